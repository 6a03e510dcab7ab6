/*
 * Spellcasting mob built on EntityMagician, with a fixed level of 5, a value of 100 for the
 * attribute set in func_110147_ax, 15 in field_70728_aV and func_70692_ba returning false.
 * func_184651_r registers its goal tasks on field_70714_bg: swimming at 0, AICastingApell and a
 * walk back toward a TileDemonHeart at 1, a set of spell tasks at 2 to 4, and wandering at 5.
 * Targeting on field_70715_bh combines retaliation against attackers with picking the nearest
 * player.
 */
package obvanex.entity;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAIMoveToBlock;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.entity.ai.EntityAISpellBlinding;
import obvanex.entity.ai.EntityAISpellFireBlast;
import obvanex.entity.ai.EntityAISpellLevitate;
import obvanex.entity.ai.EntityAISpellPossessionShot;
import obvanex.entity.ai.EntityAISpellSinkingCloud;
import obvanex.entity.ai.EntityAISpellSummonFangs;
import obvanex.entity.ai.EntityAISpellSummonHusks;
import obvanex.entity.ai.EntityAISpellSummonSpiders;
import obvanex.entity.ai.EntityAISpellSummonVex;
import obvanex.entity.ai.EntityAISpellVulnerabilityShot;
import obvanex.entity.ai.EntityAISpellWeaknessShot;
import obvanex.tileentity.TileDemonHeart;
import obvanex.util.Utils;

public class EntityDemon extends EntityMagician {

    public EntityDemon(World worldIn) {
        super(worldIn);
        func_70105_a(0.6F, 1.95F);
        field_70728_aV = 15; //xp
    }

    @Override
    public int getLevel() {
        return 5;
    }

    protected boolean func_70692_ba() {
        return false;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0);
    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new AICastingApell());
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
        // The walk runs at speed 0.55 with a search argument of 40. func_179488_a accepts a
        // position only when it holds a TileDemonHeart and Utils.getDistance from the demon is
        // over 12, so a demon already within 12 of a heart does not head back to it.
        this.field_70714_bg.func_75776_a(1, new EntityAIMoveToBlock(this, 0.550000011920929D, 40) {
            protected boolean func_179488_a(World worldIn, BlockPos pos) {
                boolean flag = false;
                TileEntity entity = worldIn.func_175625_s(pos);

                if (entity instanceof TileDemonHeart) {

                    // A demon at distance exactly 12 fails this strict test, so that block is not
                    // chosen as a target.
                    if (Utils.getDistance(pos, EntityDemon.this.func_180425_c()) > 12) {
                        flag = true;
                    }
                }
                return flag;
            }
        });
        // Each spell task receives this entity. Summons share priority 2, fire blast and levitate
        // share 3, and the shot, blinding and sinking-cloud spells share 4.
        this.field_70714_bg.func_75776_a(2, new EntityAISpellSummonFangs(this));
        this.field_70714_bg.func_75776_a(2, new EntityAISpellSummonVex(this));
        this.field_70714_bg.func_75776_a(2, new EntityAISpellSummonSpiders(this));
        this.field_70714_bg.func_75776_a(2, new EntityAISpellSummonHusks(this));
        this.field_70714_bg.func_75776_a(3, new EntityAISpellFireBlast(this));
        this.field_70714_bg.func_75776_a(3, new EntityAISpellLevitate(this));
        this.field_70714_bg.func_75776_a(4, new EntityAISpellPossessionShot(this));
        this.field_70714_bg.func_75776_a(4, new EntityAISpellBlinding(this));
        this.field_70714_bg.func_75776_a(4, new EntityAISpellWeaknessShot(this));
        this.field_70714_bg.func_75776_a(4, new EntityAISpellVulnerabilityShot(this));
        this.field_70714_bg.func_75776_a(4, new EntityAISpellSinkingCloud(this));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.20000000298023224D));
        // This target task is registered at the same priority 1 as the hurt-by task and is given
        // 1200 through func_190882_b.
        this.field_70715_bh.func_75776_a(1, (new EntityAINearestAttackableTarget(this, EntityPlayer.class, true)).func_190882_b(1200));
    }
}
