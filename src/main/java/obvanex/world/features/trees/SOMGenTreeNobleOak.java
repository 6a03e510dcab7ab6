/*
 * Grows a large oak with a thick trunk, many leaf clusters on limbs and buttress roots, then fills
 * it with tree-spirit entities and a dryad tied to core blocks at its base. Generation first
 * checks the height bounds, the soil and a clear volume through placeTreeOfHeight. It then builds
 * the canopies and their limbs, the trunk and the roots, and swaps the trunk base for core blocks.
 * Last, it spawns entities and registers them on the core's tile entity. One roll i in 0..2 scales
 * trunk height, canopy radius and limb count, and the placement helpers differ mainly in which
 * existing blocks they may overwrite.
 */
package obvanex.world.features.trees;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockOldLeaf;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

import obvanex.blocks.landscape.SOMLogs;
import obvanex.entity.EntityDryad;
import obvanex.entity.EntityNobleTree;
import obvanex.init.SOMBlocks;
import obvanex.tileentity.TileTreeCore;
import obvanex.util.Utils;

public class SOMGenTreeNobleOak extends WorldGenAbstractTree
{
    /**
     * Oak log state used for trunk, limbs and canopy stems; its block is also what getAttached and
     * getRot look for, so core blocks placed later do not count as attachment points.
     */
    private static final IBlockState TRUNK = Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.OAK);
    /**
     * Oak leaf state with the shown boolean leaf property set to false, written only through
     * placeLeafAt.
     */
    private static final IBlockState LEAVES = Blocks.field_150362_t.func_176223_P().func_177226_a(BlockOldLeaf.field_176239_P, BlockPlanks.EnumType.OAK).func_177226_a(BlockOldLeaf.field_176236_b, Boolean.valueOf(false));
    
    private int type;
    public SOMGenTreeNobleOak(boolean notify)
    {
        super(notify);
    }
    
    /**
     * Returns false at the first non-replaceable block in a stacked volume from pos up to
     * treeHeight+1. Layers up to flatHeight check a 3x3 column and higher layers a square of
     * radius 6+baseRadius, so the base of pos itself must also be replaceable.
     */
    private boolean placeTreeOfHeight(World worldIn, BlockPos pos, int baseRadius, int flatHeight, int treeHeight)
    {
        int i = pos.func_177958_n();
        int j = pos.func_177956_o();
        int k = pos.func_177952_p();
        BlockPos.MutableBlockPos blockPos = new BlockPos.MutableBlockPos();
        
        for (int l = 0; l <= treeHeight+1; ++l)
        {
            int radius = baseRadius;
            // Example: baseRadius 1 and flatHeight 5 give 3x3 checks for layers 0..5 and 15x15
            // checks (radius 7) above.
            if(l <= flatHeight) radius = 1;
            if(l > flatHeight) radius = 6+baseRadius;
            
            for (int j1 = -radius; j1 <= radius; ++j1)
            {
                for (int k1 = -radius; k1 <= radius; ++k1)
                {
                    if (!this.isReplaceable(worldIn, blockPos.func_181079_c(i + j1, j + l, k + k1)))
                    {
                        return false;
                    }
                }
            }
        }
        
        return true;
    }

    /**
     * Does nothing and returns false unless the height, soil and clearance checks pass; otherwise
     * it builds the whole tree, spawns entities and returns true.
     */
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        
        int i = rand.nextInt(3);
        int trunk = i+6;
        // trunk is 6..8 and treeSize is 14+2i, so i=1 gives trunk 7 and treeSize 16.
        int treeSize = 8+i + trunk;
        boolean flag = true;

        if (position.func_177956_o() >= 1 && position.func_177956_o() + treeSize + 1 < 256)
        {
            BlockPos down = position.func_177977_b();
            IBlockState state = worldIn.func_180495_p(down);
            boolean isSoil = state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling) Blocks.field_150345_g);

            if (isSoil && position.func_177956_o() < worldIn.func_72800_K() - treeSize - 1)
            {
                // The clearance check uses i as base radius and i+4 as the height of the narrow
                // lower section.
                if(!placeTreeOfHeight(worldIn, position, i, i+4, treeSize)) return false;

                if (state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling) Blocks.field_150345_g) && position.func_177956_o() < worldIn.func_72800_K() - i - 1)
                {
                    state.func_177230_c().onPlantGrow(state, worldIn, down, position);
                    // Canopy candidates are positions whose Utils.getDistance from canopyCore lies
                    // between 7+i and 8+i, taken from a box starting one block above the core, so
                    // they form a thin upper shell.
                    int canopyMinRadius = 7+i;
                    int canopyMaxRadius = 8+i;
                    BlockPos canopyCore = position.func_177981_b(trunk);
                    List<BlockPos> acceptableCanopyLocations = Lists.<BlockPos>newArrayList();
                    for(BlockPos placeHolder : BlockPos.func_177980_a(canopyCore.func_177982_a(-canopyMaxRadius, 1, -canopyMaxRadius), canopyCore.func_177982_a(canopyMaxRadius, canopyMaxRadius, canopyMaxRadius)))
                    {
                        double distance = Utils.getDistance(placeHolder, canopyCore);
                        if (distance <= canopyMaxRadius && distance >= canopyMinRadius) acceptableCanopyLocations.add(placeHolder);
                    }
                    
                    List<BlockPos> canopyLocations = Lists.<BlockPos>newArrayList();
                    // The first canopy sits straight above the core, where the central trunk
                    // column ends; it gets no limb.
                    placeCanopy(worldIn, canopyCore.func_177981_b(canopyMaxRadius));
                    canopyLocations.add(canopyCore.func_177981_b(canopyMaxRadius));

                    // Adds 21+3i more canopies (21, 24 or 27), each on a limb back to the trunk
                    // axis.
                    for (int a = 0; a <= 20+ i*3; ++a)
                    {
                        int p = rand.nextInt(acceptableCanopyLocations.size());
                        // re-roll while the candidate is closer than 3 blocks to the canopy being checked
                        for (BlockPos location : canopyLocations) 
                        {
                            while (Utils.getDistance(acceptableCanopyLocations.get(p), location) < 3)
                            {
                                p = rand.nextInt(acceptableCanopyLocations.size());
                            } 
                        }
                        BlockPos canopyPos = acceptableCanopyLocations.get(p);
                        canopyLocations.add(canopyPos);
                        int xDif = canopyPos.func_177958_n()-canopyCore.func_177958_n();
                        int zDif = canopyPos.func_177952_p()-canopyCore.func_177952_p();
                        int yDif = canopyPos.func_177956_o()-canopyCore.func_177956_o();
                        
                        // limbLength of 1 or 2 sets how many steps use the unrotated log state and
                        // how far the limb drops.
                        int limbLength = rand.nextInt(2)+1;
                        
                        int d=0;
                        placeCanopy(worldIn, canopyPos);
                        // Walks from the canopy toward the trunk axis, moving xDif and zDif one
                        // step nearer zero each pass, so the path is diagonal until one offset
                        // hits zero and then straight.
                        while (xDif!=0 || zDif!=0)
                        {
                            IBlockState log = TRUNK;
                            int xx = 0;
                            int zz = 0;
                            // xx or zz picks a side neighbour so each limb is two logs wide; the
                            // zero-offset checks run last and override the sign cases.
                            if(xDif>0&&zDif>0) xx=1;
                            if(xDif>0&&zDif<0) zz=1;
                            if(xDif<0&&zDif>0) zz=1;
                            if(xDif<0&&zDif<0) xx=1;
                            if(xDif==0){zz=1;xx=0;}
                            if(zDif==0){zz=0;xx=1;}
                            
                            // The first limbLength steps keep the unrotated state; later steps lie
                            // along X or Z to match the sideways neighbour chosen above.
                            if(d<limbLength) log = TRUNK;
                            else
                            {
                                if(xDif>0&&zDif>0) log = TRUNK.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X);
                                if(xDif>0&&zDif<0) log = TRUNK.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z);
                                if(xDif<0&&zDif>0) log = TRUNK.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z);
                                if(xDif<0&&zDif<0) log = TRUNK.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X);
                                if(xDif==0) log = TRUNK.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z);
                                if(zDif==0) log = TRUNK.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X);
                            }
                            
                            // Example with limbLength 1 and offset (5,3,-2): logs go at y 3, 2, 1,
                            // 1, 1 as x runs 5..1, with z reaching 0 on the third step.
                            placeLog1At(worldIn, canopyCore.func_177982_a(xDif, yDif-d, zDif), log);
                            placeLog1At(worldIn, canopyCore.func_177982_a(xDif+xx, yDif-d, zDif+zz), log);
                            if(xDif != 0)
                            {
                                xDif = xDif-(xDif/Math.abs(xDif));
                            }
                            if(zDif != 0)
                            {
                                zDif = zDif-(zDif/Math.abs(zDif));
                            }
                            // d stops growing at limbLength+1, so the limb descends at most that
                            // many levels and then runs level.
                            if(d<=limbLength) d++;
                        }
                    }
                    
                    int t = rand.nextInt(3)+1;
                    // The central column is written without checks up to canopyMaxRadius+trunk,
                    // reaching the top canopy. The four side columns only fill replaceable blocks.
                    for(int a=0; a <= canopyMaxRadius+trunk;++a)
                    {
                        
                        placeLogAt(worldIn, position.func_177981_b(a));
                        placeLogMaybe(worldIn, position.func_177974_f().func_177981_b(a));
                        placeLogMaybe(worldIn, position.func_177976_e().func_177981_b(a));
                        placeLogMaybe(worldIn, position.func_177968_d().func_177981_b(a));
                        placeLogMaybe(worldIn, position.func_177978_c().func_177981_b(a));
                        
                        // The side columns also reach down a/4 blocks, so roots end at most
                        // (canopyMaxRadius+trunk)/4 below, which is 3 when i is 0.
                        placeLogMaybe(worldIn, position.func_177974_f().func_177979_c(a/4));
                        placeLogMaybe(worldIn, position.func_177976_e().func_177979_c(a/4));
                        placeLogMaybe(worldIn, position.func_177968_d().func_177979_c(a/4));
                        placeLogMaybe(worldIn, position.func_177978_c().func_177979_c(a/4));
                    }
                    // Each diagonal buttress appears with chance 1/2 and starts two blocks down;
                    // the upper bound is redrawn on every pass, so the column stops at the first
                    // pass where a exceeds the new roll.
                    if(rand.nextInt(2)==0) for(int a=-2; a <= rand.nextInt(2);++a) placeLogMaybe(worldIn, position.func_177982_a(-1, a, -1));
                    if(rand.nextInt(2)==0) for(int a=-2; a <= rand.nextInt(2);++a) placeLogMaybe(worldIn, position.func_177982_a(1, a, -1));
                    if(rand.nextInt(2)==0) for(int a=-2; a <= rand.nextInt(2);++a) placeLogMaybe(worldIn, position.func_177982_a(-1, a, 1));
                    if(rand.nextInt(2)==0) for(int a=-2; a <= rand.nextInt(2);++a) placeLogMaybe(worldIn, position.func_177982_a(1, a, 1));
                    // nextInt(1) is always 0, so these side buttresses, each with chance 1/3, span
                    // y-3 to y.
                    if(rand.nextInt(3)==0) for(int a=-3; a <= rand.nextInt(1);++a) placeLogMaybe(worldIn, position.func_177982_a(-2, a, 0));
                    if(rand.nextInt(3)==0) for(int a=-3; a <= rand.nextInt(1);++a) placeLogMaybe(worldIn, position.func_177982_a(2, a, 0));
                    if(rand.nextInt(3)==0) for(int a=-3; a <= rand.nextInt(1);++a) placeLogMaybe(worldIn, position.func_177982_a(0, a, -2));
                    if(rand.nextInt(3)==0) for(int a=-3; a <= rand.nextInt(1);++a) placeLogMaybe(worldIn, position.func_177982_a(0, a, 2));

                    // Overwrites the lowest t (1..3) trunk logs with Y-axis core blocks, with the
                    // world's standard update flag 3.
                    for(int a=0; a<t; ++a) worldIn.func_180501_a(position.func_177981_b(a), SOMBlocks.core_oak.func_176223_P().func_177226_a(SOMLogs.LOG_AXIS, BlockLog.EnumAxis.Y), 3);
                    
                    // The cast expects the core block at position to provide a TileTreeCore; the
                    // spirit and dryad IDs are stored on it.
                    TileTreeCore treeCore = (TileTreeCore) worldIn.func_175625_s(position);
                    
                    // k (3..12) is the spirit target and is reused later as the dryad level.
                    int k = 3+rand.nextInt(10);
                    // Air positions stay air after an entity spawns there, so once a spot exists
                    // this usually runs k times.
                    for (int l=0; l<k && hasSpiritSpot(worldIn, position); ++l)
                    {
                        boolean searching=true;
                        BlockPos posit = position;
                        while(searching)
                        {
                            // Offsets from nextInt(10)-5 span -5..4, the same box hasSpiritSpot
                            // searches, so the loop can hit the spot that box reported.
                            posit = position.func_177982_a(rand.nextInt(10)-5, rand.nextInt(10)-5, rand.nextInt(10)-5);
                            if(worldIn.func_175623_d(posit)&&getAttached(worldIn, posit)!=null) {searching=false; break;}
                        }
                        // Yaw is read from the neighbouring log before spawning and copied into
                        // all six current and previous body, head and facing yaw fields below.
                        float rot = getRot(worldIn, posit);
                        EntityNobleTree tree = new EntityNobleTree(worldIn, getAttached(worldIn, posit)); 
                        tree.func_70107_b(posit.func_177958_n() + 0.5D, posit.func_177956_o(), posit.func_177952_p() + 0.5D);
                        tree.setBlock( position);
                        tree.setTreeType(6);
                        tree.setFaceType(rand.nextInt(4));
                        tree.func_184221_a(UUID.randomUUID());
                        // Spawning and registration on the core happen only on the server; the
                        // client side only builds the entity.
                        if(!worldIn.field_72995_K)
                        {
                            worldIn.func_72838_d(tree);
                            treeCore.addTreeSpirit(tree.getPersistentID());
                        }
                        tree.field_70761_aq = rot;
                        tree.field_70760_ar = rot;
                        tree.field_70177_z = rot;
                        tree.field_70126_B = rot;
                        tree.field_70759_as = rot;
                        tree.field_70758_at = rot;
                    }
                    // Tries boxes of half-width 1..4 around the base, taking the first position
                    // with three free blocks stacked and a non-air block below; if none is found
                    // no dryad spawns.
                    BlockPos spawnPos = null;
                    for (int g = 1; g < 5; ++g)
                    {
                        for (BlockPos blockpos : BlockPos.func_177980_a(position.func_177982_a(-g, -2, -g), position.func_177982_a(g, 2, g)))
                        {
                            if (worldIn.func_175623_d(blockpos) && worldIn.func_175623_d(blockpos.func_177984_a()) && worldIn.func_175623_d(blockpos.func_177981_b(2)) && !worldIn.func_175623_d(blockpos.func_177977_b()))
                            {
                                spawnPos = blockpos;
                                break;
                            }
                        }

                        if (spawnPos != null)
                        {
                            break;
                        }
                    }
                    EntityDryad entity = new EntityDryad(worldIn);
                    if(spawnPos != null)
                    {
                        entity.setDryadType(6);
                        entity.func_70107_b(spawnPos.func_177958_n() + 0.5D, spawnPos.func_177956_o(), spawnPos.func_177952_p() + 0.5D);
                        // Level is the spirit target k, not the number of spirits actually
                        // spawned.
                        entity.setLevel(k);
                        entity.setQuestID(entity.getRandomQuest());
                        entity.func_184221_a(UUID.randomUUID());
                        entity.setBlock( position);
                        if(!worldIn.field_72995_K)
                        {
                            worldIn.func_72838_d(entity);
                            treeCore.setDryad(entity.getPersistentID());
                        }
                    }
                    return true;
                }
                else
                {
                    return false;
                }
            }
            else
            {
                return false;
            }
        }
        else
        {
            return false;
        }
    }
    
    /**
     * Yaw in degrees from the first adjacent log checked west, east, north, then south; 0 when
     * none is adjacent.
     */
    private float getRot(World worldIn, BlockPos Posit)
    {
        if(worldIn.func_180495_p(Posit.func_177976_e()).func_177230_c() == TRUNK.func_177230_c()) return -90;
        if(worldIn.func_180495_p(Posit.func_177974_f()).func_177230_c() == TRUNK.func_177230_c()) return 90;
        if(worldIn.func_180495_p(Posit.func_177978_c()).func_177230_c() == TRUNK.func_177230_c()) return 0;
        if(worldIn.func_180495_p(Posit.func_177968_d()).func_177230_c() == TRUNK.func_177230_c()) return 180;
        return 0;
    }
    /**
     * Returns the first adjacent plain log checked east, west, south, then north, or null; callers
     * use null to reject a spirit spot.
     */
    private BlockPos getAttached(World worldIn, BlockPos Posit)
    {
        if(worldIn.func_180495_p(Posit.func_177974_f()).func_177230_c() == TRUNK.func_177230_c()) return Posit.func_177974_f();
        if(worldIn.func_180495_p(Posit.func_177976_e()).func_177230_c() == TRUNK.func_177230_c()) return Posit.func_177976_e();
        if(worldIn.func_180495_p(Posit.func_177968_d()).func_177230_c() == TRUNK.func_177230_c()) return Posit.func_177968_d();
        if(worldIn.func_180495_p(Posit.func_177978_c()).func_177230_c() == TRUNK.func_177230_c()) return Posit.func_177978_c();
        return null;
    }

    /**
     * Returns true if the searched cube holds an air block with a trunk log beside it.
     */
    private boolean hasSpiritSpot(World worldIn, BlockPos position)
    {
        // The box spans offsets -5..4 on each axis.
        for(BlockPos p : BlockPos.func_177980_a(position.func_177982_a(-5, -5, -5), position.func_177982_a(4, 4, 4)))
            if(worldIn.func_175623_d(p) && getAttached(worldIn, p) != null)
                return true;
        return false;
    }

    /**
     * Writes the log whatever is there; only the central trunk column uses it.
     */
    private void placeLogAt(World worldIn, BlockPos pos)
    {
        this.func_175903_a(worldIn, pos, TRUNK);
    }
    /**
     * Limb placement: replaces air, leaves, the listed blocks, and logs of the TRUNK block, so a
     * later limb can overwrite an earlier limb with a different axis.
     */
    private void placeLog1At(World worldIn, BlockPos pos, IBlockState block)
    {
        IBlockState state = worldIn.func_180495_p(pos);   
        if(state.func_177230_c().isAir(state, worldIn, pos) 
                || state.func_177230_c().isLeaves(state, worldIn, pos)
                || state.func_177230_c() == Blocks.field_150329_H
                || state.func_177230_c() == Blocks.field_150328_O
                || state.func_177230_c() == Blocks.field_150327_N
                || state.func_177230_c() == Blocks.field_150398_cm
                || state.func_177230_c() == Blocks.field_150431_aC
                || state.func_177230_c() == Blocks.field_150338_P
                || state.func_177230_c() == Blocks.field_150337_Q
                || state.func_177230_c() == Blocks.field_150364_r) this.func_175903_a(worldIn, pos, block);
    }
    /**
     * Same list as placeLog1At plus two more block checks, one of them any BlockBush, and always
     * places the unrotated trunk state.
     */
    private void placeLogMaybe(World worldIn, BlockPos pos)
    {
        IBlockState state = worldIn.func_180495_p(pos);   
        if(state.func_177230_c().isAir(state, worldIn, pos) 
                || state.func_177230_c().isLeaves(state, worldIn, pos)
                || state.func_177230_c() == Blocks.field_150329_H
                || state.func_177230_c() == Blocks.field_150328_O
                || state.func_177230_c() == Blocks.field_150327_N
                || state.func_177230_c() == Blocks.field_150398_cm
                || state.func_177230_c() == Blocks.field_150431_aC
                || state.func_177230_c() == Blocks.field_150338_P
                || state.func_177230_c() == Blocks.field_150337_Q
                || state.func_177230_c() == Blocks.field_150364_r
                || state.func_177230_c() == Blocks.field_150355_j
                || state.func_177230_c() instanceof BlockBush) this.func_175903_a(worldIn, pos, TRUNK);
    }
    /**
     * Replaces only air, leaves or the one listed block, so leaves never overwrite logs placed
     * earlier.
     */
    private void placeLeafAt(World worldIn, BlockPos pos)
    {
        IBlockState state = worldIn.func_180495_p(pos);
        if(state.func_177230_c().isAir(state, worldIn, pos) 
                || state.func_177230_c().isLeaves(state, worldIn, pos)
                || state.func_177230_c() == Blocks.field_150395_bd) this.func_175903_a(worldIn, pos, LEAVES);
         
    }
    /**
     * Places a plus shape: pos and its four horizontal neighbours.
     */
    private void placeFringeAt(World worldIn, BlockPos pos)
    {
        placeLeafAt(worldIn, pos);
        placeLeafAt(worldIn, pos.func_177978_c());
        placeLeafAt(worldIn, pos.func_177968_d());
        placeLeafAt(worldIn, pos.func_177974_f());
        placeLeafAt(worldIn, pos.func_177976_e());
    }
    /**
     * Builds one leaf cluster with pos as the base of its stem.
     */
    private void placeCanopy(World worldIn, BlockPos pos)
    {
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();

        // Layers y..y+2 get a 5x5 square minus its corners, made as the union of a 3x5 and a 5x3
        // strip.
        for(int a=-1;a<=1;++a)
        {
            for(int b=0;b<=2;++b)
            {
                for(int c=-2;c<=2;++c)
                {
                    placeLeafAt(worldIn, new BlockPos(x+a, y+b, z+c));
                    placeLeafAt(worldIn, new BlockPos(x+c, y+b, z+a));
                }
            }
        }
        // Layer y+1 also gets arms out to distance 3 along both axes.
        for(int a=-1;a<=1;++a)
        {
            for(int c=-3;c<=3;++c)
            {
                placeLeafAt(worldIn, new BlockPos(x+a, y+1, z+c));
                placeLeafAt(worldIn, new BlockPos(x+c, y+1, z+a));
            }
        }
        // This fills the corners of layer y+1, making it a full 5x5 square plus those arms.
        for(int a=-2;a<=2;++a)
        {
            for(int c=-2;c<=2;++c)
            {
                placeLeafAt(worldIn, new BlockPos(x+a, y+1, z+c));
                placeLeafAt(worldIn, new BlockPos(x+c, y+1, z+a));
            }
        }
        placeFringeAt(worldIn, new BlockPos(x,y+3,z));
        
        // The three-log stem overwrites the leaves in the cluster's centre without checks.
        for(int k=0;k<=2;++k)
            this.func_175903_a(worldIn, new BlockPos(x,y+k,z), TRUNK);
    }
}
