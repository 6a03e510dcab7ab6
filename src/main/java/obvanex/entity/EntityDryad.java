/*
 * Drives a dryad, a spell-casting mob tied to a home block that trades with players through the
 * shared DryadQuests list. Its AI registers the casting task above the spell, wander and look
 * tasks, and its only target task answers damage. A right-click checks the held stack against the
 * current quest, pays out, bumps the player's completed-quest count and rolls a new quest. The
 * dryad type, level, quest index and home are kept in NBT, and the type is also synced to clients.
 */
package obvanex.entity;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

import obvanex.capabilities.CapabilityPlayerQuests;
import obvanex.entity.ai.EntityAISpellFlamibilityShot;
import obvanex.entity.ai.EntityAISpellGrowCactus;
import obvanex.entity.ai.EntityAISpellGrowFlowers;
import obvanex.entity.ai.EntityAISpellGrowFlowersPassive;
import obvanex.entity.ai.EntityAISpellGrowPyracantha;
import obvanex.entity.ai.EntityAISpellGrowTree;
import obvanex.entity.ai.EntityAISpellInvisibility;
import obvanex.entity.ai.EntityAISpellLightning;
import obvanex.entity.ai.EntityAISpellParalysisCloud;
import obvanex.entity.ai.EntityAISpellPerfumeCloud;
import obvanex.entity.ai.EntityAISpellPollenCloud;
import obvanex.entity.ai.EntityAISpellRisingCloud;
import obvanex.entity.ai.EntityAISpellShootCactus;
import obvanex.entity.ai.EntityAISpellSporeShot;
import obvanex.entity.ai.EntityAISpellSprayWater;
import obvanex.entity.ai.EntityAISpellStinkCloud;
import obvanex.entity.ai.EntityAISpellSummonBear;
import obvanex.entity.ai.EntityAISpellSummonChickens;
import obvanex.entity.ai.EntityAISpellSummonFrog;

/**
 * The spirit of a noble tree. It stays near its tree core, casts nature spells at whoever harms it
 * or its wood, and gives players a quest from DryadQuests.
 */
public class EntityDryad extends EntityMagician {

    /**
     * Synced to clients through the data manager; the init override below registers it with a
     * default of 0.
     */
    private static final DataParameter<Integer> DRYAD_TYPE = EntityDataManager.func_187226_a(EntityDryad.class, DataSerializers.field_187192_b);
    private int level = 0;
    /**
     * Index into DryadQuests.QUESTS. It is reduced modulo the list size when used, so a saved
     * value larger than the list still maps onto a quest.
     */
    private int questID = 0;
    /**
     * Stays at the world origin until setBlock runs, and is written to NBT only when the dryad has
     * a home.
     */
    private BlockPos block = BlockPos.field_177992_a;

    public EntityDryad(World worldIn) {
        super(worldIn);
        func_70105_a(0.6F, 1.95F);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(DRYAD_TYPE, Integer.valueOf(0));
    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        // Lower numbers have priority. The casting task claims movement and looking, so wander and
        // idle-look at 6 and 7 are held off while a spell runs.
        this.field_70714_bg.func_75776_a(1, new AICastingApell());
        this.field_70714_bg.func_75776_a(2, new EntityAISpellSummonBear(this));
        this.field_70714_bg.func_75776_a(2, new EntityAISpellSummonFrog(this));
        this.field_70714_bg.func_75776_a(2, new EntityAISpellSummonChickens(this));
        this.field_70714_bg.func_75776_a(2, new EntityAISpellSprayWater(this));
        this.field_70714_bg.func_75776_a(3, new EntityAISpellLightning(this));
        this.field_70714_bg.func_75776_a(3, new EntityAISpellInvisibility(this));
        this.field_70714_bg.func_75776_a(3, new EntityAISpellGrowTree(this));
        this.field_70714_bg.func_75776_a(3, new EntityAISpellGrowCactus(this));
        this.field_70714_bg.func_75776_a(3, new EntityAISpellGrowPyracantha(this));
        this.field_70714_bg.func_75776_a(3, new EntityAISpellGrowFlowers(this));
        this.field_70714_bg.func_75776_a(4, new EntityAISpellShootCactus(this));
        this.field_70714_bg.func_75776_a(4, new EntityAISpellFlamibilityShot(this));
        this.field_70714_bg.func_75776_a(4, new EntityAISpellSporeShot(this));
        this.field_70714_bg.func_75776_a(4, new EntityAISpellPollenCloud(this));
        this.field_70714_bg.func_75776_a(4, new EntityAISpellPerfumeCloud(this));
        this.field_70714_bg.func_75776_a(4, new EntityAISpellParalysisCloud(this));
        this.field_70714_bg.func_75776_a(4, new EntityAISpellStinkCloud(this));
        this.field_70714_bg.func_75776_a(4, new EntityAISpellRisingCloud(this));
        this.field_70714_bg.func_75776_a(5, new EntityAISpellGrowFlowersPassive(this));
        this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 0.4D));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        // Only fights back: whoever hurts it, or breaks wood near it, becomes its target.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Maximum health 40 and movement speed 0.5, set after the parent's defaults are
        // registered.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
    }

    @Override
    protected boolean func_70692_ba() {
        // Never despawns naturally, however far away players are.
        return false;
    }

    @Override
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getDryadType() {
        return ((Integer) this.field_70180_af.func_187225_a(DRYAD_TYPE)).intValue();
    }

    public void setDryadType(int type) {
        this.field_70180_af.func_187227_b(DRYAD_TYPE, Integer.valueOf(type));
    }

    public int getQuestID() {
        return questID;
    }

    public void setQuestID(int questID) {
        this.questID = questID;
    }

    public int getRandomQuest() {
        // Picks a uniform index from 0 to size-1. The list must not be empty, because nextInt
        // rejects a bound of zero.
        return this.field_70146_Z.nextInt(DryadQuests.QUESTS.size());
    }

    /**
     * The tree core of the dryad's tree; it becomes the dryad's home.
     */
    public void setBlock(BlockPos pos) {
        this.block = pos;
        // Also sets the home with a radius of 16 blocks around pos. readEntityFromNBT calls this
        // method, so the home is restored on load.
        this.func_175449_a(pos, 16);
    }

    public BlockPos getBlock() {
        return block;
    }

    /**
     * Holding the requested stack completes the quest: the stack is taken, the reward given and a
     * new quest picked. Otherwise the dryad tells what it wants.
     */
    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        // Client calls, an empty quest list, and the player the dryad is currently targeting all
        // fall back to the inherited interaction, so its target cannot trade with it.
        if (this.field_70170_p.field_72995_K || DryadQuests.QUESTS.isEmpty() || this.func_70638_az() == player) {
            return super.func_184645_a(player, hand);
        }
        // With the five quests DryadQuests.init adds, a stored questID of 7 selects index 2.
        DryadQuests.DryadQuest quest = DryadQuests.getQuest(questID % DryadQuests.QUESTS.size());
        ItemStack held = player.func_184586_b(hand);
        if (quest.isFulfilledBy(held)) {
            // Only the requested count is taken: holding 20 bone meal for the 16-item quest leaves
            // 4 in hand.
            held.func_190918_g(quest.getRequest().func_190916_E());
            // A fresh copy is passed each time, so the quest's own reward stack is never handed
            // over. If the inventory add reports failure, another copy is dropped half a block up.
            if (!player.field_71071_by.func_70441_a(quest.getReward().func_77946_l())) {
                this.func_70099_a(quest.getReward().func_77946_l(), 0.5F);
            }
            CapabilityPlayerQuests.IPlayerQuests quests = CapabilityPlayerQuests.getQuests(player);
            // Players without the quest capability still get the reward; only the count update is
            // skipped.
            if (quests != null) {
                quests.setCompletedQuests(quests.getCompletedQuests() + 1);
            }
            // The new quest may be the same one just completed.
            setQuestID(getRandomQuest());
        } else {
            player.func_145747_a(new TextComponentString("Bring me " + quest.getRequest().func_190916_E() + " " + quest.getRequest().func_82833_r() + "."));
        }
        // Returns true after either branch, so the click counts as handled even when it only sends
        // the request message.
        return true;
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74768_a("DryadType", getDryadType());
        compound.func_74768_a("Level", level);
        compound.func_74768_a("QuestID", questID);
        // Without a home the key is left out, so reading skips setBlock and block stays at the
        // origin.
        if (this.func_110175_bL()) {
            compound.func_74772_a("Block", block.func_177986_g());
        }
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        setDryadType(compound.func_74762_e("DryadType"));
        level = compound.func_74762_e("Level");
        questID = compound.func_74762_e("QuestID");
        if (compound.func_74764_b("Block")) {
            setBlock(BlockPos.func_177969_a(compound.func_74763_f("Block")));
        }
    }
}
