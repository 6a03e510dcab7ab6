/*
 * Declares four spells, each a name plus ten strings, lists them in SPELLS, and runs one by name:
 * the sword spell hands a generated item stack to InventoryHelper above a position, and each
 * creature spell builds an entity one block up and adds it to the world.
 */
package obvanex.util;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityPolarBear;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.capabilities.IncantorSpell;

public class IncantorSpells
{
	public static final IncantorSpell SUMMON_SWORD = new IncantorSpell("summon_sword", "bellow_i", "bellow_call", "bellow_the", "bellow_sword", "bellow_of", "bellow_heavens", "-", "-", "-", "-");
	public static final IncantorSpell SUMMON_CAT = new IncantorSpell("summon_cat", "chant_here", "chant_kitty", "chant_kitty", "-", "-", "-", "-", "-", "-", "-");
	public static final IncantorSpell SUMMON_PIG = new IncantorSpell("summon_pig", "chant_wee", "chant_wee", "chant_wee", "whisper_all", "whisper_the", "whisper_way", "whisper_home", "-", "-", "-");
	public static final IncantorSpell SUMMON_BEAR = new IncantorSpell("summon_bear", "shriek_lions", "shriek_tigers", "shriek_and", "shriek_bears", "bellow_oh", "bellow_my", "-", "-", "-", "-");

	/**
	 * SPELLS keeps the constants in declaration order: sword, cat, pig, bear.
	 */
	public static final ArrayList<IncantorSpell> SPELLS = Lists.newArrayList(SUMMON_SWORD, SUMMON_CAT, SUMMON_PIG, SUMMON_BEAR);

	/**
	 * Comparisons are case-insensitive and run in that same order, so only the first match acts;
	 * an unknown name does nothing, and a null name throws NullPointerException.
	 */
	public static void executeSpell(World world, BlockPos pos, String spell)
	{
		if(spell.equalsIgnoreCase(SUMMON_SWORD.getSpellName()))
		{
			// A fresh Random, a new stack of Items.field_151048_u, 30 and true go to
			// EnchantmentHelper.func_77504_a, and the result is dropped with 1 added to the second
			// coordinate of pos.
			InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o()+1, pos.func_177952_p(), EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151048_u), 30, true));
		}
		else if(spell.equalsIgnoreCase(SUMMON_CAT.getSpellName()))
		{
			EntityOcelot entity = new EntityOcelot(world);
			// The three coordinates get +0.5, +1.0 and +0.5, so for a position of 10, 64, -3 the
			// entity receives 10.5, 65.0, -2.5.
			entity.func_70107_b(pos.func_177958_n()+0.5D, pos.func_177956_o()+1.0D, pos.func_177952_p()+0.5D);
			entity.func_70606_j(entity.func_110138_aP());
			entity.func_70674_bp();
			// The entity reaches the world through func_72838_d only when field_72995_K is false;
			// otherwise it is discarded.
			if(!world.field_72995_K)world.func_72838_d(entity);
		}
		else if(spell.equalsIgnoreCase(SUMMON_PIG.getSpellName()))
		{
			EntityPig entity = new EntityPig(world);
			entity.func_70107_b(pos.func_177958_n()+0.5D, pos.func_177956_o()+1.0D, pos.func_177952_p()+0.5D);
			entity.func_70606_j(entity.func_110138_aP());
			entity.func_70674_bp();
			if(!world.field_72995_K)world.func_72838_d(entity);
		}
		else if(spell.equalsIgnoreCase(SUMMON_BEAR.getSpellName()))
		{
			EntityPolarBear entity = new EntityPolarBear(world);
			entity.func_70107_b(pos.func_177958_n()+0.5D, pos.func_177956_o()+1.0D, pos.func_177952_p()+0.5D);
			entity.func_70606_j(entity.func_110138_aP());
			entity.func_70674_bp();
			if(!world.field_72995_K)world.func_72838_d(entity);
		}
	}
}
