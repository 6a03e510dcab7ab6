/*
 * Projectile that carries a list of potion effects and, on the server, applies them to the living
 * entity it strikes, then plays a sound and removes itself. Its colour lives in synced entity
 * data: each added effect recomputes it from the whole list unless setColor has already fixed a
 * custom value. The client leaves a particle trail each tick. Effects and any custom colour
 * round-trip through NBT, with the colour read first so restored effects cannot replace it.
 */
package obvanex.entity.projectile;

import com.google.common.collect.Lists;

import java.awt.Color;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityPotionShot extends EntityThrowable {

    /**
     * Applied in list order to the struck entity; duplicates are kept and each one is applied.
     */
    private final List<PotionEffect> effects = Lists.<PotionEffect>newArrayList();
    private static final DataParameter<Integer> COLOR = EntityDataManager.<Integer>func_187226_a(EntityPotionShot.class, DataSerializers.field_187192_b);
    /**
     * Not synced; it blocks recomputation in addEffect and decides whether Color is saved.
     */
    private boolean colorSet;

    public EntityPotionShot(World worldIn)
    {
        super(worldIn);
    }

    public EntityPotionShot(World worldIn, EntityLivingBase throwerIn)
    {
        super(worldIn, throwerIn);
    }

    public EntityPotionShot(World worldIn, double x, double y, double z)
    {
        super(worldIn, x, y, z);
    }

    protected void func_70088_a()
    {
        // Default 0, so getColor returns 0 while there are no effects and no custom colour.
        this.func_184212_Q().func_187214_a(COLOR, Integer.valueOf(0));
    }

    private void updateFixedColor()
    {
        // Blends the whole list, not just the newest effect.
        this.func_184212_Q().func_187227_b(COLOR, Integer.valueOf(PotionUtils.func_185181_a(this.effects)));
    }

    /**
     * Adds a new effect to the spell.
     */
    public void addEffect(PotionEffect effect)
    {
        this.effects.add(effect);

        if (!this.colorSet)
        {
            this.updateFixedColor();
        }
    }

    public int getColor()
    {
        return ((Integer)this.func_184212_Q().func_187225_a(COLOR)).intValue();
    }

    public Color getColorColor() {
    	// java.awt.Color reads the low 24 bits as RGB with full alpha; 0xFF0000 gives red.
    	return new Color(getColor());
    }
    
    /**
     * Set the custom potion color.
     */
    public void setColor(int colorIn)
    {
        // Set before writing so later addEffect calls keep this value.
        this.colorSet = true;
        this.func_184212_Q().func_187227_b(COLOR, Integer.valueOf(colorIn));
    }

    public void func_70071_h_()
    {
    	
    	if(this.field_70170_p.field_72995_K) {
    		// Spawned one tick of motion behind the current position and 0.15 higher, so it trails
    		// the shot.
    		this.field_70170_p.func_175688_a(EnumParticleTypes.END_ROD, this.field_70165_t - this.field_70159_w, this.field_70163_u - this.field_70181_x + 0.15D, this.field_70161_v - this.field_70179_y, 0.0D, 0.0D, 0.0D, new int[0]);
    	}
    	
        super.func_70071_h_();
    }

    protected float func_70185_h()
    {
        // Zero cancels the vertical drop the base throwable applies each tick.
        return 0.0F;
    }

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(RayTraceResult result)
    {
        if (!this.field_70170_p.field_72995_K)
        {
            List<PotionEffect> list = effects;

            Entity entity = result.field_72308_g;
            
            if (entity != null)
            {

                if (entity instanceof EntityLivingBase)
                {
                	
                	// Hitting the thrower returns before the sound and removal, so this hit does
                	// not consume the shot.
                	if (entity == this.field_70192_c) return;
                	
                    for (PotionEffect potioneffect1 : list)
                    {
                       ((EntityLivingBase)entity).func_70690_d(potioneffect1);
                    }
                }
            }

            // Reached after a block hit, a non-living hit, or a living hit once its effects are
            // applied.
            this.field_70170_p.func_184134_a(field_70165_t, field_70163_u, field_70161_v, SoundEvents.field_190021_aL, SoundCategory.AMBIENT, 1.0F, 1.0F, false);

            this.func_70106_y();
        }
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);

        // Type 99 matches any numeric tag; going through setColor marks the loaded colour as
        // custom.
        if (compound.func_150297_b("Color", 99))
        {
            this.setColor(compound.func_74762_e("Color"));
        }
        
        if (compound.func_150297_b("Effects", 9))
        {
            NBTTagList nbttaglist = compound.func_150295_c("Effects", 10);
            // Cleared so loaded effects replace rather than extend the current list; entries that
            // fail to parse are skipped.
            this.effects.clear();

            for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
            {
                PotionEffect potioneffect = PotionEffect.func_82722_b(nbttaglist.func_150305_b(i));

                if (potioneffect != null)
                {
                    this.addEffect(potioneffect);
                }
            }
        }

    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    public void func_70014_b(NBTTagCompound compound)
    {
        // Only a custom colour is saved; a derived one is rebuilt from Effects on load.
        if (this.colorSet)
        {
            compound.func_74768_a("Color", this.getColor());
        }

        if (!this.effects.isEmpty())
        {
            NBTTagList nbttaglist = new NBTTagList();

            for (PotionEffect potioneffect : this.effects)
            {
                nbttaglist.func_74742_a(potioneffect.func_82719_a(new NBTTagCompound()));
            }

            compound.func_74782_a("Effects", nbttaglist);
        }
        
        super.func_70014_b(compound);

    }

}
