package obvanex.entity;

import java.util.List;

import com.google.common.collect.Lists;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * The tasks a dryad can give: bring it the requested stack and it hands over the reward. A dryad
 * keeps the index of its quest in this list.
 */
public class DryadQuests {

    /**
     * A dryad saves an index into this list, so the order matters: changing it changes what loaded
     * dryads ask for.
     */
    public static final List<DryadQuest> QUESTS = Lists.newArrayList();

    /**
     * Fills the list; called once at start-up, before any dryad picks a quest.
     */
    public static void init() {
        // Clearing first keeps a second call from adding every quest twice.
        QUESTS.clear();
        // 16 bone meal (dye metadata 15) for 2 emeralds.
        QUESTS.add(new DryadQuest(new ItemStack(Items.field_151100_aR, 16, 15), new ItemStack(Items.field_151166_bC, 2)));
        QUESTS.add(new DryadQuest(new ItemStack(Items.field_151034_e, 8), new ItemStack(Items.field_151166_bC, 1)));
        QUESTS.add(new DryadQuest(new ItemStack(Items.field_151131_as, 1), new ItemStack(Items.field_151114_aO, 8)));
        QUESTS.add(new DryadQuest(new ItemStack(Items.field_151014_N, 32), new ItemStack(Items.field_151062_by, 4)));
        QUESTS.add(new DryadQuest(new ItemStack(Items.field_151103_aS, 16), new ItemStack(Items.field_151045_i, 1)));
    }

    public static DryadQuest getQuest(int id) {
        // An id outside 0 to size-1 throws; EntityDryad reduces its id modulo the size first.
        return QUESTS.get(id);
    }

    public static class DryadQuest {

        private final ItemStack request;
        private final ItemStack reward;

        public DryadQuest(ItemStack request, ItemStack reward) {
            this.request = request;
            this.reward = reward;
        }

        public ItemStack getRequest() {
            return request;
        }

        public ItemStack getReward() {
            return reward;
        }

        /**
         * The stack is the same item and metadata as the request and holds at least as many.
         */
        public boolean isFulfilledBy(ItemStack stack) {
            // A larger stack also passes. Metadata must match too, so any other dye is refused for
            // the bone meal quest.
            return stack.func_77973_b() == request.func_77973_b() && stack.func_77952_i() == request.func_77952_i() && stack.func_190916_E() >= request.func_190916_E();
        }
    }
}
