/*
 * Forge event handlers for mod item drops, a phoenix death effect and reactions to block breaking.
 * When a living entity dies and the source's func_76346_g is an EntityPlayer, each matching mob
 * type may drop mod items at the corpse position, some only on a random roll. Separately from the
 * killer check, a phoenix whose func_70902_q is non-null shows flame particles, plays a sound,
 * gets a lightning bolt, has its health set and has its death cancelled. A block break is
 * cancelled when it targets a nearby noble tree's attachment position, and breaking a
 * field_151575_d block makes nearby dryads respond to the player.
 */
package obvanex.entity;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityPolarBear;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityParrot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;

@Mod.EventBusSubscriber
public class EntityEvents {
    @SubscribeEvent
    public void drops(LivingDeathEvent event)
    {

        EntityLivingBase livingBase = event.getEntityLiving();
        World world = livingBase.func_130014_f_();
        // A fresh generator is made for every event, and each roll below is drawn on its own.
        Random rand = new Random();
        if(event.getSource().func_76346_g() instanceof EntityPlayer)
        {
            // nextInt(30) == 0 gives a 1 in 30 chance. nextInt(2) below is 1 in 2 and nextInt(5)
            // is 1 in 5.
            if(livingBase instanceof EntityPig && rand.nextInt(30) == 0)
            {
                InventoryHelper.func_180173_a(world,livingBase.field_70165_t, livingBase.field_70163_u,livingBase.field_70161_v,new ItemStack(SOMItems.tail_pig));
            }
            if(livingBase instanceof EntityBat && rand.nextInt(2)==0)
            {
                InventoryHelper.func_180173_a(world,livingBase.field_70165_t, livingBase.field_70163_u,livingBase.field_70161_v,new ItemStack(SOMItems.wing_bat));
            }
            // Dragon, demon and polar bear drops have no roll, so they happen on every player
            // kill. A dragon yields a stack of 4 claws plus one heart.
            if(livingBase instanceof EntityDragon)
            {
                InventoryHelper.func_180173_a(world,livingBase.field_70165_t, livingBase.field_70163_u,livingBase.field_70161_v,new ItemStack(SOMItems.claw_dragon,4));
                InventoryHelper.func_180173_a(world,livingBase.field_70165_t, livingBase.field_70163_u,livingBase.field_70161_v,new ItemStack(SOMItems.heart_dragon));
            }
            if(livingBase instanceof EntityDemon)
            {
                InventoryHelper.func_180173_a(world,livingBase.field_70165_t, livingBase.field_70163_u,livingBase.field_70161_v,new ItemStack(SOMBlocks.demon_heart));
            }

            if(livingBase instanceof EntityPolarBear)
            {
                InventoryHelper.func_180173_a(world,livingBase.field_70165_t, livingBase.field_70163_u,livingBase.field_70161_v,new ItemStack(SOMItems.heart_bear));
            }

            if(livingBase instanceof EntityChicken && rand.nextInt(30) == 0)
            {
                InventoryHelper.func_180173_a(world,livingBase.field_70165_t, livingBase.field_70163_u,livingBase.field_70161_v,new ItemStack(SOMItems.heart_bird));
            }
            // Parrots drop the same heart_bird item as chickens, but at 1 in 2 instead of 1 in 30.
            if(livingBase instanceof EntityParrot  && rand.nextInt(2)==0)
            {
                InventoryHelper.func_180173_a(world,livingBase.field_70165_t, livingBase.field_70163_u,livingBase.field_70161_v,new ItemStack(SOMItems.heart_bird));
            }
            if(livingBase instanceof EntitySquid && rand.nextInt(5)==0)
            {
                InventoryHelper.func_180173_a(world,livingBase.field_70165_t, livingBase.field_70163_u,livingBase.field_70161_v,new ItemStack(SOMItems.tentacle));
            }


        }

        // This check sits outside the player-kill block, so a phoenix with a non-null func_70902_q
        // is spared whatever the damage source.
        if(livingBase instanceof EntityPhoenix)
        {
            World worldIn = livingBase.func_130014_f_();
            if(((EntityPhoenix) livingBase).func_70902_q() != null) {
                // j runs from 0 to 50 inclusive, giving 51 flame particles. Each velocity
                // component is 1 minus a value in [0, 2), so it falls in (-1, 1].
                for (int j = 0; j <= 50; j++)
                    worldIn.func_175688_a(EnumParticleTypes.FLAME, livingBase.field_70165_t, livingBase.field_70163_u + 0.5, livingBase.field_70161_v, 1 - rand.nextDouble() * 2, 1 - rand.nextDouble() * 2, 1 - rand.nextDouble() * 2, new int[0]);

                // The loops emit 11 × 11 × 11 = 1331 particles. Each angle steps by 0.2π from 0 to
                // 2π, so i = 5 gives cos(π) = -1 and x = -0.5. Because the three angles vary
                // independently, the velocities fill a cube of side 1 rather than tracing a
                // sphere.
                for (int i = 0; i <= 10; i++) {
                    for (int j = 0; j <= 10; j++) {
                        for (int k = 0; k <= 10; k++) {
                            double alfa = i * Math.PI * 0.2;
                            double beta = j * Math.PI * 0.2;
                            double gamma = k * Math.PI * 0.2;
                            double distance = 0.5;
                            double x = distance * Math.cos(alfa);
                            double z = distance * Math.cos(beta);
                            double y = distance * Math.cos(gamma);

                            worldIn.func_175688_a(EnumParticleTypes.FLAME, livingBase.field_70165_t, livingBase.field_70163_u + livingBase.func_70047_e(), livingBase.field_70161_v, x, y, z, new int[0]);
                        }

                    }
                }
                worldIn.func_184134_a(livingBase.field_70165_t, livingBase.field_70163_u + livingBase.func_70047_e(), livingBase.field_70161_v, SoundEvents.field_187606_E, SoundCategory.HOSTILE, 1.0F, rand.nextFloat() * 0.4F + 0.8F, false);
                worldIn.func_72942_c(new EntityLightningBolt(worldIn, livingBase.field_70165_t, livingBase.field_70163_u, livingBase.field_70161_v, true));
                // Health is set to the func_110138_aP value, and cancelling the event stops the
                // death from proceeding.
                livingBase.func_70606_j(livingBase.func_110138_aP());
                event.setCanceled(true);
            }
        }

    }

    @SubscribeEvent
    public void blockBreak(BlockEvent.BreakEvent event) {
        World world = event.getWorld();
        // All noble trees inside the broken block's box widened by func_186662_g(2) are checked.
        // Any one whose getAttachmentPos equals the broken position cancels the break.
        for (EntityNobleTree tree : world.func_72872_a(EntityNobleTree.class, new AxisAlignedBB(event.getPos()).func_186662_g(2))) {
            if (event.getPos().equals(tree.getAttachmentPos()))
                event.setCanceled(true);
        }
        // The if guards only the loop that follows. Every dryad in the box widened by 10 gets
        // func_70604_c with the breaking player, even when the noble-tree check above has already
        // cancelled the break.
        if(world.func_180495_p(event.getPos()).func_185904_a() == Material.field_151575_d)
        for ( EntityDryad tree : world.func_72872_a(EntityDryad.class, new AxisAlignedBB(event.getPos()).func_186662_g(10))) {
            tree.func_70604_c(event.getPlayer());

        }

    }

    public static void registerLayers()
    {


    }

}
