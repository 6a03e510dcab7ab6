package obvanex.magic.spells;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import net.minecraft.block.IGrowable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntityStray;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.registries.GameData;

import obvanex.capabilities.CapabilitySummoned;
import obvanex.capabilities.CapabilityTamed;
import obvanex.capabilities.CapabilityTransfigured;
import obvanex.capabilities.ISummoned;
import obvanex.capabilities.ITamed;
import obvanex.capabilities.ITransfigured;
import obvanex.init.SOMPotions;
import obvanex.util.Utils;
import obvanex.world.capabilities.banishedblocks.CapabilityBanishedBlocks;
import obvanex.world.capabilities.banishedblocks.IBanishedBlocks;
import obvanex.world.capabilities.banishedentity.CapabilityBanishedEntity;
import obvanex.world.capabilities.banishedentity.IBanishedEntity;

/**
 * Effects shared by the spells and the charms that copy them, and the entity searches the spells
 * aim with.
 */
public class SpellUtils {

	/**
	 * Entities within range of the player's eyes whose direction lies close to the look vector: the
	 * cosine of the angle must be at least 1 - spread.
	 */
	public static List<Entity> getEntitiesWithinCone(World world, EntityPlayer player, double range, double spread, boolean livingOnly) {
		List<Entity> list = Lists.newArrayList();
		Vec3d look = player.func_70040_Z();
		Vec3d eyes = player.func_174824_e(1.0F);
		// The box is the player's own box grown by range on every side. The round distance test
		// below trims its corners.
		for(Entity entity : world.func_72872_a(livingOnly ? EntityLivingBase.class : Entity.class, player.func_174813_aQ().func_186662_g(range))) {
			double x = entity.field_70165_t - eyes.field_72450_a;
			// Each entity is aimed at at half its height.
			double y = entity.field_70163_u + entity.field_70131_O / 2.0F - eyes.field_72448_b;
			double z = entity.field_70161_v - eyes.field_72449_c;
			double distance = Math.sqrt(x * x + y * y + z * z);
			// An entity at distance 0 is always taken, which also keeps the division from dividing
			// by zero. Example: spread 0.2 needs a cosine of at least 0.8, about 37 degrees off
			// the look; spread 0.4 needs 0.6, about 53 degrees. The caster is not excluded here,
			// so callers skip it.
			if(distance <= range && (distance == 0 || (x * look.field_72450_a + y * look.field_72448_b + z * look.field_72449_c) / distance >= 1.0D - spread))
				list.add(entity);
		}
		return list;
	}

	/**
	 * Entities standing within a flat cylinder: radius around the centre, from its height up by
	 * height.
	 */
	public static List<Entity> getEntitiesWithinDisk(World world, Vec3d center, double radius, double height, boolean livingOnly) {
		List<Entity> list = Lists.newArrayList();
		// The box is a square of side 2 * radius, from the centre's height up to height above it.
		// Example: radius 3 gives a box 6 wide. An entity at (3, 3) from the centre is in the box
		// but has a squared distance of 18, above 9, so it is dropped.
		AxisAlignedBB box = new AxisAlignedBB(center.field_72450_a - radius, center.field_72448_b, center.field_72449_c - radius, center.field_72450_a + radius, center.field_72448_b + height, center.field_72449_c + radius);
		for(Entity entity : world.func_72872_a(livingOnly ? EntityLivingBase.class : Entity.class, box)) {
			double x = entity.field_70165_t - center.field_72450_a;
			double z = entity.field_70161_v - center.field_72449_c;
			if(x * x + z * z <= radius * radius)
				list.add(entity);
		}
		return list;
	}

	/**
	 * The nearest living entity other than the player on the line of sight, up to range or the
	 * first block in the way; null if there is none.
	 */
	public static EntityLivingBase getEntityOnVec(World world, EntityPlayer player, double range) {
		Vec3d eyes = player.func_174824_e(1.0F);
		Vec3d look = player.func_70040_Z();
		Vec3d end = new Vec3d(eyes.field_72450_a + look.field_72450_a * range, eyes.field_72448_b + look.field_72448_b * range, eyes.field_72449_c + look.field_72449_c * range);
		RayTraceResult block = world.func_147447_a(eyes, end, false, true, false);
		// The ray ends at the first block hit, so entities behind a wall are not found.
		if(block != null && block.field_72307_f != null)
			end = block.field_72307_f;
		EntityLivingBase target = null;
		double nearest = Double.MAX_VALUE;
		for(EntityLivingBase entity : world.func_72872_a(EntityLivingBase.class, player.func_174813_aQ().func_186662_g(range))) {
			if(entity == player) continue;
			// Each entity's box is grown by 0.3 before the ray test.
			RayTraceResult hit = entity.func_174813_aQ().func_186662_g(0.3D).func_72327_a(eyes, end);
			// The closest hit along the ray wins. On a tie the entity found first is kept.
			if(hit != null && eyes.func_72436_e(hit.field_72307_f) < nearest) {
				nearest = eyes.func_72436_e(hit.field_72307_f);
				target = entity;
			}
		}
		return target;
	}

	/**
	 * Gives the player a summoned light item, or drops it at their feet when the inventory is full.
	 */
	public static void summonLightItem(World world, EntityPlayer player, Random rand, ItemStack stack) {
		// Only the server touches the inventory. The stack is dropped only when adding it fails.
		// Particles and sound run on both sides.
		if(!world.field_72995_K && !player.field_71071_by.func_70441_a(stack))
			world.func_72838_d(new EntityItem(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, stack));
		for(int i = 0; i < 20; i++)
			world.func_175688_a(EnumParticleTypes.END_ROD, player.field_70165_t, player.field_70163_u + rand.nextDouble() * player.field_70131_O, player.field_70161_v, 0.1D - rand.nextDouble() * 0.2D, 0.1D - rand.nextDouble() * 0.2D, 0.1D - rand.nextDouble() * 0.2D);
		// The pitch falls between 0.8 and 1.2. The same spread is used for the other sounds here.
		world.func_184133_a(player, player.func_180425_c(), SoundEvents.field_191244_bn, SoundCategory.PLAYERS, 1.0F, rand.nextFloat() * 0.4F + 0.8F);
	}

	/**
	 * Makes the player the owner of the undead creature.
	 */
	public static void controlUndead(EntityPlayer player, EntityCreature creature, Random rand) {
		((ITamed) creature.getCapability(CapabilityTamed.TAMED_CAPABILITY, null)).setOwner(player, creature);
		creature.func_70624_b(null);
		undeadEffect(player, creature, rand);
	}

	/**
	 * Strength, speed and regeneration for two minutes.
	 */
	public static void empowerUndead(EntityPlayer player, EntityCreature creature, Random rand) {
		// 2400 ticks is two minutes at 20 ticks a second. Amplifier 1 is the second level.
		creature.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 2400, 1));
		creature.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 2400, 1));
		creature.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 2400));
		undeadEffect(player, creature, rand);
	}

	/**
	 * Resistance and fire resistance for two minutes.
	 */
	public static void protectUndead(EntityPlayer player, EntityCreature creature, Random rand) {
		creature.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 2400, 1));
		creature.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 2400));
		undeadEffect(player, creature, rand);
	}

	/**
	 * Turns the player undead for two minutes.
	 */
	public static void undead(World world, EntityPlayer player, Random rand) {
		player.func_70690_d(new PotionEffect(SOMPotions.undead, 2400));
		undeadEffect(player, player, rand);
	}

	/**
	 * Mutates a skeleton one form on, owned by the same player: a skeleton into a stray, a stray into
	 * a wither skeleton.
	 */
	public static void mutateSkeleton(EntityPlayer player, EntityCreature creature, World world, Random rand) {
		// Anything that is not a stray becomes a stray, so a wither skeleton goes back to a stray.
		replaceCreature(player, creature, creature instanceof EntityStray ? new EntityWitherSkeleton(world) : new EntityStray(world), world, rand);
	}

	/**
	 * Mutates a zombie one form on, owned by the same player: a zombie or zombie villager into a husk,
	 * a husk into a zombie pigman.
	 */
	public static void mutateZombie(EntityPlayer player, EntityCreature creature, World world, Random rand) {
		// Anything that is not a husk becomes a husk, so a zombie pigman goes back to a husk.
		replaceCreature(player, creature, creature instanceof EntityHusk ? new EntityPigZombie(world) : new EntityHusk(world), world, rand);
	}

	/**
	 * The mutated creature keeps the summoned state and holds the original, which comes back when the
	 * summon ends (CapabilityTransfigured).
	 */
	private static void replaceCreature(EntityPlayer player, EntityCreature creature, EntityCreature mutated, World world, Random rand) {
		mutated.func_70012_b(creature.field_70165_t, creature.field_70163_u, creature.field_70161_v, creature.field_70177_z, creature.field_70125_A);
		ITransfigured original = mutated.getCapability(CapabilityTransfigured.TRANSFIGURED_CAPABILITY, null);
		// The id and data are read before func_70106_y is called on the creature, so they hold the
		// creature as it was. All capabilities read in this method are used without a null check;
		// an entity lacking one throws.
		original.setEntityId(GameData.getEntityRegistry().getID(EntityRegistry.getEntry(creature.getClass())));
		original.setEntityData(creature.func_189511_e(new NBTTagCompound()));
		creature.func_70106_y();
		// Only the server spawns the entity. Owner and summoned state are still set on both sides.
		if(!world.field_72995_K)
			world.func_72838_d(mutated);
		((ITamed) mutated.getCapability(CapabilityTamed.TAMED_CAPABILITY, null)).setOwner(player, mutated);
		ISummoned summoned = creature.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null);
		// The summoned flag and countdown are copied, so the mutated creature expires when the
		// original would have.
		mutated.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null).setSummoned(mutated, summoned.isSummoned());
		mutated.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null).setDespawnCountdown(mutated, summoned.getDespawnCountdown());
		undeadEffect(player, mutated, rand);
	}

	private static void undeadEffect(EntityPlayer player, EntityLivingBase living, Random rand) {
		for(int i = 0; i < 20; i++)
			living.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, living.field_70165_t, living.field_70163_u + rand.nextDouble() * living.field_70131_O, living.field_70161_v, 0.1D - rand.nextDouble() * 0.2D, 0.05D, 0.1D - rand.nextDouble() * 0.2D);
		living.field_70170_p.func_184133_a(player, living.func_180425_c(), SoundEvents.field_191244_bn, SoundCategory.PLAYERS, 1.0F, rand.nextFloat() * 0.4F + 0.8F);
	}

	/**
	 * Sends the entity out of the world for one to two minutes; the world's banished-entity store
	 * brings it back.
	 */
	public static void banish(EntityLivingBase entity, World world, Random rand) {
		for(int i = 0; i < 30; i++)
			world.func_175688_a(EnumParticleTypes.PORTAL, entity.field_70165_t, entity.field_70163_u + rand.nextDouble() * entity.field_70131_O, entity.field_70161_v, 1.0D - rand.nextDouble() * 2.0D, rand.nextDouble(), 1.0D - rand.nextDouble() * 2.0D);
		world.func_184133_a(null, entity.func_180425_c(), SoundEvents.field_187534_aX, SoundCategory.HOSTILE, 1.0F, rand.nextFloat() * 0.4F + 0.8F);
		// Effects play on both sides. Only the server records the entity in the world store and
		// removes it.
		if(world.field_72995_K)
			return;
		IBanishedEntity banished = world.getCapability(CapabilityBanishedEntity.BANISHED_ENTITY_CAPABILITY, null);
		int id = GameData.getEntityRegistry().getID(EntityRegistry.getEntry(entity.getClass()));
		// The delay runs from 1200 to 2399 ticks, one minute to just under two.
		banished.banishEntity(id, entity.func_189511_e(new NBTTagCompound()), 1200 + rand.nextInt(1200));
		entity.func_70106_y();
	}

	/**
	 * Earth protection for one minute.
	 */
	public static void earthProtection(World world, EntityPlayer player, Random rand) {
		player.func_70690_d(new PotionEffect(SOMPotions.earth_protection, 1200));
		for(int i = 0; i < 20; i++)
			world.func_175688_a(EnumParticleTypes.SUSPENDED_DEPTH, player.field_70165_t, player.field_70163_u + rand.nextDouble() * player.field_70131_O, player.field_70161_v, 0.1D - rand.nextDouble() * 0.2D, 0.1D, 0.1D - rand.nextDouble() * 0.2D);
	}

	/**
	 * Moves the time forward to the next midnight.
	 */
	public static void callMidnight(World world, EntityPlayer player, Random rand) {
		setTimeOfDay(world, 18000L);
	}

	/**
	 * Moves the time forward to the next midday.
	 */
	public static void callMidday(World world, EntityPlayer player, Random rand) {
		setTimeOfDay(world, 6000L);
	}

	private static void setTimeOfDay(World world, long timeOfDay) {
		long time = world.func_72820_D();
		// The + 24000 keeps Java's remainder from going negative. Example: time 30000 to midnight:
		// 30000 % 24000 = 6000, (18000 - 6000 + 24000) % 24000 = 12000, giving 42000. When the
		// time of day already equals the target, 0 is added and nothing changes.
		world.func_72877_b(time + ((timeOfDay - time % 24000L) + 24000L) % 24000L);
	}

	/**
	 * Starts rain and thunder for five to fifteen minutes.
	 */
	public static void callStorm(World world, EntityPlayer player, Random rand) {
		// 300 to 899 seconds, times 20, gives 6000 to 17980 ticks.
		int time = (300 + rand.nextInt(600)) * 20;
		world.func_72912_H().func_176142_i(0);
		world.func_72912_H().func_76080_g(time);
		world.func_72912_H().func_76090_f(time);
		world.func_72912_H().func_76084_b(true);
		world.func_72912_H().func_76069_a(true);
	}

	/**
	 * Bone meal without the bone meal: grows a growable block once.
	 * @return			SUCCESS if the block could grow
	 */
	public static EnumActionResult growth(ItemStack stack, World world, BlockPos pos, EntityPlayer player, EnumHand hand, Random rand) {
		IBlockState state = world.func_180495_p(pos);
		if(state.func_177230_c() instanceof IGrowable) {
			IGrowable growable = (IGrowable) state.func_177230_c();
			if(growable.func_176473_a(world, pos, state, world.field_72995_K)) {
				// Growth is applied only on the server, and only when func_180670_a agrees.
				// SUCCESS and the hearts still follow whenever func_176473_a passed, even if
				// nothing grew this time.
				if(!world.field_72995_K && growable.func_180670_a(world, rand, pos, state))
					growable.func_176474_b(world, rand, pos, state);
				for(int i = 0; i < 15; i++)
					world.func_175688_a(EnumParticleTypes.HEART, pos.func_177958_n() + rand.nextDouble(), pos.func_177956_o() + rand.nextDouble(), pos.func_177952_p() + rand.nextDouble(), 0.0D, 0.0D, 0.0D);
				return EnumActionResult.SUCCESS;
			}
		}
		return EnumActionResult.PASS;
	}

	/**
	 * Fifty more air with a burst of bubbles.
	 */
	public static void airBubble(World world, EntityPlayer player, Random rand) {
		player.func_70050_g(player.func_70086_ai() + 50);
		// The loop runs 21 times.
		for(int i = 0; i <= 20; i++)
			world.func_175688_a(EnumParticleTypes.WATER_BUBBLE, player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v, 0.1D - rand.nextDouble() * 0.2D, 0.1D - rand.nextDouble() * 0.2D, 0.1D - rand.nextDouble() * 0.2D);
		world.func_184133_a(player, player.func_180425_c(), SoundEvents.field_187662_cZ, SoundCategory.PLAYERS, 1.0F, rand.nextFloat() * 0.4F + 0.8F);
	}

	/**
	 * A gust carrying the player along the look vector; the fall is forgotten.
	 */
	public static void windMove(World world, EntityPlayer player, Random rand) {
		Vec3d look = player.func_70040_Z();
		player.field_70159_w += look.field_72450_a * 0.5D;
		// The extra 0.1 lifts the player even when looking level or down.
		player.field_70181_x += look.field_72448_b * 0.5D + 0.1D;
		player.field_70179_y += look.field_72449_c * 0.5D;
		player.field_70143_R = 0.0F;
		player.field_70133_I = true;
		for(int i = 0; i < 5; i++)
			world.func_175688_a(EnumParticleTypes.CLOUD, player.field_70165_t, player.field_70163_u, player.field_70161_v, -look.field_72450_a * 0.2D + 0.1D - rand.nextDouble() * 0.2D, 0.0D, -look.field_72449_c * 0.2D + 0.1D - rand.nextDouble() * 0.2D);
	}

	/**
	 * A jet of water along the look vector: puts out fire and pushes back what it hits.
	 */
	public static void waterSpout(World world, EntityPlayer player, Random rand) {
		Vec3d look = player.func_70040_Z();
		// Range 8 and spread 0.2 give a cone of about 37 degrees either side.
		for(Entity entity : getEntitiesWithinCone(world, player, 8.0D, 0.2D, false)) {
			if(entity == player) continue;
			entity.func_70066_B();
			entity.field_70159_w += look.field_72450_a * 0.6D;
			// The lift is a fixed 0.2 and the push is horizontal only, whatever the pitch.
			entity.field_70181_x += 0.2D;
			entity.field_70179_y += look.field_72449_c * 0.6D;
			entity.field_70133_I = true;
		}
		Vec3d eyes = player.func_174824_e(1.0F);
		// One position is sampled per block of distance, 1 to 8, the same reach as the cone. Fire
		// is removed only at those positions.
		for(int i = 1; i <= 8; i++) {
			BlockPos pos = new BlockPos(eyes.field_72450_a + look.field_72450_a * i, eyes.field_72448_b + look.field_72448_b * i, eyes.field_72449_c + look.field_72449_c * i);
			if(world.func_180495_p(pos).func_177230_c() == Blocks.field_150480_ab)
				world.func_175698_g(pos);
			world.func_175688_a(EnumParticleTypes.WATER_BUBBLE, pos.func_177958_n() + rand.nextDouble(), pos.func_177956_o() + rand.nextDouble(), pos.func_177952_p() + rand.nextDouble(), look.field_72450_a * 0.5D, look.field_72448_b * 0.5D, look.field_72449_c * 0.5D);
		}
		world.func_184133_a(player, player.func_180425_c(), SoundEvents.field_187806_ee, SoundCategory.PLAYERS, 1.0F, rand.nextFloat() * 0.4F + 0.8F);
	}

	/**
	 * Encases the entity in a hollow ball of ice of the given radius; each ice block is logged in the
	 * world's banished blocks, which put back what was there after 200 ticks.
	 */
	public static void iceShell(World world, EntityLivingBase entity, Random rand, int size) {
		BlockPos center = new BlockPos(entity.field_70165_t, entity.field_70163_u + entity.field_70131_O / 2.0F, entity.field_70161_v);
		IBanishedBlocks blocks = world.getCapability(CapabilityBanishedBlocks.BANISHED_BLOCKS_CAPABILITY, null);
		// The loop walks a cube of side 2 * size + 1; size 3 checks 343 positions.
		for(BlockPos pos : BlockPos.func_177980_a(center.func_177982_a(-size, -size, -size), center.func_177982_a(size, size, size))) {
			double distance = Utils.getDistance(pos, center);
			// The server builds the shell and keeps the record that melts it.
			if(!world.field_72995_K && distance <= size && distance > size - 1 && world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos)) {
				// The old state is recorded before the ice goes in; in the other order the record
				// would hold the ice.
				blocks.addSet(pos.func_185334_h(), world.func_180495_p(pos), 200);
				world.func_175656_a(pos, Blocks.field_150432_aD.func_176223_P());
			}
		}
		world.func_184133_a(null, center, SoundEvents.field_187561_bM, SoundCategory.PLAYERS, 1.0F, rand.nextFloat() * 0.4F + 0.8F);
	}
}
