/*
 * Holds a charming recipe: a focus stack, up to eight input stacks, an output stack and an int
 * type. All are set at construction and read back through getters. getList gathers the inputs that
 * are present, while serializeNBT and deserializeNBT save and restore all eleven values in one
 * compound.
 */
package obvanex.capabilities;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

public class CharmingRecipe implements INBTSerializable<NBTTagCompound>, ICharmingRecipe
{
	protected ItemStack focus;
	protected ItemStack input1;
	protected ItemStack input2;
	protected ItemStack input3;
	protected ItemStack input4;
	protected ItemStack input5;
	protected ItemStack input6;
	protected ItemStack input7;
	protected ItemStack input8;
	protected ItemStack output;
	protected int type;

	/**
	 * Any input may be null here: getList skips null slots, but serializeNBT needs every stack
	 * set.
	 */
	public CharmingRecipe(ItemStack focus, ItemStack input1, ItemStack input2, ItemStack input3, ItemStack input4, ItemStack input5, ItemStack input6, ItemStack input7, ItemStack input8, ItemStack output, int type)
	{
		this.focus = focus;
		this.input1 = input1;
		this.input2 = input2;
		this.input3 = input3;
		this.input4 = input4;
		this.input5 = input5;
		this.input6 = input6;
		this.input7 = input7;
		this.input8 = input8;
		this.output = output;
		this.type = type;
	}

	/**
	 * Adds input1 to input8 in order and drops null ones. With only input1, input2 and input5 set,
	 * the list is [input1, input2, input5]. The focus and output are never included.
	 */
	public ArrayList<ItemStack> getList()
	{
		ArrayList<ItemStack> STACKS = new ArrayList<ItemStack>();
		if (input1 != null)
		{
			STACKS.add(input1);
		}

		if (input2 != null)
		{
			STACKS.add(input2);
		}

		if (input3 != null)
		{
			STACKS.add(input3);
		}

		if (input4 != null)
		{
			STACKS.add(input4);
		}

		if (input5 != null)
		{
			STACKS.add(input5);
		}

		if (input6 != null)
		{
			STACKS.add(input6);
		}

		if (input7 != null)
		{
			STACKS.add(input7);
		}

		if (input8 != null)
		{
			STACKS.add(input8);
		}
		return STACKS;
	}
	
	
	
	/**
	 * Stored and serialized as given; this class gives the value no meaning of its own.
	 */
	@Override
	public int getType()
	{
		return type;
	}

	@Override
	public ItemStack getFocus()
	{
		return focus;
	}

	@Override
	public ItemStack getInput1()
	{
		return input1;
	}

	@Override
	public ItemStack getInput2()
	{
		return input2;
	}

	@Override
	public ItemStack getInput3()
	{
		return input3;
	}

	@Override
	public ItemStack getInput4()
	{
		return input4;
	}

	@Override
	public ItemStack getInput5()
	{
		return input5;
	}

	@Override
	public ItemStack getInput6()
	{
		return input6;
	}

	@Override
	public ItemStack getInput7()
	{
		return input7;
	}

	@Override
	public ItemStack getInput8()
	{
		return input8;
	}

	@Override
	public ItemStack getOutput()
	{
		return output;
	}

	/**
	 * Calls serializeNBT on all ten stacks, so each must be non-null; a null slot throws a
	 * NullPointerException before the compound is built.
	 */
	@Override
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound focuTag = focus.serializeNBT();
		NBTTagCompound inputTag1 = input1.serializeNBT();
		NBTTagCompound inputTag2 = input2.serializeNBT();
		NBTTagCompound inputTag3 = input3.serializeNBT();
		NBTTagCompound inputTag4 = input4.serializeNBT();
		NBTTagCompound inputTag5 = input5.serializeNBT();
		NBTTagCompound inputTag6 = input6.serializeNBT();
		NBTTagCompound inputTag7 = input7.serializeNBT();
		NBTTagCompound inputTag8 = input8.serializeNBT();
		NBTTagCompound outputTag = output.serializeNBT();

		NBTTagCompound nbt = new NBTTagCompound();
		// These keys, including the focuTag spelling, must match the ones deserializeNBT reads
		// back.
		nbt.func_74782_a("focuTag", focuTag);
		nbt.func_74782_a("inputTag1", inputTag1);
		nbt.func_74782_a("inputTag2", inputTag2);
		nbt.func_74782_a("inputTag3", inputTag3);
		nbt.func_74782_a("inputTag4", inputTag4);
		nbt.func_74782_a("inputTag5", inputTag5);
		nbt.func_74782_a("inputTag6", inputTag6);
		nbt.func_74782_a("inputTag7", inputTag7);
		nbt.func_74782_a("inputTag8", inputTag8);
		nbt.func_74782_a("outputTag", outputTag);
		nbt.func_74768_a("type", type);
		return nbt;
	}

	/**
	 * Each stack is rebuilt with a new ItemStack from its compound. After a load no slot is null,
	 * so getList then always returns eight entries.
	 */
	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		focus = new ItemStack((NBTTagCompound) nbt.func_74781_a("focuTag"));
		output = new ItemStack((NBTTagCompound) nbt.func_74781_a("outputTag"));
		input1 = new ItemStack((NBTTagCompound) nbt.func_74781_a("inputTag1"));
		input2 = new ItemStack((NBTTagCompound) nbt.func_74781_a("inputTag2"));
		input3 = new ItemStack((NBTTagCompound) nbt.func_74781_a("inputTag3"));
		input4 = new ItemStack((NBTTagCompound) nbt.func_74781_a("inputTag4"));
		input5 = new ItemStack((NBTTagCompound) nbt.func_74781_a("inputTag5"));
		input6 = new ItemStack((NBTTagCompound) nbt.func_74781_a("inputTag6"));
		input7 = new ItemStack((NBTTagCompound) nbt.func_74781_a("inputTag7"));
		input8 = new ItemStack((NBTTagCompound) nbt.func_74781_a("inputTag8"));
		type = nbt.func_74762_e("type");
	}
}
