/*
 * Runs a frog's mating as an AI task: func_75250_a stores the nearest eligible EntityFrog within 8
 * blocks in targetMate, and func_75246_d follows and looks at it while counting updates in
 * spawnBabyDelay. On the 60th update pregnant() fires if the pair is close. func_75253_b ends the
 * run once the count reaches 60 or the mate fails its checks, and func_75251_c clears the target
 * and the counter.
 */
package obvanex.entity.ai;

import java.util.List;
import java.util.Random;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.stats.StatList;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

import obvanex.entity.EntityFrog;

public class EntityFrogAIMate extends EntityAIBase
{
    private final EntityFrog animal;
    private final Class <? extends EntityFrog> mateClass;
    World world;
    private EntityFrog targetMate;
    /** Delay preventing a baby from spawning immediately when two mate-able animals find each other. */
    int spawnBabyDelay;
    /** The speed the creature moves at during mating behavior. */
    double moveSpeed;

    public EntityFrogAIMate(EntityFrog animal, double speedIn)
    {
        this.animal = animal;
        this.world = animal.field_70170_p;
        this.mateClass = EntityFrog.class;
        this.moveSpeed = speedIn;
        this.func_75248_a(3);
    }
    
    /**
     * When func_70880_s is false no search runs; otherwise the result is cached in targetMate,
     * which the later methods use without a null test.
     */
    public boolean func_75250_a()
    {
        if (!this.animal.func_70880_s())
        {
            return false;
        }
        else
        {
            this.targetMate = (EntityFrog) this.getNearbyMate();
            return this.targetMate != null;
        }
    }
    
    public boolean func_75253_b()
    {
        // With the counter capped at 60, a run lasts at most 60 updates and pregnant() can fire at
        // most once per run.
        return this.targetMate.func_70089_S() && this.targetMate.func_70880_s() && this.spawnBabyDelay < 60;
    }

    @Override
    public void func_75251_c()
    {
        this.targetMate = null;
        this.spawnBabyDelay = 0;
    }

    @Override
    public void func_75246_d()
    {
       this.animal.func_70671_ap().func_75651_a(this.targetMate, 10.0F, (float)this.animal.func_70646_bf());
       this.animal.func_70661_as().func_75497_a(this.targetMate, this.moveSpeed);
       ++this.spawnBabyDelay;

       // If func_70068_e to the mate is 9.0 or more on the 60th update, for example 12.0, the run
       // ends with no pregnancy.
       if (this.spawnBabyDelay >= 60 && this.animal.func_70068_e(this.targetMate) < 9.0D)
       {
           pregnant();
       }
    }
    
    /**
     * Loops through nearby animals and finds another animal of the same type that can be mated with. Returns the
     * closest one found.
     */
    private EntityAnimal getNearbyMate()
    {
        List<EntityAnimal> list = this.world.func_72872_a(this.mateClass, this.animal.func_174813_aQ().func_186662_g(8.0D));
        double d0 = Double.MAX_VALUE;
        EntityAnimal entityanimal = null;

        // d0 starts at Double.MAX_VALUE, so the first candidate passing func_70878_b is taken; the
        // strict < keeps the earlier of two equally distant ones, and no match returns null.
        for (EntityAnimal entityanimal1 : list)
        {
            if (this.animal.func_70878_b(entityanimal1) && this.animal.func_70068_e(entityanimal1) < d0)
            {
                entityanimal = entityanimal1;
                d0 = this.animal.func_70068_e(entityanimal1);
            }
        }

        return entityanimal;
    }
    
    private void pregnant()
    {
      // This frog's player is credited first and the mate's only as a fallback; with neither, no
      // stat or trigger is recorded.
      EntityPlayerMP entityplayermp = this.animal.func_191993_do();

      if (entityplayermp == null && this.targetMate.func_191993_do() != null)
      {
           entityplayermp = this.targetMate.func_191993_do();
      }

        if (entityplayermp != null)
        {
        	entityplayermp.func_71029_a(StatList.field_151186_x);
            CriteriaTriggers.field_192134_n.func_192168_a(entityplayermp, this.animal, this.targetMate, null);
       }

        // Both frogs get func_70873_a(6000) and func_70875_t, but only this frog is set pregnant.
        this.animal.func_70873_a(6000);
        this.targetMate.func_70873_a(6000);
        this.animal.func_70875_t();
        this.targetMate.func_70875_t();
      Random random = this.animal.func_70681_au();

    	  animal.setPregnant(true);
    	  // Seven hearts spawn within plus or minus field_70130_N horizontally and from 0.5 to 0.5
    	  // plus field_70131_O above the frog, each with a small Gaussian drift.
    	  for (int i2 = 0; i2 < 7; ++i2)
          {
              double d0 = random.nextGaussian() * 0.02D;
              double d1 = random.nextGaussian() * 0.02D;
              double d2 = random.nextGaussian() * 0.02D;
              double d3 = random.nextDouble() * (double)this.animal.field_70130_N * 2.0D - (double)this.animal.field_70130_N;
              double d4 = 0.5D + random.nextDouble() * (double)this.animal.field_70131_O;
              double d5 = random.nextDouble() * (double)this.animal.field_70130_N * 2.0D - (double)this.animal.field_70130_N;
              this.world.func_175688_a(EnumParticleTypes.HEART, this.animal.field_70165_t + d3, this.animal.field_70163_u + d4, this.animal.field_70161_v + d5, d0, d1, d2);
          }

      if (this.world.func_82736_K().func_82766_b("doMobLoot"))
       {
           // nextInt(7) + 1 gives an orb worth 1 to 7 experience, spawned only while the doMobLoot
           // rule is on.
           this.world.func_72838_d(new EntityXPOrb(this.world, this.animal.field_70165_t, this.animal.field_70163_u, this.animal.field_70161_v, random.nextInt(7) + 1));
       }

    }
}
