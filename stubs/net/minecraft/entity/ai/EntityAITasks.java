// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.ai;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A mob's task list. Every third tick each task is checked: a running one stops when it may no
 * longer run or wants to stop, an idle one starts when no running task of equal or higher priority
 * (lower number) shares a mutex bit with it and it wants to start; on the other ticks running tasks
 * only check whether they continue. Running tasks update every tick.
 */
public class EntityAITasks {
    public final Set<EntityAITaskEntry> field_75782_a = new LinkedHashSet<EntityAITaskEntry>();
    public final Set<EntityAITaskEntry> field_75780_b = new LinkedHashSet<EntityAITaskEntry>();
    private int tickCount;
    private int tickRate = 3;
    private int disabledControlFlags;

    /** addTask. */
    public void func_75776_a(int priority, EntityAIBase task) {
        this.field_75782_a.add(new EntityAITaskEntry(priority, task));
    }

    /** removeTask. */
    public void func_85156_a(EntityAIBase task) {
        Iterator<EntityAITaskEntry> it = this.field_75782_a.iterator();
        while (it.hasNext()) {
            EntityAITaskEntry entry = it.next();
            if (entry.field_75733_a == task) {
                if (entry.field_188524_c) {
                    entry.field_188524_c = false;
                    entry.field_75733_a.func_75251_c();
                    this.field_75780_b.remove(entry);
                }
                it.remove();
                return;
            }
        }
    }

    /** onUpdateTasks. */
    public void func_75774_a() {
        // entries removed from the task set while running are stopped
        Iterator<EntityAITaskEntry> running = this.field_75780_b.iterator();
        while (running.hasNext()) {
            EntityAITaskEntry entry = running.next();
            if (!this.field_75782_a.contains(entry)) {
                entry.field_188524_c = false;
                entry.field_75733_a.func_75251_c();
                running.remove();
            }
        }
        if (this.tickCount++ % this.tickRate == 0) {
            for (EntityAITaskEntry entry : new java.util.ArrayList<EntityAITaskEntry>(this.field_75782_a)) {
                if (entry.field_188524_c) {
                    if (!this.canUse(entry) || !entry.field_75733_a.func_75253_b()) {
                        entry.field_188524_c = false;
                        entry.field_75733_a.func_75251_c();
                        this.field_75780_b.remove(entry);
                    }
                } else if (this.canUse(entry) && entry.field_75733_a.func_75250_a()) {
                    entry.field_188524_c = true;
                    entry.field_75733_a.func_75249_e();
                    this.field_75780_b.add(entry);
                }
            }
        } else {
            Iterator<EntityAITaskEntry> it = this.field_75780_b.iterator();
            while (it.hasNext()) {
                EntityAITaskEntry entry = it.next();
                if (!entry.field_75733_a.func_75253_b()) {
                    entry.field_188524_c = false;
                    entry.field_75733_a.func_75251_c();
                    it.remove();
                }
            }
        }
        for (EntityAITaskEntry entry : new java.util.ArrayList<EntityAITaskEntry>(this.field_75780_b)) {
            entry.field_75733_a.func_75246_d();
        }
    }

    private boolean canUse(EntityAITaskEntry entry) {
        if (this.disabledControlFlags > 0 && (entry.field_75733_a.func_75247_h() & this.disabledControlFlags) > 0) {
            return false;
        }
        for (EntityAITaskEntry other : this.field_75782_a) {
            if (other == entry || !this.field_75780_b.contains(other)) {
                continue;
            }
            if (entry.field_75731_b >= other.field_75731_b) {
                if ((entry.field_75733_a.func_75247_h() & other.field_75733_a.func_75247_h()) != 0) {
                    return false;
                }
            } else if ((entry.field_75733_a.func_75247_h() & other.field_75733_a.func_75247_h()) != 0 && !other.field_75733_a.func_75252_g()) {
                return false;
            }
        }
        return true;
    }

    public void func_188527_a(int flag) {
        this.disabledControlFlags |= flag;
    }

    public void func_188525_b(int flag) {
        this.disabledControlFlags &= ~flag;
    }

    public class EntityAITaskEntry {
        public final EntityAIBase field_75733_a;
        public final int field_75731_b;
        public boolean field_188524_c;

        public EntityAITaskEntry(int priorityIn, EntityAIBase task) {
            this.field_75731_b = priorityIn;
            this.field_75733_a = task;
        }
    }
}
