/*
 * Places the "som" stables template with its corner eight blocks west and north of the given
 * position and one block below it. It then reads the template's data markers and spawns zero to
 * three cows, horses, llamas or pigs around each matching marker. The generator entry point hands
 * off to genStructure. That method swaps the caller's Random for one seeded from the chunk and the
 * world seed, so the mob counts and positions repeat for that chunk. Each animal gets an attack
 * damage attribute, a player-targeting task and a rage attack task before it is added to the
 * world.
 */
package obvanex.world.features.structures.ziggurat;

import com.google.common.base.Predicate;

import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityLlama;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

import obvanex.entity.ai.EntityAIRageAttack;
import obvanex.util.IStructure;

public class ZigStables extends WorldGenerator implements IStructure{

	/**
	 * Delegates to genStructure and returns true whether or not a template was found and placed.
	 */
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		genStructure(worldIn, position, rand);
		return true;
	}

	// Stables structure generator
	public void genStructure(World world, BlockPos pos, Random rand) {
		MinecraftServer mcServer = world.func_73046_m();
		TemplateManager manager = ((WorldServer) world).func_184163_y();
		ResourceLocation location = new ResourceLocation("som", "stables");
		// Looks up the template stored under som:stables; the null check below skips all placement
		// and spawning when none comes back.
		Template template = manager.func_189942_b(mcServer, location);
		if(template != null)
		{
			// Replaces the incoming Random with one seeded from the chunk holding pos and the
			// world seed, so every later draw (mob counts, spawn offsets) is repeatable for that
			// chunk.
			rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());
			//Rotations of the structure
			Mirror mirror = Mirror.NONE;
			// With no mirror and no rotation, each data marker lands at spawnPos plus the offset
			// stored in the template.
			Rotation rotation = Rotation.NONE;
			PlacementSettings settings = new PlacementSettings().func_186214_a(mirror).func_186220_a(rotation);
			// Example: pos (100, 64, 200) gives spawnPos (92, 63, 192), which is used as the
			// template's placement corner.
			BlockPos spawnPos = pos.func_177982_a(-8, -1, -8);
			if(spawnPos != BlockPos.field_177992_a){
				//Records the block state at the spawn position.
				IBlockState state = world.func_180495_p(spawnPos);
				//Sets the origin to air if it is already air, once per block in the surrounding area.
				for (final BlockPos posit : BlockPos.func_177980_a(spawnPos.func_177982_a(-8, -1, -8), spawnPos.func_177982_a(8, 5, 8)))
				{
					if(world.func_175623_d(pos))
						world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
				}
				//Sends a block update at the origin.
				world.func_184138_a(pos, state, state, 3);
				//Generates the structure with the correct settings
				template.func_189962_a(world, spawnPos, settings, 3);
				// Collects the template's data-marker positions, already moved into world
				// coordinates by spawnPos and settings, each keyed to its marker text.
				Map<BlockPos, String> map = template.func_186258_a(spawnPos, settings);
				//Spawns hostile animals at the data markers
				for(final Map.Entry<BlockPos, String> entry : map.entrySet()){
					// Marker text is compared exactly and case-sensitively, and any other text is
					// ignored; the four animal branches differ only in the entity class they
					// create.
					if(entry.getValue().equals("cow")){
						BlockPos position = entry.getKey();
						// nextInt(4) yields 0 to 3, so a marker can spawn no animals at all.
						int j = rand.nextInt(4);
						for(int r = 0; r < j; ++r){
							BlockPos spawn = position;
							// Tries up to ten nearby blocks, each axis offset being nextInt(2) -
							// nextInt(2), which gives -1, 0 or 1 with odds 1/4, 1/2 and 1/4; if
							// none is air, the tenth candidate is used anyway because spawn keeps
							// the last value tried.
							for(int t = 0; t < 10; t++){
								spawn = position.func_177982_a(rand.nextInt(2) - rand.nextInt(2), rand.nextInt(2) - rand.nextInt(2), rand.nextInt(2) - rand.nextInt(2));
								if(world.func_175623_d(spawn)){
									break;
								}
							}
							EntityCow cow = new EntityCow(world);
							// Adding 0.5 to x and z centres the animal horizontally in the chosen
							// block.
							cow.func_70107_b(spawn.func_177958_n() + 0.5D, spawn.func_177956_o() + 0.5D, spawn.func_177952_p() + 0.5D);
							// Target task at priority 3 that picks the nearest player accepted by
							// the predicate below.
							cow.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<EntityPlayer>(cow, EntityPlayer.class, 10, false, true, new Predicate<EntityPlayer>() {
								/**
								 * Checks that the target is non-null
								 */
								@Override
								public boolean apply(@Nullable EntityPlayer player) {
									return player != null;
								}
							}));
							// Passive animals have no attack damage attribute by default, so it
							// must be registered before the next line looks it up; otherwise the
							// lookup finds nothing to set. The base damage is then set to 1.5.
							cow.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);//Attack damage
							cow.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.5D); 
							// Lower numbers take precedence in the vanilla task list, so the rage
							// attack at priority 1 ranks near the top of the movement tasks.
							cow.field_70714_bg.func_75776_a(1, new EntityAIRageAttack(cow, 1.0D, true));
							// Animals are added only on a world that is not remote, so no
							// client-side copy is created.
							if (!world.field_72995_K)
								world.func_72838_d(cow);
						}
					}
					// Same steps as the cow branch, creating horses.
					if(entry.getValue().equals("horse")){
						BlockPos position = entry.getKey();
						int j = rand.nextInt(4);
						for(int r = 0; r < j; ++r){
							BlockPos spawn = position;
							for(int t = 0; t < 10; t++){
								spawn = position.func_177982_a(rand.nextInt(2) - rand.nextInt(2), rand.nextInt(2) - rand.nextInt(2), rand.nextInt(2) - rand.nextInt(2));
								if(world.func_175623_d(spawn)){
									break;
								}
							}
							EntityHorse horse = new EntityHorse(world);
							horse.func_70107_b(spawn.func_177958_n() + 0.5D, spawn.func_177956_o() + 0.5D, spawn.func_177952_p() + 0.5D);
							horse.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<EntityPlayer>(horse, EntityPlayer.class, 10, false, true, new Predicate<EntityPlayer>() {
								/**
								 * Checks that the target is non-null
								 */
								@Override
								public boolean apply(@Nullable EntityPlayer player) {
									return player != null;
								}
							}));
							horse.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);//Attack damage
							horse.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.5D); 
							horse.field_70714_bg.func_75776_a(1, new EntityAIRageAttack(horse, 1.0D, true));
							if (!world.field_72995_K)
								world.func_72838_d(horse);
						}
					}
					// Same steps as the cow branch, creating llamas.
					if(entry.getValue().equals("llama")){
						BlockPos position = entry.getKey();
						int j = rand.nextInt(4);
						for(int r = 0; r < j; ++r){
							BlockPos spawn = position;
							for(int t = 0; t < 10; t++){
								spawn = position.func_177982_a(rand.nextInt(2) - rand.nextInt(2), rand.nextInt(2) - rand.nextInt(2), rand.nextInt(2) - rand.nextInt(2));
								if(world.func_175623_d(spawn)){
									break;
								}
							}
							EntityLlama llama = new EntityLlama(world);
							llama.func_70107_b(spawn.func_177958_n() + 0.5D, spawn.func_177956_o() + 0.5D, spawn.func_177952_p() + 0.5D);
							llama.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<EntityPlayer>(llama, EntityPlayer.class, 10, false, true, new Predicate<EntityPlayer>() {
								/**
								 * Checks that the target is non-null
								 */
								@Override
								public boolean apply(@Nullable EntityPlayer player) {
									return player != null;
								}
							}));
							llama.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);//Attack damage
							llama.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.5D); 
							llama.field_70714_bg.func_75776_a(1, new EntityAIRageAttack(llama, 1.0D, true));
							if (!world.field_72995_K)
								world.func_72838_d(llama);
						}
					}
					// Same steps as the cow branch, creating pigs.
					if(entry.getValue().equals("pig")){
						BlockPos position = entry.getKey();
						int j = rand.nextInt(4);
						for(int r = 0; r < j; ++r){
							BlockPos spawn = position;
							for(int t = 0; t < 10; t++){
								spawn = position.func_177982_a(rand.nextInt(2) - rand.nextInt(2), rand.nextInt(2) - rand.nextInt(2), rand.nextInt(2) - rand.nextInt(2));
								if(world.func_175623_d(spawn)){
									break;
								}
							}
							EntityPig pig = new EntityPig(world);
							pig.func_70107_b(spawn.func_177958_n() + 0.5D, spawn.func_177956_o() + 0.5D, spawn.func_177952_p() + 0.5D);
							pig.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<EntityPlayer>(pig, EntityPlayer.class, 10, false, true, new Predicate<EntityPlayer>() {
								/**
								 * Checks that the target is non-null
								 */
								@Override
								public boolean apply(@Nullable EntityPlayer player) {
									return player != null;
								}
							}));
							pig.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);//Attack damage
							pig.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.5D); 
							pig.field_70714_bg.func_75776_a(1, new EntityAIRageAttack(pig, 1.0D, true));
							if (!world.field_72995_K)
								world.func_72838_d(pig);
						}
					}
				}
			}
		}
    }

}
