/*
 * Places the "puzzle_ender" template unrotated. It then turns each "room" data marker into red
 * carpet, hangs an item frame in one randomly chosen room and spawns up to three hostile mobs per
 * room. genStructure first counts the room markers and draws which room gets the frame. It then
 * walks the markers again, counting rooms until the chosen one is reached. All rolls after loading
 * come from a random seeded from the world seed and the chunk, so the frame room and the mobs
 * follow the world seed rather than the caller's random.
 */
package obvanex.world.features.structures.ziggurat;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockCarpet;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityVindicator;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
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

import obvanex.util.IStructure;

public class ZigPuzzleEnder extends WorldGenerator implements IStructure
{
    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        // The outcome of placement is not checked, and true is returned regardless.
        genStructure(worldIn, position, rand);

        return true;
    }

    public void genStructure(World world, BlockPos pos, Random rand)
    {
    	MinecraftServer mcServer = world.func_73046_m();
        TemplateManager manager = ((WorldServer) world).func_184163_y();
        // Loading requires a server world, and a missing template yields null.
        ResourceLocation location = new ResourceLocation("som", "puzzle_ender");
        Template template = manager.func_189942_b(mcServer, location);
        
        if (template != null)
        {  
        	// Every later roll, for the frame room, mob counts and mob types, comes from this
        	// chunk-seeded random.
        	rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());
            Mirror mirror = Mirror.NONE;
            Rotation rotation = Rotation.NONE;

            PlacementSettings settings = (new PlacementSettings()).func_186214_a(mirror).func_186220_a(rotation);
            // The origin is eight blocks west, eight north and one below pos, so pos (100, 64,
            // 200) gives (92, 63, 192).
            BlockPos spawnPos = pos.func_177982_a(-8, -1, -8);

            if (spawnPos != BlockPos.field_177992_a)
            {
            	IBlockState state = world.func_180495_p(spawnPos);

                for (BlockPos clearPos : BlockPos.func_177980_a(spawnPos.func_177982_a(-8, -1, -8), spawnPos.func_177982_a(8, 5, 8)))
                {
                    if (world.func_175623_d(pos))
                    {
                        world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                    }
                }

            	world.func_184138_a(pos, state, state, 3);
                template.func_189962_a(world, spawnPos, settings, 3);
                
                // Marker positions are given in the same placed frame as the blocks and mapped to
                // their marker strings.
                Map<BlockPos, String> map = template.func_186258_a(spawnPos, settings);
                int roomCount = 0;
                // One randomly chosen room gets the item frame
                int roomTotal = 0;

                // This first pass only counts rooms, so frameRoom can be drawn before any room is
                // touched.
                for (String name : map.values())
                {
                    if (name.equals("room"))
                    {
                        roomTotal ++;
                    }
                }

                // frameRoom is 1-based to match roomCount, which is incremented before the
                // comparison. With 4 rooms, a roll of 2 gives 3, so the third room visited gets
                // the frame. With no rooms it stays 0, which roomCount never equals.
                int frameRoom = roomTotal > 0 ? rand.nextInt(roomTotal) + 1 : 0;

                for (Map.Entry<BlockPos, String> entry : map.entrySet())
                {
                	if (entry.getValue().equals("room"))
                	{
                		BlockPos position = entry.getKey();
                		roomCount ++;
                		world.func_175656_a(position, Blocks.field_150404_cg.func_176223_P().func_177226_a(BlockCarpet.field_176330_a, EnumDyeColor.RED));
                		
                		if (roomCount == frameRoom)
                		{
                			EnumFacing facing = EnumFacing.NORTH;
                			
                			// A frame facing north hangs on the block to its south. If that block,
                			// beside the spot above the carpet, is air, the frame faces south
                			// instead and hangs on the north side.
                			if (world.func_175623_d(position.func_177984_a().func_177972_a(facing.func_176734_d())))
                			{
                				facing = EnumFacing.SOUTH;
                			}
                			
                			// The frame occupies the block above the carpet.
                			EntityItemFrame frame = new EntityItemFrame(world, position.func_177984_a(), facing);

                	        frame.func_82334_a(new ItemStack(Items.field_151061_bv));
                			
                			// Entities are added only on the server side.
                			if (!world.field_72995_K)
                			{
                				world.func_72838_d(frame);
                			}
                		}
                		
                		// Each room gets zero to three mobs.
                		int mobCount = rand.nextInt(4);

                		for (int i = 0; i < mobCount; i++)
                		{
                			// All mobs in a room share the centre of the carpet block, half a
                			// block in on each axis. For example, marker (10, 64, 20) gives (10.5,
                			// 64.5, 20.5).
                			BlockPos spawn = position;
                			Object mob;

                			// The six outcomes give husks two chances in six and zombie, spider,
                			// skeleton and vindicator one in six each.
                			switch (rand.nextInt(6))
                			{
                				case 0:
                					mob = new EntityZombie(world);
                					break;
                				case 1:
                					mob = new EntityHusk(world);
                					break;
                				case 2:
                					mob = new EntitySpider(world);
                					break;
                				case 3:
                					mob = new EntitySkeleton(world);
                					break;
                				case 4:
                					mob = new EntityHusk(world);
                					break;
                				default:
                					mob = new EntityVindicator(world);
                			}

                			((EntityLivingBase)mob).func_70107_b((double)spawn.func_177958_n() + 0.5D, (double)spawn.func_177956_o() + 0.5D, (double)spawn.func_177952_p() + 0.5D);
                					
							if (!world.field_72995_K) {
								world.func_72838_d((Entity)mob);
							}
                		}
                	}
                }
            }
        }
    }
}
