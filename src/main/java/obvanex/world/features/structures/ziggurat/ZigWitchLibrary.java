/*
 * Places the "som:witch_library" template with no mirror or rotation, then walks its tagged
 * positions to fill the room. Each "witches" tag spawns five witches near it. Each "brewing_stand"
 * tag becomes a brewing stand holding at most one random item. Each "podium_e" or "podium_w" tag
 * becomes a podium facing east or west. Every random choice after placement uses the generator
 * reassigned inside genStructure, not the one passed in.
 */
package obvanex.world.features.structures.ziggurat;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionUtils;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntityBrewingStand;
import net.minecraft.util.EnumFacing;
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

import obvanex.blocks.constructs.Podium;
import obvanex.init.SOMBlocks;
import obvanex.util.IStructure;

public class ZigWitchLibrary extends WorldGenerator implements IStructure
{
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
		this.genStructure(worldIn, position, rand);
        return true;
    }
	
	public void genStructure(World world, BlockPos pos, Random rand)
	{
		MinecraftServer mcServer = world.func_73046_m();
		TemplateManager manager = ((WorldServer) world).func_184163_y();
		ResourceLocation location = new ResourceLocation("som", "witch_library");
		Template template = manager.func_189942_b(mcServer, location);
		
		if(template != null)
		{
			rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());
			Mirror mirror = Mirror.NONE;
			Rotation rotation = Rotation.NONE;
			PlacementSettings settings = new PlacementSettings().func_186214_a(mirror).func_186220_a(rotation);
			BlockPos spawnPos = pos.func_177982_a(-8, -1, -8);
			
			if(spawnPos != BlockPos.field_177992_a)
			{
				IBlockState state = world.func_180495_p(spawnPos);
				Iterable<BlockPos> area = BlockPos.func_177980_a(spawnPos.func_177982_a(-8, -1, -8), spawnPos.func_177982_a(8, 5, 8));
				for(BlockPos posit : area)
				{
					if(world.func_175623_d(pos))
					{
						world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
					}
				}
				world.func_184138_a(pos, state, state, 3);
				template.func_189962_a(world, spawnPos, settings, 3);

				Map<BlockPos, String> map = template.func_186258_a(spawnPos, settings);

				for(Map.Entry<BlockPos, String> entry : map.entrySet())
				{
					if(entry.getValue().equals("witches"))
					{
						BlockPos position = entry.getKey();

						// Five witches are created for each tag, whether or not a free spot was
						// found for them.
						for(int r = 0; r < 5; r++)
						{
							BlockPos spawn = position;
							for(int t = 0; t < 10; t++)
							{
								// Each axis offset is nextInt(2) - nextInt(2), which gives -1, 0
								// or 1 with chances 1/4, 1/2 and 1/4. If none of the ten tries
								// passes the check, the witch keeps the last candidate, not the
								// tagged position itself.
								spawn = position.func_177982_a(rand.nextInt(2) - rand.nextInt(2), rand.nextInt(2) - rand.nextInt(2), rand.nextInt(2) - rand.nextInt(2));
								if(world.func_175623_d(spawn))
								{
									break;
								}
							}
							EntityWitch witch = new EntityWitch(world);
							// Adding 0.5 on each axis centres the witch in the block: spawn (10,
							// 64, -3) puts it at (10.5, 64.5, -2.5).
							witch.func_70107_b(spawn.func_177958_n() + 0.5D, spawn.func_177956_o() + 0.5D, spawn.func_177952_p() + 0.5D);
							// The witch is added to the world only when field_72995_K is false.
							if(!world.field_72995_K)
							{
								world.func_72838_d(witch);
							} 
						}
					}

					if(entry.getValue().equals("brewing_stand"))
					{
						BlockPos position = entry.getKey();
						world.func_175656_a(position, Blocks.field_150382_bo.func_176223_P());
						TileEntityBrewingStand stand = (TileEntityBrewingStand) world.func_175625_s(position);
						ItemStack stack;
						// Picks the base item in three ways: values 0 and 1 each pick one item and
						// the default covers 2, so each has a one in three chance.
						switch(rand.nextInt(3))
						{
						case 0:
							stack = new ItemStack(Items.field_151068_bn);
							break;
						case 1:
							stack = new ItemStack(Items.field_185156_bI);
							break;
						default:
							stack = new ItemStack(Items.field_185155_bH);
							break;
						}
						// Values 0 to 4 apply the effects of one PotionTypes constant to the
						// chosen item. Value 5 replaces the whole stack with
						// ItemStack.field_190927_a, so one stand in six gets that instead of a
						// potion.
						switch(rand.nextInt(6))
						{
						case 0:
							stack = PotionUtils.func_185184_a(stack, PotionTypes.field_185241_m.func_185170_a());
							break;
						case 1:
							stack = PotionUtils.func_185184_a(stack, PotionTypes.field_185234_f.func_185170_a());
							break;
						case 2:
							stack = PotionUtils.func_185184_a(stack, PotionTypes.field_185246_r.func_185170_a());
							break;
						case 3:
							stack = PotionUtils.func_185184_a(stack, PotionTypes.field_185254_z.func_185170_a());
							break;
						case 4:
							stack = PotionUtils.func_185184_a(stack, PotionTypes.field_185243_o.func_185170_a());
							break;
						default:
							stack = ItemStack.field_190927_a;
							break;
						}
						// The slot is nextInt(3), from 0 to 2, and the stack goes into that one
						// slot only.
						stand.func_70299_a(rand.nextInt(3), stack);
					}
					
					if(entry.getValue().equals("podium_e"))
					{
						BlockPos position = entry.getKey();
						// podium_e and podium_w differ only in the FACING value, EAST versus WEST.
						world.func_175656_a(position, SOMBlocks.podium_verde.func_176223_P().func_177226_a(Podium.FACING, EnumFacing.EAST));
					}
					
					if(entry.getValue().equals("podium_w"))
					{
						BlockPos position = entry.getKey();
						world.func_175656_a(position, SOMBlocks.podium_verde.func_176223_P().func_177226_a(Podium.FACING, EnumFacing.WEST));
					}
				}
			}
		}
	}
}
