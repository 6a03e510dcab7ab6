/*
 * Grows a large acacia-style tree with a wide flat crown, a thick trunk and spreading roots. The
 * entry method first checks height, soil and a clear column of space, and writes nothing if any
 * check fails. It then picks points on a spherical shell above the trunk, puts a leaf cluster at
 * each one and walks a stepped limb from each cluster back towards the central column. After that
 * it builds the main trunk with side and corner columns, and starts four roots that branch
 * recursively. All writes go through the TRUNK1 and LEAVES states, and the canReplace test decides
 * which existing blocks logs may overwrite.
 */
package obvanex.world.features.trees;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockNewLeaf;
import net.minecraft.block.BlockNewLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

import obvanex.util.Utils;

public class SOMGenTreeBigAcacia extends WorldGenAbstractTree
{
    /**
     * Base log state: acacia wood standing on the vertical axis. Limb and root code derives its
     * sideways variants from this state by changing only the axis property.
     */
    private static final IBlockState TRUNK1 = Blocks.field_150363_s.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y).func_177226_a(BlockNewLog.field_176300_b, BlockPlanks.EnumType.ACACIA);
    /**
     * Acacia leaf state with one boolean leaf property forced to false; placeLeafAt writes every
     * canopy leaf with this state.
     */
    private static final IBlockState LEAVES = Blocks.field_150361_u.func_176223_P().func_177226_a(BlockNewLeaf.field_176240_P, BlockPlanks.EnumType.ACACIA).func_177226_a((IProperty)BlockLeaves.field_176236_b, false);
    private int type;
    
    /**
     * The notify flag is passed straight to WorldGenAbstractTree, which uses it when the inherited
     * block setter writes blocks.
     */
    public SOMGenTreeBigAcacia(boolean notify) {
        super(notify);
    }
    
    /**
     * Returns false as soon as any position in the scanned volume fails isReplaceable, and true
     * only if all of them pass. Layers 0..narrowHeight check a 3x3 square and layers from
     * narrowHeight+1 up to height+1 check a 15x15 square, because radius is always reassigned to 1
     * or 7. For example, with height 11 and narrowHeight 9, layers 0–9 are 3x3 and layers 10–12
     * are 15x15.
     */
    private boolean placeTreeOfHeight(final World worldIn, final BlockPos pos, final int trunkRadius, final int narrowHeight, final int height) {
        final int i = pos.func_177958_n();
        final int j = pos.func_177956_o();
        final int k = pos.func_177952_p();
        // One mutable position is reused for every probe, so no new BlockPos is allocated for each
        // of the hundreds of checks.
        final BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
        
        for (int l = 0; l <= height + 1; ++l) {
            int radius = trunkRadius;
            
            if (l <= narrowHeight) {
                radius = 1;
            }
            
            if (l > narrowHeight) {
                radius = 7;
            }
            
            for (int j2 = -radius; j2 <= radius; ++j2) {
                for (int k2 = -radius; k2 <= radius; ++k2) {
                    if (!isReplaceable(worldIn, mutablePos.func_181079_c(i + j2, j + l, k + k2))) {
                        return false;
                    }
                }
            }
        }
        
        return true;
    }
    
    /**
     * Builds the whole tree at position and returns true only when it is actually placed. The
     * random size i is 2..5, and it drives the trunk height, canopy radius, branch count and root
     * length.
     */
    public boolean func_180709_b(final World worldIn, final Random rand, final BlockPos position) {
        final int i = rand.nextInt(4) + 2;
        // Height at which roots start. Integer division gives 2 for i=2, 3 for i=3, and 4 for i=4
        // or i=5.
        final int rootMod = i * 2 / 3 + 1;
        final int x = position.func_177958_n();
        final int y = position.func_177956_o();
        final int z = position.func_177952_p();
        // Vertical extent used in the space checks: 11 to 14 blocks.
        int treeSize = i + 9;
        final boolean flag = true;
       
            // Keeps the tree well inside the 0..255 build range. The extra 20 blocks of margin
            // leave room for the crown, which reaches about 3+i+canopyMaxRadius+5 blocks above y.
            if (y >= 1 && y + treeSize + 20 < 256) {
                final BlockPos down = position.func_177977_b();
                final IBlockState state = worldIn.func_180495_p(down);
                // The soil test asks the block below whether it can sustain a plant, passing the
                // sapling block as the plant.
                final boolean isSoil = state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling)(Object)Blocks.field_150345_g);
                
                if (isSoil && position.func_177956_o() < worldIn.func_72800_K() - treeSize - 1) {
                    
                    // The space check runs before any block is written, so a crowded site leaves
                    // the world untouched. Here the trunk-radius argument i has no effect on the
                    // scanned size.
                    if (!this.placeTreeOfHeight(worldIn, position, i, treeSize - 2, treeSize)) {
                        return false;
                    }
                    if (state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling)(Object)Blocks.field_150345_g) && position.func_177956_o() < worldIn.func_72800_K() - i - 1) {
                        // Lets the soil block react to the plant growing on it before the tree is
                        // built.
                        state.func_177230_c().onPlantGrow(state, worldIn, down, position);
                        
                        // The crown shell is one block thick. For i=2 it covers distances 9 to 10
                        // from the core.
                        final int canopyMinRadius = 7 + i;
                        final int canopyMaxRadius = 8 + i;
                        // The core sits 3+i blocks above the base (5 for i=2). Limbs are measured
                        // from this point, and the trunk is built up through it.
                        final BlockPos canopyCore = position.func_177981_b(3 + i);
                        
                        final List<BlockPos> acceptableCanopyLocations = (List<BlockPos>)Lists.<BlockPos>newArrayList();
                        
                        // Collect positions on a spherical shell around the canopy core
                        for (final BlockPos placeHolder : BlockPos.func_177980_a(canopyCore.func_177982_a(-canopyMaxRadius, 6, -canopyMaxRadius), canopyCore.func_177982_a(canopyMaxRadius, canopyMaxRadius, canopyMaxRadius))) {
                            final double distance = Utils.getDistance(placeHolder, canopyCore);
                            
                           
                                
                                // Keeps positions whose Utils.getDistance to the core lies within
                                // [canopyMinRadius, canopyMaxRadius].
                                if (distance <= canopyMaxRadius && distance >= canopyMinRadius) {
                                    acceptableCanopyLocations.add(placeHolder);
                                }
                            
                        }
                        final List<BlockPos> canopyLocations = (List<BlockPos>)Lists.<BlockPos>newArrayList();
                        
                        // The crown directly above the core is placed first and recorded, so
                        // random crowns are kept away from it too.
                        this.placeCanopy(worldIn, canopyCore.func_177981_b(canopyMaxRadius));
                        canopyLocations.add(canopyCore.func_177981_b(canopyMaxRadius));
                        
                        // Places 20+2i more crowns (24 for i=2, 30 for i=5), each with its own
                        // limb.
                        for (int a = 0; a <= 19 + i * 2; ++a) {
                            int p = rand.nextInt(acceptableCanopyLocations.size());
                            
                            // For each crown already chosen, in order, redraws p while the
                            // candidate lies closer than 3 blocks to that crown.
                            for (final BlockPos location : canopyLocations) {
                                while (Utils.getDistance(acceptableCanopyLocations.get(p), location) < 3.0) {
                                    p = rand.nextInt(acceptableCanopyLocations.size());
                                }
                            }
                            
                            final BlockPos canopyPos = acceptableCanopyLocations.get(p);
                            
                            canopyLocations.add(canopyPos);
                            // Offsets of the chosen crown from the core. The limb walk below
                            // shrinks xDif and zDif towards zero, so the limb runs from the crown
                            // back to the core column.
                            int xDif = canopyPos.func_177958_n() - canopyCore.func_177958_n();
                            int zDif = canopyPos.func_177952_p() - canopyCore.func_177952_p();
                            final int yDif = canopyPos.func_177956_o() - canopyCore.func_177956_o();
                            IBlockState log;
                            // The limb drops 1 or 2 blocks over its first steps; after that d
                            // stops growing and the limb runs level.
                            final int limbLength = rand.nextInt(2) + 1;
                            int d = 0;
                            this.placeCanopy(worldIn, canopyPos);
                            
                            // Walk the limb back from the canopy towards the core column
                            while (xDif != 0 || zDif != 0) {
                                log = this.TRUNK1;
                                int xx = 0;
                                int zz = 0;
                                // The thickening offset depends on the signs of xDif and zDif.
                                // When one of them is zero, the later checks override this so the
                                // extra block sits beside the line of travel.
                                if (xDif > 0 && zDif > 0) {
                                    xx = 1;
                                }
                                if (xDif > 0 && zDif < 0) {
                                    zz = 1;
                                }
                                
                                if (xDif < 0 && zDif > 0) {
                                    zz = 1;
                                }
                                if (xDif < 0 && zDif < 0) {
                                    xx = 1;
                                }
                                
                                if (xDif == 0) {
                                    zz = 1;
                                    xx = 0;
                                }
                                if (zDif == 0) {
                                    zz = 0;
                                    xx = 1;
                                }
                                
                                // While d < limbLength the limb is still dropping, so the log
                                // stays vertical. After that the axis matches the same sign cases
                                // used for xx and zz.
                                if (d < limbLength) {
                                    log = this.TRUNK1;
                                }
                                else {
                                    if (xDif > 0 && zDif > 0) {
                                        log = this.TRUNK1.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X);
                                    }
                                    if (xDif > 0 && zDif < 0) {
                                        log = this.TRUNK1.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z);
                                    }
                                    
                                    if (xDif < 0 && zDif > 0) {
                                        log = this.TRUNK1.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z);
                                    }
                                    if (xDif < 0 && zDif < 0) {
                                        log = this.TRUNK1.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X);
                                    }
                                    
                                    if (xDif == 0) {
                                        log = this.TRUNK1.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z);
                                    }
                                    if (zDif == 0) {
                                        log = this.TRUNK1.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X);
                                    }
                                }
                                
                                // Example: crown offset (5,8,-3) with limbLength 1. Pass 1 places
                                // vertical logs at (5,8,-3) and (5,8,-2). Pass 2 places Z-axis
                                // logs at (4,7,-2) and (4,7,-1). Pass 3 places them at (3,6,-1)
                                // and (3,6,0). Once zDif is 0, X-axis logs run along x down to
                                // (1,6,0).
                                this.placeLog1At(worldIn, canopyCore.func_177982_a(xDif, yDif - d, zDif), log);
                                this.placeLog1At(worldIn, canopyCore.func_177982_a(xDif + xx, yDif - d, zDif + zz), log);
                                if (xDif != 0) {
                                    // Moves each offset one block towards zero, using its sign.
                                    xDif -= xDif / Math.abs(xDif);
                                }
                                if (zDif != 0) {
                                    zDif -= zDif / Math.abs(zDif);
                                }
                                // Caps d at limbLength+1, so a limb drops at most that many blocks
                                // below its crown.
                                if (d <= limbLength) {
                                    ++d;
                                }
                            }
                        }
                        
                        // The main column runs from y up to y+3+i+canopyMaxRadius (16 blocks for
                        // i=2). That reaches the base of the top crown, which sits canopyMaxRadius
                        // above the core.
                        for (int a = 0; a <= 3 + i + canopyMaxRadius; ++a) {
                            // The central column is written without the canReplace check, unlike
                            // the surrounding columns.
                            this.placeLogAt(worldIn, new BlockPos(x, y + a, z));
                            
                           
                                // The four side columns match the trunk's height where the ground
                                // allows. The second group extends them below y by up to a/4
                                // blocks, which is at most 3 for i=2, to form a flared base.
                                this.placeLogMaybe(worldIn, new BlockPos(x, y + a, z + 1));
                                this.placeLogMaybe(worldIn, new BlockPos(x, y + a, z - 1));
                                this.placeLogMaybe(worldIn, new BlockPos(x + 1, y + a, z));
                                this.placeLogMaybe(worldIn, new BlockPos(x - 1, y + a, z));
                                this.placeLogMaybe(worldIn, new BlockPos(x, y - a / 4, z + 1));
                                this.placeLogMaybe(worldIn, new BlockPos(x, y - a / 4, z - 1));
                                this.placeLogMaybe(worldIn, new BlockPos(x + 1, y - a / 4, z));
                                this.placeLogMaybe(worldIn, new BlockPos(x - 1, y - a / 4, z));
                            }
                        
                        
                        // Corner columns are shorter (6+i blocks) and reach down by up to a/2, so
                        // the base widens into buttresses.
                        for (int a = 0; a <= 5 + i; ++a) {
                            this.placeLogMaybe(worldIn, new BlockPos(x + 1, y + a, z + 1));
                            this.placeLogMaybe(worldIn, new BlockPos(x - 1, y + a, z - 1));
                            this.placeLogMaybe(worldIn, new BlockPos(x + 1, y + a, z - 1));
                            this.placeLogMaybe(worldIn, new BlockPos(x - 1, y + a, z + 1));
                            this.placeLogMaybe(worldIn, new BlockPos(x + 1, y - a / 2, z + 1));
                            this.placeLogMaybe(worldIn, new BlockPos(x - 1, y - a / 2, z - 1));
                            this.placeLogMaybe(worldIn, new BlockPos(x + 1, y - a / 2, z - 1));
                            this.placeLogMaybe(worldIn, new BlockPos(x - 1, y - a / 2, z + 1));
                        }
                        
                        
                        // Each root starts 2 blocks out from the trunk, raised by rootMod minus
                        // 0..2. Its magnitude is i/2+1 minus 0 or 1, for example 1 or 2 for i=2.
                        this.placeRoot(worldIn, position.func_177967_a(EnumFacing.EAST, 2).func_177981_b(rootMod - rand.nextInt(3)), EnumFacing.EAST, rand, i / 2 - rand.nextInt(2) + 1);
                        this.placeRoot(worldIn, position.func_177967_a(EnumFacing.NORTH, 2).func_177981_b(rootMod - rand.nextInt(3)), EnumFacing.NORTH, rand, i / 2 - rand.nextInt(2) + 1);
                        this.placeRoot(worldIn, position.func_177967_a(EnumFacing.SOUTH, 2).func_177981_b(rootMod - rand.nextInt(3)), EnumFacing.SOUTH, rand, i / 2 - rand.nextInt(2) + 1);
                        this.placeRoot(worldIn, position.func_177967_a(EnumFacing.WEST, 2).func_177981_b(rootMod - rand.nextInt(3)), EnumFacing.WEST, rand, i / 2 - rand.nextInt(2) + 1);
                        
                        return true;
                    }
                    return false;
                }
                else {
                    return false;
                }
            }
            else {
                return false;
            }
        
        
    }
    
    /**
     * Returns a yaw angle for the first neighbour, checked in a fixed order, whose block matches
     * the trunk's block. It returns 0 when none matches.
     */
    private float getRot(final World worldIn, final BlockPos posit) {
        if (worldIn.func_180495_p(posit.func_177976_e()).func_177230_c() == this.TRUNK1.func_177230_c()) {
            return -90.0f;
        }
        if (worldIn.func_180495_p(posit.func_177974_f()).func_177230_c() == this.TRUNK1.func_177230_c()) {
            return 90.0f;
        }
        
        if (worldIn.func_180495_p(posit.func_177978_c()).func_177230_c() == this.TRUNK1.func_177230_c()) {
            return 0.0f;
        }
        if (worldIn.func_180495_p(posit.func_177968_d()).func_177230_c() == this.TRUNK1.func_177230_c()) {
            return 180.0f;
        }
        
        return 0.0f;
    }
    
    /**
     * Returns the first neighbour, checked in a fixed order, that holds the trunk's block, or null
     * when none does.
     */
    private BlockPos getAttached(final World worldIn, final BlockPos posit) {
        if (worldIn.func_180495_p(posit.func_177974_f()).func_177230_c() == this.TRUNK1.func_177230_c()) {
            return posit.func_177974_f();
        }
        if (worldIn.func_180495_p(posit.func_177976_e()).func_177230_c() == this.TRUNK1.func_177230_c()) {
            return posit.func_177976_e();
        }
        
        if (worldIn.func_180495_p(posit.func_177968_d()).func_177230_c() == this.TRUNK1.func_177230_c()) {
            return posit.func_177968_d();
        }
        if (worldIn.func_180495_p(posit.func_177978_c()).func_177230_c() == this.TRUNK1.func_177230_c()) {
            return posit.func_177978_c();
        }
        
        return null;
    }
    
    private boolean checkIfAir(final World worldIn, final BlockPos pos) {
        final IBlockState state = worldIn.func_180495_p(pos);
        if (state.func_177230_c().isAir(state, worldIn, pos)) {
            return true;
        }
        return false;
    }
    
    /**
     * The block test uses the state read at pos but evaluates it at a spot 5 blocks below and
     * offset by (xDif, zDif). When that test passes, the method places three stepped columns
     * moving outwards.
     */
    private void placeRootAt(final World worldIn, final BlockPos pos, final IBlockState block, final int num, final int xDif, final int zDif) {
        int remaining = num;
        final IBlockState state = worldIn.func_180495_p(pos);
        final Random rand = new Random();
        final int x = pos.func_177958_n();
        final int y = pos.func_177956_o();
        final int z = pos.func_177952_p();
        
        if (!state.func_177230_c().isAir(state, worldIn, new BlockPos(x + xDif, y - 5, z + zDif))) {
            for (int a = 0; a <= 2; ++a) {
                // Each column spans from 4 below y up to remaining, and remaining shrinks by 1 or
                // 2 after each step, so the columns get lower as they move outwards.
                for (int b = -4; b <= remaining; ++b) {
                    int xOffset = 0;
                    // The outward offset starts 2 blocks from pos and follows the sign of xDif and
                    // zDif, so a nonzero pair places columns diagonally.
                    if (xDif > 0) {
                        xOffset = a + 2;
                    }
                    if (xDif < 0) {
                        xOffset = -a - 2;
                    }
                    int zOffset = 0;
                    if (zDif > 0) {
                        zOffset = a + 2;
                    }
                    if (zDif < 0) {
                        zOffset = -a - 2;
                    }
                    this.placeLogMaybe(worldIn, new BlockPos(x + xOffset, y + b, z + zOffset));
                }
                remaining = remaining - rand.nextInt(2) - 1;
            }
        }
    }
    
    /**
     * Lays a horizontal log run of length magnitude from pos along facing, then a vertical column
     * down from its tip. Along the way it may branch into smaller roots. Every recursive call
     * lowers magnitude by 1 or 2, and a magnitude of 0 or less does nothing, so the recursion
     * always ends.
     */
    private void placeRoot(final World worldIn, final BlockPos pos, final EnumFacing facing, final Random rand, final int magnitude) {
        if (magnitude > 0) {
            IBlockState state = this.TRUNK1.func_177226_a(BlockNewLog.field_176299_a, BlockLog.EnumAxis.X);
            // Logs lie along the root's direction: the X axis unless the facing lies on the Z
            // axis.
            if (facing.func_176740_k() == EnumFacing.Axis.Z) {
                state = this.TRUNK1.func_177226_a(BlockNewLog.field_176299_a, BlockLog.EnumAxis.Z);
            }
            final int length = magnitude;
            boolean proceed = false;
            int drop = 0;
            final int maxDrop = 10;
            // Probes up to 11 blocks downward from the tip. The root goes ahead only if a block
            // canReplace rejects is found. drop counts the probes, including the one that hit
            // ground, so it is at least 1 whenever proceed is set.
            for (int i = 0; i <= maxDrop; ++i) {
                ++drop;
                if (!this.canReplace(worldIn, pos.func_177967_a(facing, length).func_177979_c(i))) {
                    proceed = true;
                    break;
                }
            }
            // The straight run from pos to the tip must also be fully replaceable, or the root is
            // not placed at all.
            for (int i = 0; i <= length; ++i) {
                if (!this.canReplace(worldIn, pos.func_177967_a(facing, i))) {
                    proceed = false;
                    break;
                }
            }
            if (proceed) {
                boolean canNode = false;
                for (int i = 0; i < length; ++i) {
                    final BlockPos logPos = pos.func_177967_a(facing, i);
                    // The horizontal logs are written without the canReplace check, since the loop
                    // above already tested this path.
                    this.func_175903_a(worldIn, logPos, state);
                    final boolean prevCanNode = canNode;
                    // After the probe loop drop is at least 1, so canNode turns true after the
                    // first log. A branch can therefore appear only from the second log on, and
                    // resetting canNode after a branch forces at least one plain log before the
                    // next branch.
                    if (!canNode) {
                        canNode = drop > 0;
                    }
                    // Each eligible log branches with a 55% chance, picking one of three branch
                    // types evenly.
                    if (prevCanNode && rand.nextDouble() > 0.45 && i > 0) {
                        switch (rand.nextInt(3)) {
                            case 0: {
                                if (i < length - 1) {
                                    // Drops a column from a point i further along facing and one
                                    // block lower, and only when this is not one of the last two
                                    // logs.
                                    this.drop(worldIn, logPos.func_177967_a(facing, i).func_177977_b(), rand);
                                    break;
                                }
                                break;
                            }
                            case 1: {
                                // Cases 1 and 2 branch to the two turned facings, starting from
                                // the block beside this log.
                                this.placeRoot(worldIn, logPos.func_177972_a(facing.func_176746_e()), facing.func_176746_e(), rand, magnitude - (rand.nextInt(2) + 1));
                                break;
                            }
                            case 2: {
                                this.placeRoot(worldIn, logPos.func_177972_a(facing.func_176735_f()), facing.func_176735_f(), rand, magnitude - (rand.nextInt(2) + 1));
                                break;
                            }
                        }
                        canNode = false;
                    }
                }
                canNode = false;
                // The vertical part runs down from the tip for drop blocks. placeLogMaybe leaves
                // solid ground untouched, so the column stops visually at the first solid block.
                for (int i = 1; i <= drop; ++i) {
                    final BlockPos logPos = pos.func_177967_a(facing, length).func_177979_c(i);
                    this.placeLogMaybe(worldIn, logPos);
                    final boolean prevCanNode = canNode;
                    if (!canNode) {
                        canNode = drop > 0;
                    }
                    if (prevCanNode && rand.nextDouble() > 0.45 && i > 0) {
                        switch (rand.nextInt(3)) {
                            case 0: {
                                // Along the vertical part, case 0 continues outwards in the same
                                // facing instead of dropping again.
                                this.placeRoot(worldIn, logPos.func_177972_a(facing), facing, rand, magnitude - (rand.nextInt(2) + 1));
                                break;
                            }
                            case 1: {
                                this.placeRoot(worldIn, logPos.func_177972_a(facing.func_176746_e()), facing.func_176746_e(), rand, magnitude - (rand.nextInt(2) + 1));
                                break;
                            }
                            case 2: {
                                this.placeRoot(worldIn, logPos.func_177972_a(facing.func_176735_f()), facing.func_176735_f(), rand, magnitude - (rand.nextInt(2) + 1));
                                break;
                            }
                        }
                        canNode = false;
                    }
                }
            }
        }
    }
    
    /**
     * Fills a log column downwards from pos to the first block canReplace rejects, probing up to
     * 10 positions. If no such block lies within range, nothing is placed.
     */
    private void drop(final World worldIn, final BlockPos pos, final Random rand) {
        final BlockPos start = pos;
        boolean proceed = false;
        int drop = 0;
        final int maxDrop = 10;
        for (int i = 0; i < maxDrop; ++i) {
            worldIn.func_180495_p(start.func_177979_c(i));
            ++drop;
            if (!this.canReplace(worldIn, start.func_177979_c(i))) {
                proceed = true;
                break;
            }
        }
        if (proceed) {
            // The last probed index is the solid block itself; placeLogMaybe skips it because
            // canReplace is false there.
            for (int i = 0; i < drop; ++i) {
                this.placeLogMaybe(worldIn, pos.func_177979_c(i));
            }
        }
    }
    
    /**
     * True for air, leaves, a fixed set of specific blocks, the trunk's own block and any
     * BlockBush. Because the trunk block counts, limbs and roots can cross existing logs without
     * stopping.
     */
    private boolean canReplace(final World worldIn, final BlockPos pos) {
        final IBlockState state = worldIn.func_180495_p(pos);
        return state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150329_H || state.func_177230_c() == Blocks.field_150328_O || state.func_177230_c() == Blocks.field_150327_N || state.func_177230_c() == Blocks.field_150398_cm || state.func_177230_c() == Blocks.field_150431_aC || state.func_177230_c() == Blocks.field_150338_P || state.func_177230_c() == Blocks.field_150337_Q || state.func_177230_c() == Blocks.field_150355_j || state.func_177230_c() == this.TRUNK1.func_177230_c() || state.func_177230_c() instanceof BlockBush;
    }
    
    private void placeLogAt(final World worldIn, final BlockPos pos) {
        this.func_175903_a(worldIn, pos, this.TRUNK1);
    }
    
    /**
     * Writes the given oriented log only where canReplace allows, so limbs never overwrite ground
     * or other solid blocks.
     */
    private void placeLog1At(final World worldIn, final BlockPos pos, final IBlockState block) {
        if (this.canReplace(worldIn, pos)) {
            this.func_175903_a(worldIn, pos, block);
        }
    }
    
    /**
     * Same rule as placeLog1At, but always with the vertical TRUNK1 state.
     */
    private void placeLogMaybe(final World worldIn, final BlockPos pos) {
        final IBlockState state = worldIn.func_180495_p(pos);
        if (this.canReplace(worldIn, pos)) {
            this.func_175903_a(worldIn, pos, this.TRUNK1);
        }
    }
    
    /**
     * Leaves go only into air, existing leaves or one specific block, so they never replace logs
     * placed earlier.
     */
    private void placeLeafAt(final World worldIn, final BlockPos pos) {
        final IBlockState state = worldIn.func_180495_p(pos);
        if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150395_bd) {
            this.func_175903_a(worldIn, pos, this.LEAVES);
        }
    }
    
    /**
     * Covers pos and five adjacent positions, rounding off the top of a crown.
     */
    private void placeFringeAt(final World worldIn, final BlockPos pos) {
        this.placeLeafAt(worldIn, pos);
        this.placeLeafAt(worldIn, pos.func_177977_b());
        this.placeLeafAt(worldIn, pos.func_177978_c());
        this.placeLeafAt(worldIn, pos.func_177968_d());
        this.placeLeafAt(worldIn, pos.func_177974_f());
        this.placeLeafAt(worldIn, pos.func_177976_e());
    }
    
    /**
     * Builds one crown centred on pos. Three layers form a plus shape 5 wide, the middle layer
     * gets 7-long arms plus a full 5x5 square, and a fringe cap sits at y+3.
     */
    private void placeCanopy(final World worldIn, final BlockPos pos) {
        final int x = pos.func_177958_n();
        final int y = pos.func_177956_o();
        final int z = pos.func_177952_p();
        
        // Each pass writes both a 3x5 and a 5x3 strip, so the union is a cross rather than a
        // square.
        for (int a = -1; a <= 1; ++a) {
            for (int b = 0; b <= 2; ++b) {
                for (int c = -2; c <= 2; ++c) {
                    this.placeLeafAt(worldIn, new BlockPos(x + a, y + b, z + c));
                    this.placeLeafAt(worldIn, new BlockPos(x + c, y + b, z + a));
                }
            }
        }
        
        for (int a = -1; a <= 1; ++a) {
            for (int c = -3; c <= 3; ++c) {
                this.placeLeafAt(worldIn, new BlockPos(x + a, y + 1, z + c));
                this.placeLeafAt(worldIn, new BlockPos(x + c, y + 1, z + a));
            }
        }
        
        for (int a = -2; a <= 2; ++a) {
            for (int c = -2; c <= 2; ++c) {
                this.placeLeafAt(worldIn, new BlockPos(x + a, y + 1, z + c));
                this.placeLeafAt(worldIn, new BlockPos(x + c, y + 1, z + a));
            }
        }
        
        this.placeFringeAt(worldIn, new BlockPos(x, y + 3, z));
        
        // The three centre blocks get logs written without the canReplace check, replacing the
        // leaves placed there, so each crown has a short stem.
        for (int k = 0; k <= 2; ++k) {
            this.func_175903_a(worldIn, new BlockPos(x, y + k, z), this.TRUNK1);
        }
    }
    
    /**
     * Fills a box of leaves spanning ±xWidth and ±zWidth around pos, from height to height+yLength
     * above it. placeLeafAt still only replaces air, leaves or its one specific block.
     */
    private void placeBlock(final World worldIn, final BlockPos pos, final int xWidth, final int zWidth, final int yLength, final int height) {
        for (int a = -xWidth; a <= xWidth; ++a) {
            for (int b = -zWidth; b <= zWidth; ++b) {
                for (int c = 0; c <= yLength; ++c) {
                    this.placeLeafAt(worldIn, new BlockPos(pos.func_177958_n() + a, pos.func_177956_o() + height + c, pos.func_177952_p() + b));
                }
            }
        }
    }
}
