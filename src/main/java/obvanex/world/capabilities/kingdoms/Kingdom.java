/*
 * Models one kingdom: a named territory with a center cube, extra outpost cubes, a lord and
 * citizen class, a color, a level, text quirks and two reputation tables keyed by UUID.
 * generateNewKingdom fills a fresh instance with random values, while readKingdomDataFromNBT and
 * writeKingdomDataToNBT map it to and from one flat NBT compound, which serializeNBT and
 * deserializeNBT wrap for Forge. Construction posts an AttachCapabilitiesEvent so handlers can
 * attach capabilities, which are then saved under ForgeCaps. The entity territory test needs world
 * to be set, either by the world constructor or later through setWorld.
 */
package obvanex.world.capabilities.kingdoms;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

import obvanex.entity.EntityIntelligent;
import obvanex.util.Utils;

/**
 * Serializes itself to an NBTTagCompound through Forge's capability interface and also serves as a
 * provider for whatever capabilities were attached during construction.
 */
public class Kingdom implements ICapabilitySerializable<NBTTagCompound>
{
	/**
	 * Null after the no-argument constructor until setWorld runs; isWithinKingdom queries it for
	 * entities.
	 */
	private World world;
	/**
	 * Per-instance unseeded generator shared by the name, level, radius, color and quirk rolls, so
	 * two instances produce different results.
	 */
	private Random random = new Random();

	private String name = "";
	protected UUID lord = null;
	private BlockPos kingdomCenter = BlockPos.field_177992_a;
	private int kingdomLevel = 0;
	/**
	 * Half-width of the cube around kingdomCenter, so a radius of 30 covers 61 blocks on each
	 * axis.
	 */
	private int kingdomRadius = 0;
	/**
	 * Maps each outpost center to its own half-width; each entry forms an extra cube that counts
	 * as territory alongside the main one.
	 */
	private final Map<BlockPos, Integer> outposts = Maps.<BlockPos, Integer>newHashMap();
	/**
	 * Set only when generateNewKingdom gets an EntityIntelligent lord, or through setCitizenRace;
	 * otherwise null.
	 */
	private Class<? extends EntityIntelligent> citizenRace;
	/**
	 * Between 0 and 15 when generated.
	 */
	private int color = 0;
	/**
	 * Text tags such as hateMermaids or brave; hasQuirk matches them by exact text, and duplicates
	 * are kept.
	 */
	private final List<String> quirks = Lists.<String>newArrayList();

	/**
	 * Scores per UUID; the modify methods clamp them to -30..10, but the add methods and NBT
	 * reading store values as given.
	 */
	private final Map<UUID, Integer> entityReputation = Maps.<UUID, Integer>newHashMap();
	private final Map<UUID, Integer> kingdomReputation = Maps.<UUID, Integer>newHashMap();
	/**
	 * Last counter handed in through tick by KingdomCollection; saved and read under the key Tick.
	 */
	private int tickCounter;

	/**
	 * Null when no handler attached anything during construction, and the capability methods and
	 * the ForgeCaps read and write all check for that.
	 */
	private CapabilityDispatcher capabilities;

	/**
	 * Territory checks work at once, since world is set here.
	 */
	public Kingdom(World worldIn)
	{
		this.world = worldIn;
		this.capabilities = gatherCapabilities(this);
	}

	/**
	 * Used when loading from NBT; world stays null until setWorld.
	 */
	public Kingdom()
	{
		this.capabilities = gatherCapabilities(this);
	}

	/**
	 * Only records the counter; no per-tick behaviour happens here.
	 */
	public void tick(int tickCounterIn)
	{
		this.tickCounter = tickCounterIn;
	}
	
	/**
	 * Overwrites center, name, level, radius, color and lord, and appends quirks. Level is the sum
	 * of two rolls of 0..5, so it ranges 0..10 with 5 most likely; radius is 30..59. lordEntity
	 * must be non-null, since its id is read whether or not it is an EntityIntelligent.
	 */
	public void generateNewKingdom(BlockPos center, EntityLivingBase lordEntity)
	{
		this.color = random.nextInt(16);
		this.kingdomCenter = center;
		this.name = generateName();
		this.kingdomLevel = random.nextInt(6) + random.nextInt(6);
		this.kingdomRadius = random.nextInt(30) + 30;
		generateQuirks();
		if(lordEntity instanceof EntityIntelligent) {
			// The citizen class becomes the lord's runtime class, so a subclass of
			// EntityIntelligent is kept as that subclass.
			this.citizenRace = (Class<? extends EntityIntelligent>) lordEntity.getClass();
		}
		this.lord = lordEntity.func_110124_au();
	}
	
	/**
	 * Joins a start phrase, zero or one middle phrase and an ending. The count is rolled with
	 * nextInt(2) and rolled again once if it was 0, so one middle phrase comes up with chance 1/2
	 * + 1/4 = 3/4, and none with chance 1/4.
	 */
	public String generateName() {
		String phrase = Utils.getRandomStartPhrase(random);
		int l = random.nextInt(2);
		if(l == 0) l = random.nextInt(2);
		for(int i = 0; i < l; i++) {
			phrase +=  Utils.getRandomMiddlePhrase(random);
		}
		phrase += getRandomEnd();
		return phrase;
	}
	public String getRandomEnd() {
		// There are 25 equally likely cases; ia and ea each fill two of them, so each has chance
		// 2/25, while every other ending has 1/25.
		switch(random.nextInt(25)) {
		case 0: return "ia";
		case 1: return "ia";
		case 2: return "ond";
		case 3: return "oa";
		case 4: return "acia";
		case 5: return "ot";
		case 6: return "ica";
		case 7: return "ete";
		case 8: return "erica";
		case 9: return "allot";
		case 10: return "opia";
		case 11: return "opolis";
		case 12: return "is";
		case 13: return "ace";
		case 14: return "oy";
		case 15: return "a";
		case 16: return "ice";
		case 17: return "ope";
		case 18: return "ic";
		case 19: return "est";
		case 20: return "ea";
		case 21: return "ea";
		case 22: return "y";
		case 23: return "at";
		case 24: return "as";
		default: return "ia";
	}}

	/**
	 * Each of seven traits rolls two six-sided dice for a total of 2..12. For the four race traits
	 * and cowards/brave, a total of 2 or 3 adds the negative tag and 11 or 12 adds the positive
	 * one, each with chance 3/36 = 1/12. wrathful/lustful and theives/hippies need exactly 2 or
	 * 12, with chance 1/36 each, and magicians has chance 1/50. Tags are appended without clearing
	 * quirks first, so a second call can add more tags or repeat them.
	 */
	public void generateQuirks() {
		int quirk = random.nextInt(6) + random.nextInt(6) + 2;
		if(quirk <= 3) quirks.add("hateMermaids");
		if(quirk >= 11) quirks.add("loveMermaids");
		quirk = random.nextInt(6) + random.nextInt(6) + 2;
		if(quirk <= 3) quirks.add("hateCentaurs");
		if(quirk >= 11) quirks.add("loveCentaurs");
		quirk = random.nextInt(6) + random.nextInt(6) + 2;
		if(quirk <= 3) quirks.add("hatePlayers");
		if(quirk >= 11) quirks.add("lovePlayers");
		quirk = random.nextInt(6) + random.nextInt(6) + 2;
		if(quirk <= 3) quirks.add("hateVillagers");
		if(quirk >= 11) quirks.add("loveVillagers");
		quirk = random.nextInt(6) + random.nextInt(6) + 2;
		if(quirk == 2) quirks.add("wrathful");
		if(quirk == 12) quirks.add("lustful");
		quirk = random.nextInt(6) + random.nextInt(6) + 2;
		if(quirk == 2) quirks.add("theives");
		if(quirk == 12) quirks.add("hippies");
		quirk = random.nextInt(6) + random.nextInt(6) + 2;
		if(quirk <= 3) quirks.add("cowards");
		if(quirk >= 11) quirks.add("brave");
		if(random.nextInt(50) == 0) quirks.add("magicians");
		
		
	}
	
	public void setLord(UUID lordId) {
		this.lord = lordId;
	} 

	public World getWorld()
	{
		return this.world;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * An unknown UUID reads as 0 and no entry is added for it.
	 */
	public int getEntityReputation(UUID entityId) {
		Integer integer = this.entityReputation.get(entityId);
		return integer == null ? 0 : integer;
	}
	
	public void clearEntityReputation()
	{
		this.entityReputation.clear();
	}

	/**
	 * Modify entity reputation.
	 *
	 * @param playerName the player name
	 * @param reputation the reputation
	 * @return the new reputation
	 */
	public int modifyEntityReputation(UUID playerName, int reputation)
	{
		// Starts from the stored score, or 0 if there is none. For example, stored 8 plus 5 gives
		// 13, clamped to 10, and -25 minus 10 gives -35, clamped to -30. The clamped value is both
		// stored and returned.
		int i = this.getEntityReputation(playerName);
		//Reputation is only allowed to be between -30 and 10
		int j = MathHelper.func_76125_a(i + reputation, -30, 10);
		this.entityReputation.put(playerName, Integer.valueOf(j));
		return j;
	}

	public int getKingdomReputation(UUID entityId) {
		Integer integer = this.kingdomReputation.get(entityId);
		return integer == null ? 0 : integer;
	}

	public void clearKingdomReputation()
	{
			this.kingdomReputation.clear();
	}

	/**
	 * Modify kingdom reputation.
	 *
	 * @param playerName the player name
	 * @param reputation the reputation
	 * @return the new reputation
	 */
	public int modifyKingdomReputation(UUID playerName, int reputation)
	{
		// Same clamping as modifyEntityReputation, applied to the kingdom table.
		int i = this.getKingdomReputation(playerName);
		//Reputation is only allowed to be between -30 and 10
		int j = MathHelper.func_76125_a(i + reputation, -30, 10);
		this.kingdomReputation.put(playerName, Integer.valueOf(j));
		return j;
	}

	public Class<? extends EntityIntelligent> getCitizenRace() {
		return citizenRace;
	}

	public void setCitizenRace(Class<? extends EntityIntelligent> citizenRace) {
		this.citizenRace = citizenRace;
	}

	public UUID getLord() {
		return lord;
	}

	public BlockPos getKingdomCenter()
	{
		return this.kingdomCenter;
	}

	public void setKingdomCenter(BlockPos kingdomCenter)
	{
		this.kingdomCenter = kingdomCenter;
	}

	/**
	 * Returns the backing list, so changes made by a caller alter this kingdom and are saved with
	 * it.
	 */
	public List<String> getQuirks() {
		return quirks;
	}

	public void addQuirk(String quirk) {
		quirks.add(quirk);
	}

	public void clearQuirks() {
		quirks.clear();
	}
	
	public boolean hasQuirk(String quirk) {return quirks.contains(quirk);}
	
	/**
	 * Returns the backing map: keys are outpost centers and values are their half-widths.
	 */
	public Map<BlockPos, Integer> getOutposts() {
		return outposts;
	}

	public void clearOutposts() {
		this.outposts.clear();
	}

	/**
	 * Adding a position that is already present replaces its earlier radius.
	 */
	public void addOutpost(BlockPos pos, Integer rad) {
		this.outposts.put(pos, rad);
	}

	public int getKingdomLevel() {
		return kingdomLevel;
	}

	public void setKingdomLevel(int kingdomLevel) {
		this.kingdomLevel = kingdomLevel;
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public int getKingdomRadius()
	{
		return this.kingdomRadius;
	}

	public void setKingdomRadius(int kingdomRadius)
	{
		this.kingdomRadius = kingdomRadius;
	}

	/**
	 * Returns the backing map, not a copy.
	 */
	public Map<UUID, Integer> getEntityReputations() {
		return entityReputation;
	}

	/**
	 * Stores rep as given, without the -30..10 clamp.
	 */
	public void addEntityReputation(UUID name, Integer rep) {
		this.entityReputation.put(name, rep);
	}

	public Map<UUID, Integer> getKingdomReputations() {
		return kingdomReputation;
	}

	public void addKingdomReputation(UUID name, Integer rep) {
		this.kingdomReputation.put(name, rep);
	}

	/**
	 * Asks the world for each entity whose box meets the main cube (center plus or minus radius on
	 * each axis) or any outpost cube, then checks whether the given entity is in that combined
	 * list. Overlapping cubes can list an entity twice, which does not change the result.
	 */
	public boolean isWithinKingdom(Entity entity) {
		List<Entity> list = world.<Entity>func_72872_a(Entity.class, new AxisAlignedBB(kingdomCenter.func_177958_n() - kingdomRadius, kingdomCenter.func_177956_o() - kingdomRadius, kingdomCenter.func_177952_p() - kingdomRadius, kingdomCenter.func_177958_n() + kingdomRadius, kingdomCenter.func_177956_o() + kingdomRadius, kingdomCenter.func_177952_p() + kingdomRadius));
		for (BlockPos outpost : outposts.keySet()) {
			List<Entity> list2 = world.<Entity>func_72872_a(Entity.class, new AxisAlignedBB(outpost.func_177958_n() - outposts.get(outpost), outpost.func_177956_o() - outposts.get(outpost), outpost.func_177952_p() - outposts.get(outpost), outpost.func_177958_n() + outposts.get(outpost), outpost.func_177956_o() + outposts.get(outpost), outpost.func_177952_p() + outposts.get(outpost)));
			list.addAll(list2);
		}
		return list.contains(entity);
	}

	/**
	 * Expands the main cube and each outpost cube into all the block positions they hold and
	 * checks pos against that list. The result matches an inclusive per-axis test: with center
	 * (0,64,0) and radius 30, (30,94,-30) is inside and (31,64,0) is not. The list holds (2r+1)^3
	 * positions per cube, 226,981 for r = 30, and the check needs no world.
	 */
	public boolean isBlockWithinKingdom(BlockPos pos) {
		List<BlockPos> list = Lists.newArrayList(BlockPos.func_177980_a(kingdomCenter.func_177982_a(kingdomRadius, kingdomRadius, kingdomRadius), kingdomCenter.func_177982_a(-kingdomRadius, -kingdomRadius, -kingdomRadius)));
		for (BlockPos outpost : outposts.keySet()) {
			int outpostRadius = outposts.get(outpost);
			List<BlockPos> list2 = Lists.newArrayList(BlockPos.func_177980_a(outpost.func_177982_a(outpostRadius, outpostRadius, outpostRadius), outpost.func_177982_a(-outpostRadius, -outpostRadius, -outpostRadius)));
			list.addAll(list2);
		}
		return list.contains(pos); 
	}
	
	public void setWorld(World world) {
		this.world = world;
	}
 
	/**
	 * Reads the keys that writeKingdomDataToNBT writes. The lord is set only when its key exists,
	 * so an earlier lord stays if the tag has none. Outposts, quirks and entity reputation are
	 * cleared before their entries are added, so a reread replaces them.
	 */
	public void readKingdomDataFromNBT(NBTTagCompound nbt)
	{
		name = nbt.func_74779_i("name");
		if(nbt.func_74764_b("lord")) this.lord = UUID.fromString(nbt.func_74779_i("lord"));
		kingdomCenter = new BlockPos(nbt.func_74762_e("kingdomPosX"), nbt.func_74762_e("kingdomPosY"), nbt.func_74762_e("kingdomPosZ"));
		kingdomLevel = nbt.func_74762_e("kingdomLevel");
		kingdomRadius = nbt.func_74762_e("kingdomRadius");
		color = nbt.func_74762_e("color");
		tickCounter = nbt.func_74762_e("Tick");

		this.clearOutposts();
		// The stored count sets the loop bound, and the indexed keys out{i}x/y/z and outRad{i}
		// follow the same indices the write side used.
		for(int i = 0; i<nbt.func_74762_e("outpostNumber"); i++) {
			this.addOutpost(new BlockPos(nbt.func_74762_e("out" + String.valueOf(i) + "x"), nbt.func_74762_e("out" + String.valueOf(i) + "y"), nbt.func_74762_e("out" + String.valueOf(i) + "z")), nbt.func_74762_e("outRad" + String.valueOf(i)));
		}
		this.clearQuirks();
		for(int i = 0; i<nbt.func_74762_e("quirkNumber"); i++) {
			this.addQuirk(nbt.func_74779_i("quirk" + String.valueOf(i)));
		}
		this.clearEntityReputation();
		// Also accepts entity reputation stored as flat indexed keys with UUID and number
		// suffixes; the list read below then adds to or overwrites these by UUID.
		for(int i = 0; i<nbt.func_74762_e("entityReputationNumber"); i++) {
			this.addEntityReputation(nbt.func_186857_a("entityReputation" + String.valueOf(i)  + "UUID"), nbt.func_74762_e("entityReputation" + String.valueOf(i)  + "number"));
		}
		// Tag type 10 selects compound entries, and entries without UUID_entity are skipped.
		NBTTagList nbttaglist1 = nbt.func_150295_c("entityReputation", 10);

		for (int j = 0; j < nbttaglist1.func_74745_c(); ++j)
		{
			NBTTagCompound nbttagcompound1 = nbttaglist1.func_150305_b(j);
			if(nbttagcompound1.func_74764_b("UUID_entity")) {
				entityReputation.put(UUID.fromString(nbttagcompound1.func_74779_i("UUID_entity")), nbttagcompound1.func_74762_e("S_entity"));
			}
		}

		// Restores attached capabilities only when a dispatcher exists and the saved tag has
		// ForgeCaps.
		if (this.capabilities != null && nbt.func_74764_b("ForgeCaps")) {
			this.capabilities.deserializeNBT(nbt.func_74775_l("ForgeCaps"));
		}

		// kingdomReputation is not cleared first, so the entries read here are merged with any
		// already present.
		NBTTagList nbttaglist2 = nbt.func_150295_c("kingdomReputation", 10);

		for (int j = 0; j < nbttaglist2.func_74745_c(); ++j)
		{
			NBTTagCompound nbttagcompound1 = nbttaglist2.func_150305_b(j);
			if(nbttagcompound1.func_74764_b("UUID_kingdom"))
			kingdomReputation.put(UUID.fromString(nbttagcompound1.func_74779_i("UUID_kingdom")), nbttagcompound1.func_74762_e("S_kingdom"));
		}
	}

	/**
	 * Writes into the caller's compound rather than a new one; serializeNBT supplies a fresh
	 * compound.
	 */
	public void writeKingdomDataToNBT(NBTTagCompound nbt)
	{
		nbt.func_74768_a("outpostNumber", outposts.size());
		// The keys are copied into a list so that each index i pairs the coordinate keys with the
		// radius. HashMap order may differ between saves, but reading rebuilds the same map.
		List<BlockPos> outpostList = Lists.newArrayList(outposts.keySet());
		for (int i = 0; i < outposts.size(); i++) {
			nbt.func_74768_a("out" + String.valueOf(i) + "x", outpostList.get(i).func_177958_n());
			nbt.func_74768_a("out" + String.valueOf(i) + "y", outpostList.get(i).func_177956_o());
			nbt.func_74768_a("out" + String.valueOf(i) + "z", outpostList.get(i).func_177952_p());
			nbt.func_74768_a("outRad" + String.valueOf(i), outposts.get(outpostList.get(i)));
		}
		NBTTagList nbttaglist1 = new NBTTagList();

		for (UUID s : entityReputation.keySet())
		{
			NBTTagCompound nbttagcompound1 = new NBTTagCompound();
			// An entry whose write throws a RuntimeException is left out of the list rather than
			// ending the save.
			try
			{
				nbttagcompound1.func_74778_a("UUID_entity", s.toString());
				nbttagcompound1.func_74768_a("S_entity", entityReputation.get(s));
				nbttaglist1.func_74742_a(nbttagcompound1);
			}
			catch (RuntimeException runtimeexception)
			{
			}
		}

		nbt.func_74782_a("entityReputation", nbttaglist1);

		// Skipped when nothing was attached, which matches the presence check on the read side.
		if (this.capabilities != null)
			nbt.func_74782_a("ForgeCaps", this.capabilities.serializeNBT());

		NBTTagList nbttaglist2 = new NBTTagList();

		for (UUID s : kingdomReputation.keySet())
		{
			NBTTagCompound nbttagcompound1 = new NBTTagCompound();
			try
			{
				nbttagcompound1.func_74778_a("UUID_kingdom", s.toString());
				nbttagcompound1.func_74768_a("S_kingdom", kingdomReputation.get(s));
				nbttaglist2.func_74742_a(nbttagcompound1);
			}
			catch (RuntimeException runtimeexception)
			{
			}
		}

		nbt.func_74782_a("kingdomReputation", nbttaglist2);

		nbt.func_74768_a("quirkNumber", quirks.size());
		for (int i = 0; i < quirks.size(); i++) {
			nbt.func_74778_a("quirk" + String.valueOf(i), quirks.get(i));
		}
		nbt.func_74768_a("Tick", tickCounter);
		nbt.func_74768_a("kingdomPosX", kingdomCenter.func_177958_n());
		nbt.func_74768_a("kingdomPosY", kingdomCenter.func_177956_o());
		nbt.func_74768_a("kingdomPosZ", kingdomCenter.func_177952_p());
		nbt.func_74768_a("kingdomRadius", kingdomRadius);
		nbt.func_74768_a("kingdomLevel", kingdomLevel);
		nbt.func_74768_a("color", color);
		nbt.func_74778_a("name", name);
		// Left out when there is no lord; the read side sets lord only if this key exists.
		if(lord != null) nbt.func_74778_a("lord", lord.toString());

	}

	/**
	 * Posts an AttachCapabilitiesEvent for the Kingdom class on Forge's event bus so handlers can
	 * attach providers to this instance.
	 */
	@Nullable
	public static CapabilityDispatcher gatherCapabilities(Kingdom kigdom) {
		return gatherCapabilities(new AttachCapabilitiesEvent(Kingdom.class, kigdom), null);
	}

	@Nullable
	private static CapabilityDispatcher gatherCapabilities(AttachCapabilitiesEvent<?> event, @Nullable ICapabilityProvider parent) {
		MinecraftForge.EVENT_BUS.post(event);
		// With a null parent, which the public overload passes, an empty attachment list yields
		// null rather than an empty dispatcher.
		return event.getCapabilities().size() <= 0 && parent == null ? null : new CapabilityDispatcher(event.getCapabilities(), parent);
	}

	/**
	 * Delegates to the read method, so the Forge path and KingdomCollection use the same layout.
	 */
	@Override
	public void deserializeNBT(NBTTagCompound nbt) {
		this.readKingdomDataFromNBT(nbt);

	}

	@Override
	public NBTTagCompound serializeNBT() {
		NBTTagCompound ret = new NBTTagCompound();
		this.writeKingdomDataToNBT(ret);
		return ret;
	}

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		return this.capabilities == null ? false : this.capabilities.hasCapability(capability, facing);
	}

	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		return this.capabilities == null ? null : this.capabilities.getCapability(capability, facing);
	}

	/**
	 * Returns false for every kingdom, so KingdomCollection's pruning removes none.
	 */
	public boolean isAnnihilated() {
		return false;
	}

}
