/*
 * Spell built around EntityMagicCircleAlarm entities owned by the caster. A block click spends a
 * cast and places a new circle at pos.func_177984_a(), but only if no circle is already there.
 * Attacking your own circle calls func_70106_y on it. Interacting with your own circle flips one
 * of two settings. Attack and block click fall back to Spell's handling when their conditions
 * fail, while interaction always calls Spell's version afterwards.
 */
package obvanex.magic.spells.spells;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.entity.projectile.EntityMagicCircleAlarm;
import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;

public class SpellAlarm extends Spell {

	public SpellAlarm(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		// Passes false as Spell's sixth argument, like the other single-action spells here;
		// SpellBarrenTree and SpellBeaconBolt pass true.
		super(name, cost, minLevel, school, category, false);
	}	
	
	@Override
	public boolean attackEffect(ItemStack stack, EntityPlayer player, Entity entity) {

		// Ownership is a reference comparison with the attacking player, so another player's
		// circle goes to Spell.attackEffect; castSpell is never called on this path.
		if((entity instanceof EntityMagicCircleAlarm) && (((EntityMagicCircleAlarm)entity).getOwner()==player)) {
 		 	entity.func_70106_y();
 		 	return true;
  		}
		return super.attackEffect(stack, player, entity);
	}
	
	@Override
    public EnumActionResult blockClickEffect(EntityPlayer playerIn, World worldIn, BlockPos pos, ItemStack itemstack, EnumFacing facing, float hitX, float hitY, float hitZ) {
    	
		// Searches the one-block box of the same position the new circle is centred in below, so a
		// second circle can't be placed in that cell; if one exists, the click goes straight to
		// the base handler.
		if(worldIn.func_72872_a(EntityMagicCircleAlarm.class, new AxisAlignedBB(pos.func_177984_a())).isEmpty()) {
    		if(castSpell(playerIn)) {
    			// The values 2400 and 5 go to both the constructor and the setters below, so the
    			// circle ends up with the same values either way.
    			int duration = 2400;
    			int radius = 5;
    			EntityMagicCircleAlarm alarm = new EntityMagicCircleAlarm(worldIn, duration, radius, playerIn);
    			alarm.setRadius(radius);
    			alarm.setDuration(duration);
    			alarm.setOwner(playerIn);
    			// Centres the circle at +0.5 on every axis of that position; for (10, 65, -3) it
    			// sits at (10.5, 65.5, -2.5).
    			alarm.func_70107_b(pos.func_177984_a().func_177958_n()+0.5, pos.func_177984_a().func_177956_o()+0.5, pos.func_177984_a().func_177952_p()+0.5);
    			// func_72838_d runs only when field_72995_K is false, but SUCCESS is returned
    			// whatever field_72995_K is once castSpell succeeded.
    			if(!worldIn.field_72995_K)
    				worldIn.func_72838_d(alarm);
    			return EnumActionResult.SUCCESS;			
    		}
		}
    	
		return super.blockClickEffect(playerIn, worldIn, pos, itemstack, facing, hitX, hitY, hitZ);
    }
	
	@Override
	public void interactionEffect(World world, EntityPlayer player, EntityLivingBase livingBase) {

		// func_70093_af picks between inverting the func_82150_aj flag through func_82142_c and
		// calling toggleSetting; no cast is spent either way.
		if(livingBase instanceof EntityMagicCircleAlarm && ((EntityMagicCircleAlarm)livingBase).getOwner()==player) {
			if(player.func_70093_af())
				((EntityMagicCircleAlarm) livingBase).func_82142_c(!((EntityMagicCircleAlarm) livingBase).func_82150_aj());
			else
				((EntityMagicCircleAlarm) livingBase).toggleSetting();
		}	
		super.interactionEffect(world, player, livingBase);
	}
}
