// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** An item frame hung on a block face, holding one item at a rotation. */
public class EntityItemFrame extends Entity {
    protected BlockPos field_174861_a;
    public EnumFacing field_174860_b;
    private ItemStack item = ItemStack.field_190927_a;
    private int rotation;

    public EntityItemFrame(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.5F, 0.5F);
    }

    public EntityItemFrame(World worldIn, BlockPos pos, EnumFacing facing) {
        this(worldIn);
        this.field_174861_a = pos;
        this.func_174859_a(facing);
    }

    /** updateFacingWithBoundingBox: faces the side and sits against the block. */
    protected void func_174859_a(EnumFacing facing) {
        // The facing is used without any check here; the game rejects a null or non-horizontal
        // facing before placing the frame.
        this.field_174860_b = facing;
        this.field_70177_z = (float) (facing.func_176736_b() * 90);
        this.field_70126_B = this.field_70177_z;
        double x = this.field_174861_a.func_177958_n() + 0.5D - facing.func_82601_c() * 0.46875D;
        double y = this.field_174861_a.func_177956_o() + 0.5D - 0.25D;
        double z = this.field_174861_a.func_177952_p() + 0.5D - facing.func_82599_e() * 0.46875D;
        this.func_70107_b(x, y, z);
    }

    public BlockPos func_174857_n() {
        return this.field_174861_a;
    }

    public ItemStack func_82335_i() {
        return this.item;
    }

    public void func_82334_a(ItemStack stack) {
        this.item = stack.func_190926_b() ? ItemStack.field_190927_a : stack.func_77946_l();
        if (!this.item.func_190926_b()) {
            this.item.func_190920_e(1);
        }
    }

    public int func_82333_j() {
        return this.rotation;
    }

    public void func_82336_g(int rotationIn) {
        this.rotation = rotationIn % 8;
    }

    @Override
    public boolean func_70067_L() {
        return true;
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        // The game also saves the frame's drop chance as "ItemDropChance" with the item and reads
        // it back; this stub writes and reads no drop chance.
        if (!this.item.func_190926_b()) {
            compound.func_74782_a("Item", this.item.func_77955_b(new NBTTagCompound()));
            compound.func_74774_a("ItemRotation", (byte) this.rotation);
        }
        compound.func_74774_a("Facing", (byte) this.field_174860_b.func_176736_b());
        compound.func_74768_a("TileX", this.field_174861_a.func_177958_n());
        compound.func_74768_a("TileY", this.field_174861_a.func_177956_o());
        compound.func_74768_a("TileZ", this.field_174861_a.func_177952_p());
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        this.field_174861_a = new BlockPos(compound.func_74762_e("TileX"), compound.func_74762_e("TileY"), compound.func_74762_e("TileZ"));
        this.func_174859_a(EnumFacing.func_176731_b(compound.func_74771_c("Facing")));
        NBTTagCompound item = compound.func_74775_l("Item");
        if (item != null && !item.func_82582_d()) {
            this.func_82334_a(new ItemStack(item));
            this.func_82336_g(compound.func_74771_c("ItemRotation"));
        }
    }
}
