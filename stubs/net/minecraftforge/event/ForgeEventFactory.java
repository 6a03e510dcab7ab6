// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraftforge.event;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;
import net.minecraftforge.event.world.BlockEvent;

public class ForgeEventFactory {
    /**
     * Posts AttachCapabilitiesEvent&lt;type&gt; for provider; returns the dispatcher over what was
     * attached (and the parent), or null when there is nothing.
     */
    @Nullable
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static CapabilityDispatcher gatherCapabilities(Class<?> type, Object provider, @Nullable ICapabilityProvider parent) {
        AttachCapabilitiesEvent<?> event = new AttachCapabilitiesEvent(type, provider);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getCapabilities().isEmpty() && parent == null) {
            return null;
        }
        return new CapabilityDispatcher(event.getCapabilities(), parent);
    }

    /** Posts HarvestDropsEvent (handlers may edit drops); returns the drop chance after the handlers. */
    public static float fireBlockHarvesting(List<ItemStack> drops, World world, BlockPos pos, IBlockState state, int fortune, float dropChance, boolean silkTouch, @Nullable EntityPlayer player) {
        BlockEvent.HarvestDropsEvent event = new BlockEvent.HarvestDropsEvent(world, pos, state, fortune, dropChance, drops, player, silkTouch);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getDropChance();
    }

    /** Posts EntityStruckByLightningEvent; true when a handler canceled the strike. */
    public static boolean onEntityStruckByLightning(Entity entity, EntityLightningBolt bolt) {
        return MinecraftForge.EVENT_BUS.post(new EntityStruckByLightningEvent(entity, bolt));
    }
}
