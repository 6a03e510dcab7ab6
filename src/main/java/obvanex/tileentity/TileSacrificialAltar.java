/*
 * Runs an altar that picks one of five mob types on the server, pulls a nearby entity of that type
 * onto itself, and pins it there with smoke on each tick. entity_class holds the entity registry
 * ID of the chosen type, with 0 meaning none is chosen yet. entity_id holds the runtime ID of the
 * held entity, with 0 meaning a search is still needed. While start is true, the server forwards
 * it to the TileSandstoneTablet at tabletPos each tick, and holding stops. The save and sync
 * compound carries all four fields, so clients learn the type that the server picks.
 */
package obvanex.tileentity;

import java.util.Iterator;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.registries.GameData;

public class TileSacrificialAltar extends TileEntity implements ITickable {

	/**
	 * Drives both the pick of the type and the drift of the smoke particles.
	 */
	private Random random;
	/**
	 * Keeps its constructor default until setTabletPos links a tablet; forwarding only fires if a
	 * TileSandstoneTablet sits at this position.
	 */
	private BlockPos tabletPos;
	private boolean start;
	/**
	 * An entity registry ID rather than a class, so it fits in one int of the compound; 0 tells
	 * the tick that a type must still be picked.
	 */
	private int entity_class;

	/**
	 * The runtime ID of the entity being held above the altar, or 0 while searching for one.
	 */
	private int entity_id;

	public TileSacrificialAltar() {
		random = new Random();
		tabletPos = BlockPos.field_177992_a;
		start = false;
		entity_class = 0;
	}

	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		return (oldState.func_177230_c() != newState.func_177230_c());
	}

	public int getEntityInt() {
		return entity_class;
	}

	public boolean getStart() {
		return start;
	}

	public void setStart(boolean start) {
		this.start = start;
	}

	public Class<? extends Entity> getEntity() {
		// Resolves the stored ID through the entity registry on every call instead of caching the
		// class.
		return ((EntityEntry) GameData.getEntityRegistry().getValue(entity_class)).getEntityClass();
	}

	public BlockPos getTabletPos() {
		return tabletPos;
	}

	public void setTabletPos(BlockPos tabletPos) {
		this.tabletPos = tabletPos;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		entity_class = nbt.func_74762_e("entity_class");
		// A runtime entity ID names another entity after a reload; only a client takes the one its
		// server sends.
		entity_id = field_145850_b != null && field_145850_b.field_72995_K ? nbt.func_74762_e("entity_id") : 0;
		start = nbt.func_74767_n("start");
		// The position is restored from the single long that func_189515_b packs with
		// func_177986_g.
		tabletPos = BlockPos.func_177969_a(nbt.func_74763_f("tabletPos"));

		super.func_145839_a(nbt);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		nbt.func_74768_a("entity_class", entity_class);
		// Written on every side so that clients receive it; func_145839_a drops it again unless it
		// runs on a client.
		nbt.func_74768_a("entity_id", entity_id);
		nbt.func_74757_a("start", start);
		nbt.func_74772_a("tabletPos",  tabletPos.func_177986_g());

		return super.func_189515_b(nbt);
	}

	@Override
	public void func_73660_a() {

		// Pick a random sacrifice type once, on the server; a client waits for it in an update
		if(entity_class == 0) {
			// A client never picks, so it cannot disagree with the server; it idles until the
			// server's entity_class arrives.
			if(field_145850_b.field_72995_K) {
				return;
			}
			// nextInt(5) returns 0 to 4, so each of the five cases is equally likely and the
			// default branch is not reached.
			switch (random.nextInt(5)) {
			case 0:
				entity_class = GameData.getEntityRegistry().getID(EntityRegistry.getEntry(EntityVillager.class));
				break;
			case 1:
				entity_class = GameData.getEntityRegistry().getID(EntityRegistry.getEntry(EntityCow.class));
				break;
			case 2:
				entity_class = GameData.getEntityRegistry().getID(EntityRegistry.getEntry(EntityPig.class));
				break;
			case 3:
				entity_class = GameData.getEntityRegistry().getID(EntityRegistry.getEntry(EntitySheep.class));
				break;
			case 4:
				entity_class = GameData.getEntityRegistry().getID(EntityRegistry.getEntry(EntityChicken.class));
				break;
			default:
				entity_class = GameData.getEntityRegistry().getID(EntityRegistry.getEntry(EntityChicken.class));
				break;
			}
			// Notifies with the current state as both old and new, after the pick, so that the new
			// entity_class can reach clients.
			field_145850_b.func_184138_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c), field_145850_b.func_180495_p(field_174879_c), 2);
		}

		// Sets start on the tablet on every tick while start is true; the instanceof check skips
		// this when there is no tablet tile at tabletPos.
		if(field_145850_b != null && !field_145850_b.field_72995_K && field_145850_b.func_175625_s(tabletPos) instanceof TileSandstoneTablet && start) {
			((TileSandstoneTablet)field_145850_b.func_175625_s(tabletPos)).setStart(true);
		}

		// Holding stops once start is true, so the held entity is no longer moved back or wreathed
		// in smoke.
		if(!start) {
			if(entity_id == 0) {
				// Searches the box between the offsets (2, 2, 2) and (-2, -2, -2) from the altar,
				// and takes only the first match found.
				Iterator iterator = field_145850_b.<Entity>func_72872_a(((EntityEntry) GameData.getEntityRegistry().getValue(entity_class)).getEntityClass(), new AxisAlignedBB(field_174879_c.func_177982_a(2, 2, 2), field_174879_c.func_177982_a(-2, -2, -2))).iterator();
				if(iterator.hasNext()) {
					Entity entity = (Entity)iterator.next();
					// Centres the entity on the block and 1.25 above its base, the same point that
					// later ticks pin it to.
					entity.func_70107_b(field_174879_c.func_177958_n() + 0.5, field_174879_c.func_177956_o() + 1.25, field_174879_c.func_177952_p() + 0.5);
					// Runtime entity IDs are not stable across reloads, so the server does not load
					// this one back; after a reload a new search runs.
					entity_id = entity.func_145782_y();
				}
			} else if(field_145850_b.func_73045_a(entity_id) != null) {
				// While the held entity still exists, each tick emits large smoke 1.5 above the
				// altar, with each velocity component in -0.025 to 0.025, and moves the entity
				// back. Once the lookup returns null, entity_id falls back to 0 and the next tick
				// searches again.
				field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_LARGE, field_174879_c.func_177958_n() + 0.5, field_174879_c.func_177956_o() + 1.5, field_174879_c.func_177952_p() + 0.5, random.nextDouble()*.05 - .025, random.nextDouble()*.05 - .025, random.nextDouble()*.05 - .025, new int[0]);
				field_145850_b.func_73045_a(entity_id).func_70107_b(field_174879_c.func_177958_n() + 0.5, field_174879_c.func_177956_o() + 1.25, field_174879_c.func_177952_p() + 0.5);
			} else entity_id = 0;
		}
	}
	
	//NETWORK SYNCHING
	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_189515_b(nbt);
		// The packet carries the same compound as a save, so clients get entity_class, entity_id,
		// start and tabletPos.
		int metadata = this.func_145832_p();

		return new SPacketUpdateTileEntity(this.field_174879_c, metadata, nbt);
	}

	@Override
	public void onDataPacket(NetworkManager net1, SPacketUpdateTileEntity pkt) {
		this.func_145839_a(pkt.func_148857_g());
	}

	@Override
	public NBTTagCompound func_189517_E_() {
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_189515_b(nbt);
		return nbt;
	}

	@Override
	public void handleUpdateTag(NBTTagCompound tag) {
		this.func_145839_a(tag);
	}

	/**
	 * Returns a new compound from func_189515_b on each call; changing it does not change the
	 * tile.
	 */
	public NBTTagCompound getTileData()
	{
	    NBTTagCompound nbt = new NBTTagCompound();
	    this.func_189515_b(nbt);
	    return nbt;
	}

}
