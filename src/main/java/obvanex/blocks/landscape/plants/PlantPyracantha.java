/*
 * Defines a plant block that names SOMItems.seed_firethorn as its seed. On contact it damages
 * entities and, rarely, also calls func_70015_d(2) on them.
 */
package obvanex.blocks.landscape.plants;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.entity.projectile.EntityJumpingCactus;
import obvanex.init.SOMItems;

public class PlantPyracantha extends SOMPlant {


    public PlantPyracantha(String name) {
        super(name);
    }

    protected Item getSeed()
    {
        return SOMItems.seed_firethorn;
    }

    @Override
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn){

        Random rand = new Random();

        // The class is compared exactly, so only EntityJumpingCactus itself is spared, not its
        // subclasses.
        if(entityIn.func_70075_an() && entityIn.getClass() != EntityJumpingCactus.class){
            entityIn.func_70097_a(DamageSource.field_76367_g, 1);

            // nextInt(50) returns 0 to 49, so matching 5 is a 1 in 50 chance per call.
            if(rand.nextInt(50) == 5)
                entityIn.func_70015_d(2);
        }
    }

}
