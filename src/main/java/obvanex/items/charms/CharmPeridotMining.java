/*
 * Shapes how the charm treats block materials through func_150893_a and func_150897_b. After a
 * break, finishBreakEffect (reached through func_179218_a) clears matching neighbours in a 3x3
 * plane. This only happens for a magician outside the Ziggurat, and the stack is damaged for each
 * block removed. A magician's right-click trades 1 mana for one point of repair while the stack is
 * damaged.
 */
package obvanex.items.charms;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;
import obvanex.world.capabilities.cursecords.CapabilityCurseCords;

public class CharmPeridotMining extends CharmBase
{
	public CharmPeridotMining(String name)
	{
		super(name);
		// The same call gets 20 in CharmPeridotEarth, so this charm has ten times that figure.
		this.func_77656_e(200);
	}
	
	@Override
	public float func_150893_a(ItemStack stack, IBlockState state)
	{
        Material material = state.func_185904_a();
        // The three listed materials get 1.0F; every other material gets the superclass value.
        return material != Material.field_151573_f 
	        && material != Material.field_151574_g 
	        && material != Material.field_151576_e 
        	? super.func_150893_a(stack, state) : 1.0F;
	}
	
	public boolean func_150897_b(IBlockState blockIn)
	{
        Material material = blockIn.func_185904_a();

        // Six materials answer true: the five tested here plus field_151574_g, tested on the
        // return line. Any other material gives false.
        if (material == Material.field_151576_e) return true;
        if (material == Material.field_151573_f) return true;
        if (material == Material.field_151571_B) return true;
        if (material == Material.field_151595_p) return true;
        if (material == Material.field_151578_c) return true;
        
        return material == Material.field_151574_g;
    }
	
	@Override
	public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving)
	{
        return finishBreakEffect(stack, worldIn, state, pos, entityLiving);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        return rightClickEffect(worldIn, playerIn, handIn);
    }

	@Override
	public boolean finishBreakEffect(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving)
	{
		EntityPlayer playerIn = null;
    	if(entityLiving instanceof EntityPlayer) playerIn = (EntityPlayer) entityLiving;
		// Only isMagician gates the area effect; no mana is spent on it.
		IMana handler = (IMana)playerIn.getCapability(CapabilityMana.MANA_CAPABILITY, null);
		Random rand = new Random();
		// The ray trace result supplies both the block whose material is tested and the side,
		// field_178784_b, that orients the plane.
		RayTraceResult raytraceresult = this.func_77621_a(worldIn, playerIn, false);
		if(handler.isMagician() && !CapabilityCurseCords.EventHandler.withinTheZiggurat(worldIn, pos))
		{
			// Five materials qualify here. This list differs from func_150897_b: it includes
			// field_151592_s but leaves out field_151595_p and field_151574_g.
			if (worldIn.func_180495_p(raytraceresult.func_178782_a()).func_185904_a() == Material.field_151578_c 
				|| worldIn.func_180495_p(raytraceresult.func_178782_a()).func_185904_a() == Material.field_151576_e 
				|| worldIn.func_180495_p(raytraceresult.func_178782_a()).func_185904_a() == Material.field_151571_B
				|| worldIn.func_180495_p(raytraceresult.func_178782_a()).func_185904_a() == Material.field_151573_f
				|| worldIn.func_180495_p(raytraceresult.func_178782_a()).func_185904_a() == Material.field_151592_s)
			{
				// One point is charged for the triggering break, then one more for each neighbour
				// removed, so a full plane of eight costs 9.
				stack.func_77972_a(1, entityLiving);
				EnumFacing facing = raytraceresult.field_178784_b;
				// Break the matching blocks in the 3x3 plane facing the hit side
				for (int j = -1; j <= 1; j++)
				for (int k = -1; k <= 1; k++)
				{
					playerIn.func_180425_c().func_177984_a();
					// The j and k loops give nine offsets including the centre. A hit on the top
					// or bottom spans x and z, east or west spans y and z, and north or south
					// spans x and y.
					if (facing == EnumFacing.DOWN || facing == EnumFacing.UP)
					{
						// The == comparison means only a block in exactly the broken block's state
						// qualifies, and it must also lie outside the Ziggurat.
						if((worldIn.func_180495_p(pos.func_177982_a(j, 0, k)) == state) && !CapabilityCurseCords.EventHandler.withinTheZiggurat(worldIn, pos.func_177982_a(j, 0, k)))
						{
				        	List<ItemStack> drops = worldIn.func_180495_p(pos.func_177982_a(j, 0, k)).func_177230_c().getDrops(worldIn, pos, state, 0);
				            worldIn.func_175698_g(pos.func_177982_a(j, 0, k));
				            // Drops spawn only when field_72995_K is false, at pos's coordinates,
				            // so every removed block's drops appear at the centre block.
				            for (ItemStack drop : drops) if (!worldIn.field_72995_K) InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), drop);
				            stack.func_77972_a(1, entityLiving);
						}
					}
					else if(facing == EnumFacing.EAST || facing == EnumFacing.WEST)
					{
						if((worldIn.func_180495_p(pos.func_177982_a(0, k, j)) == state) && !CapabilityCurseCords.EventHandler.withinTheZiggurat(worldIn, pos.func_177982_a(0, k, j)))
						{
				        	List<ItemStack> drops = worldIn.func_180495_p(pos.func_177982_a(0, k, j)).func_177230_c().getDrops(worldIn, pos, state, 0);
				            worldIn.func_175698_g(pos.func_177982_a(0, k, j));
				            for (ItemStack drop : drops) if (!worldIn.field_72995_K) InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), drop);
				            stack.func_77972_a(1, entityLiving);
						}
					}
					else if(facing == EnumFacing.NORTH || facing == EnumFacing.SOUTH)
					{
						if((worldIn.func_180495_p(pos.func_177982_a(j, k, 0)) == state) && !CapabilityCurseCords.EventHandler.withinTheZiggurat(worldIn, pos.func_177982_a(j, k, 0)))
						{
				        	List<ItemStack> drops = worldIn.func_180495_p(pos.func_177982_a(j, k, 0)).func_177230_c().getDrops(worldIn, pos, state, 0);
				            worldIn.func_175698_g(pos.func_177982_a(j, k, 0));
				            for (ItemStack drop : drops) if (!worldIn.field_72995_K) InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), drop);
				            stack.func_77972_a(1, entityLiving);
						}
					}
				}
			}
		}
		// The result is false whatever was cleared.
		return false;
	}
	
	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		IMana handler = (IMana)playerIn.getCapability(CapabilityMana.MANA_CAPABILITY, null);
		Random rand = new Random();
		if (handler.isMagician())
		{
			int cost = 1;
			// An undamaged stack, or mana below 1, falls through to the superclass. For example,
			// damage 5 becomes 4 for 1 mana.
			if (handler.getMana() >= cost && this.isDamaged(itemstack))
			{
				handler.useMana(cost);
				itemstack.func_77964_b(itemstack.func_77952_i() - 1);
	            // The pitch is 0.8 plus up to 0.4 from field_77697_d.nextFloat(), giving a range
	            // of 0.8 to 1.2.
	            worldIn.func_184133_a(playerIn, playerIn.func_180425_c(), SoundEvents.field_187802_ec, SoundCategory.PLAYERS, 1.0F, 0.8F + field_77697_d.nextFloat() * 0.4F);
	            return ActionResult.newResult(EnumActionResult.SUCCESS, itemstack);
			}
			else return super.func_77659_a(worldIn, playerIn, handIn);
		}
		else return super.func_77659_a(worldIn, playerIn, handIn);
	}

}
