package obvanex.blocks.building;

import java.util.Random;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.items.SOMItemDoor;

/**
 * Wooden door on the game's door, placed by its SOMItemDoor. Like the game's doors it is kept out
 * of the creative tab; its item block only names it in the ore dictionary.
 */
public class SOMDoor extends BlockDoor {
	
	public SOMDoor(String name) {
		super(Material.field_151575_d);
		
		this.setRegistryName(name);
		this.func_149711_c(3.0F);
		// No creative tab is set here, unlike the fence and stairs.
		this.func_149663_c(name);
		
		SOMBlocks.BLOCKS.add(this);
		SOMItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}

	/**
	 * The lower half drops the door item that places this door.
	 */
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		if (state.func_177229_b(field_176523_O) == BlockDoor.EnumDoorHalf.LOWER) {
			// Linear search for the SOMItemDoor whose getDoor is this door.
			for (Item item : SOMItems.ITEMS) {
				if (item instanceof SOMItemDoor && ((SOMItemDoor) item).getDoor() == this) return item;
			}
		}
		// If no door item points here, or for the upper half, field_190931_a is returned.
		return Items.field_190931_a;
	}
}
