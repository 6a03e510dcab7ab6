/*
 * Keeps a stationary tree face: it cannot move, be pushed or knocked back, and it ignores gravity,
 * so it stays where it was spawned. Each server living update checks the attachment position and
 * removes the entity once that block is air. Tree type and face type are synced to clients through
 * the data manager. The attachment and core positions are plain fields saved as packed longs.
 */
package obvanex.entity;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The face of a noble tree, fixed beside one of its logs (the attachment). It never moves and
 * dies when that log is gone. setBlock keeps the position of the tree's core.
 */
public class EntityNobleTree extends EntityCreature {

    private static final DataParameter<Integer> TREE_TYPE = EntityDataManager.func_187226_a(EntityNobleTree.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> FACE_TYPE = EntityDataManager.func_187226_a(EntityNobleTree.class, DataSerializers.field_187192_b);
    /**
     * Only the two-argument constructor sets this, so an entity built with the world alone keeps
     * the world origin until NBT is read.
     */
    private BlockPos attachmentPos = BlockPos.field_177992_a;
    /**
     * Unlike the dryad's home, this is always written to NBT, even while it is still at the
     * origin.
     */
    private BlockPos block = BlockPos.field_177992_a;

    public EntityNobleTree(World worldIn) {
        super(worldIn);
        func_70105_a(0.8F, 0.8F);
    }

    public EntityNobleTree(World worldIn, BlockPos attachmentPos) {
        this(worldIn);
        this.attachmentPos = attachmentPos;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(TREE_TYPE, Integer.valueOf(0));
        this.field_70180_af.func_187214_a(FACE_TYPE, Integer.valueOf(0));
    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new EntityAILookIdle(this));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
        // Knockback resistance 1.0 is full resistance, so hits do not knock it back.
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
    }

    public int getTreeType() {
        return ((Integer) this.field_70180_af.func_187225_a(TREE_TYPE)).intValue();
    }

    public void setTreeType(int type) {
        this.field_70180_af.func_187227_b(TREE_TYPE, Integer.valueOf(type));
    }

    public int getFaceType() {
        return ((Integer) this.field_70180_af.func_187225_a(FACE_TYPE)).intValue();
    }

    public void setFaceType(int type) {
        this.field_70180_af.func_187227_b(FACE_TYPE, Integer.valueOf(type));
    }

    public BlockPos getAttachmentPos() {
        return attachmentPos;
    }

    public void setBlock(BlockPos pos) {
        this.block = pos;
    }

    public BlockPos getBlock() {
        return block;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (!this.field_70170_p.field_72995_K && this.field_70170_p.func_175623_d(attachmentPos)) {
            // Server only. Any non-air block at the attachment keeps it alive, whether or not that
            // block is still a log.
            this.func_70106_y();
        }
    }

    @Override
    protected boolean func_70692_ba() {
        return false;
    }

    @Override
    public boolean func_70104_M() {
        // Other entities cannot push it.
        return false;
    }

    @Override
    public boolean func_189652_ae() {
        // No gravity, so it hangs beside the log instead of falling.
        return true;
    }

    // The tree never moves
    @Override
    public void func_70091_d(MoverType type, double x, double y, double z) {}

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74768_a("TreeType", getTreeType());
        compound.func_74768_a("FaceType", getFaceType());
        // Positions are stored as packed BlockPos longs, and reading decodes them with the
        // matching call. A missing key reads as 0, which decodes to the origin.
        compound.func_74772_a("Attachment", attachmentPos.func_177986_g());
        compound.func_74772_a("Block", block.func_177986_g());
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        setTreeType(compound.func_74762_e("TreeType"));
        setFaceType(compound.func_74762_e("FaceType"));
        attachmentPos = BlockPos.func_177969_a(compound.func_74763_f("Attachment"));
        block = BlockPos.func_177969_a(compound.func_74763_f("Block"));
    }
}
