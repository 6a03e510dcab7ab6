/*
 * Tells the client how to draw the mod's entities by pairing each entity class with a factory for
 * its renderer. Forge keeps the factories and calls createRenderFor later with the RenderManager,
 * so no renderer is built while registerEntityRenderingHandler runs. Every entity class appears
 * once and no renderer class is shared, so the order of the calls carries no meaning.
 */
package obvanex.util.handlers;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.entity.EntityDemon;
import obvanex.entity.EntityDryad;
import obvanex.entity.EntityFrog;
import obvanex.entity.EntityHuman;
import obvanex.entity.EntityNobleTree;
import obvanex.entity.EntityPetSpider;
import obvanex.entity.EntityPhoenix;
import obvanex.entity.EntityTadpole;
import obvanex.entity.EntityTarantula;
import obvanex.entity.EntityUnicorn;
import obvanex.entity.EntityWebbedCocoon;
import obvanex.entity.projectile.EntityJumpingCactus;
import obvanex.entity.projectile.EntityMagicCircleAlarm;
import obvanex.entity.projectile.EntityMagicCircleShriek;
import obvanex.entity.projectile.EntityMagicCircleWhispers;
import obvanex.entity.projectile.EntityPotionShot;
import obvanex.entity.projectile.EntitySpellShotCactus;
import obvanex.entity.projectile.EntitySpellShotIceShell;
import obvanex.entity.projectile.EntitySpellShotNightshade;
import obvanex.entity.projectile.EntitySpellShotPollenCloud;
import obvanex.entity.projectile.EntityThornRing;
import obvanex.entity.projectile.EntityThrowablePotion;
import obvanex.entity.projectile.EntityWebProjectile;
import obvanex.entity.projectile.EntityWisp;
import obvanex.entity.renders.RenderCocoon;
import obvanex.entity.renders.RenderDemon;
import obvanex.entity.renders.RenderDryad;
import obvanex.entity.renders.RenderFrog;
import obvanex.entity.renders.RenderHuman;
import obvanex.entity.renders.RenderJumpingCactus;
import obvanex.entity.renders.RenderMagicCircleAlarm;
import obvanex.entity.renders.RenderMagicCircleShriek;
import obvanex.entity.renders.RenderMagicCircleWhispers;
import obvanex.entity.renders.RenderNobleTree;
import obvanex.entity.renders.RenderPetSpider;
import obvanex.entity.renders.RenderPhoenix;
import obvanex.entity.renders.RenderPotion;
import obvanex.entity.renders.RenderPotionShot;
import obvanex.entity.renders.RenderSpellShotCactus;
import obvanex.entity.renders.RenderSpellShotIceShell;
import obvanex.entity.renders.RenderSpellShotNightshade;
import obvanex.entity.renders.RenderSpellShotPollenCloud;
import obvanex.entity.renders.RenderTadpole;
import obvanex.entity.renders.RenderTarantula;
import obvanex.entity.renders.RenderThornRing;
import obvanex.entity.renders.RenderUnicorn;
import obvanex.entity.renders.RenderWebProjectile;
import obvanex.entity.renders.RenderWisp;

public class RenderHandler 
{
	@SideOnly(Side.CLIENT)
	public static void registerEntityRenders()
	{
		// One anonymous IRenderFactory per entity; each call to createRenderFor returns a new
		// renderer bound to the manager Forge supplies.
		RenderingRegistry.registerEntityRenderingHandler(EntityDemon.class, new IRenderFactory<EntityDemon>()
		{
			@Override
			public Render<? super EntityDemon> createRenderFor(RenderManager manager)
			{
				return new RenderDemon(manager);
			}
		});
		
		// The bound Render<? super EntityHuman> allows a renderer written for EntityHuman or any
		// of its supertypes to be returned.
		RenderingRegistry.registerEntityRenderingHandler(EntityHuman.class, new IRenderFactory<EntityHuman>()
		{
			@Override
			public Render<? super EntityHuman> createRenderFor(RenderManager manager) 
			{
				return new RenderHuman(manager);
			}
		});
		
		// Renderers receive the manager only through this parameter; nothing here keeps one for
		// later use.
		RenderingRegistry.registerEntityRenderingHandler(EntityUnicorn.class, new IRenderFactory<EntityUnicorn>()
		{
			@Override
			public Render<? super EntityUnicorn> createRenderFor(RenderManager manager) 
			{
				return new RenderUnicorn(manager);
			}
		});
		
		// Entities from the projectile package are registered the same way as the mobs; the
		// factory makes no distinction between them.
		RenderingRegistry.registerEntityRenderingHandler(EntityWisp.class, new IRenderFactory<EntityWisp>()
		{
			@Override
			public Render<? super EntityWisp> createRenderFor(RenderManager manager) 
			{
				return new RenderWisp(manager);
			}
		});
		
		// Registration only stores the factory, so an exception in a renderer's constructor shows
		// up later, when Forge calls createRenderFor, not during this method.
		RenderingRegistry.registerEntityRenderingHandler(EntityThornRing.class, new IRenderFactory<EntityThornRing>()
		{
			@Override
			public Render<? super EntityThornRing> createRenderFor(RenderManager manager) 
			{
				return new RenderThornRing(manager);
			}
		});
		
		RenderingRegistry.registerEntityRenderingHandler(EntityNobleTree.class, new IRenderFactory<EntityNobleTree>()
		{
			@Override
			public Render<? super EntityNobleTree> createRenderFor(RenderManager manager) 
			{
				return new RenderNobleTree(manager);
			}
		});
		
		RenderingRegistry.registerEntityRenderingHandler(EntityFrog.class, new IRenderFactory<EntityFrog>()
		{
			@Override
			public Render<? super EntityFrog> createRenderFor(RenderManager manager) 
			{
				return new RenderFrog(manager);
			}
		});
		
		// EntityFrog and EntityTadpole are separate classes with separate renderers, so each needs
		// its own entry.
		RenderingRegistry.registerEntityRenderingHandler(EntityTadpole.class, new IRenderFactory<EntityTadpole>()
		{
			@Override
			public Render<? super EntityTadpole> createRenderFor(RenderManager manager) 
			{
				return new RenderTadpole(manager);
			}
		});
		
		RenderingRegistry.registerEntityRenderingHandler(EntityJumpingCactus.class, new IRenderFactory<EntityJumpingCactus>()
		{
			@Override
			public Render<? super EntityJumpingCactus> createRenderFor(RenderManager manager) 
			{
				return new RenderJumpingCactus(manager);
			}
		});
		
		// The web projectile and the webbed cocoon below are distinct entities, each with its own
		// renderer.
		RenderingRegistry.registerEntityRenderingHandler(EntityWebProjectile.class, new IRenderFactory<EntityWebProjectile>()
		{
			@Override
			public Render<? super EntityWebProjectile> createRenderFor(RenderManager manager) 
			{
				return new RenderWebProjectile(manager);
			}
		});
		
		// Each factory reads nothing but the manager, so every renderer it returns is built the
		// same way.
		RenderingRegistry.registerEntityRenderingHandler(EntityPhoenix.class, new IRenderFactory<EntityPhoenix>()
		{
			@Override
			public Render<? super EntityPhoenix> createRenderFor(RenderManager manager) 
			{
				return new RenderPhoenix(manager);
			}
		});
		
		RenderingRegistry.registerEntityRenderingHandler(EntityDryad.class, new IRenderFactory<EntityDryad>()
		{
			@Override
			public Render<? super EntityDryad> createRenderFor(RenderManager manager) 
			{
				return new RenderDryad(manager);
			}
		});
		
		RenderingRegistry.registerEntityRenderingHandler(EntityTarantula.class, new IRenderFactory<EntityTarantula>()
		{
			@Override
			public Render<? super EntityTarantula> createRenderFor(RenderManager manager) 
			{
				return new RenderTarantula(manager);
			}
		});
		
		// EntityTarantula and EntityPetSpider are registered separately, one renderer each.
		RenderingRegistry.registerEntityRenderingHandler(EntityPetSpider.class, new IRenderFactory<EntityPetSpider>()
		{
			@Override
			public Render<? super EntityPetSpider> createRenderFor(RenderManager manager) 
			{
				return new RenderPetSpider(manager);
			}
		});
		
		// From here on createRenderFor has no @Override, which changes nothing at run time since
		// the signature still implements the interface method; the renderer name RenderCocoon need
		// not match the entity name, only the types must fit.
		RenderingRegistry.registerEntityRenderingHandler(EntityWebbedCocoon.class, new IRenderFactory<EntityWebbedCocoon>()
		{
			public Render<? super EntityWebbedCocoon> createRenderFor(RenderManager manager) 
			{
				return new RenderCocoon(manager);
			}
		});
		
		RenderingRegistry.registerEntityRenderingHandler(EntityThrowablePotion.class, new IRenderFactory<EntityThrowablePotion>()
		{
			public Render<? super EntityThrowablePotion> createRenderFor(RenderManager manager) 
			{
				// The second argument is read from the Minecraft client instance inside the
				// factory, so it is taken when Forge builds the renderer, not when this
				// registration runs.
				return new RenderPotion(manager, Minecraft.func_71410_x().func_175599_af());
			}
		});
		
		// EntityPotionShot has its own renderer and, unlike EntityThrowablePotion, passes only the
		// manager.
		RenderingRegistry.registerEntityRenderingHandler(EntityPotionShot.class, new IRenderFactory<EntityPotionShot>()
		{
			public Render<? super EntityPotionShot> createRenderFor(RenderManager manager) 
			{
				return new RenderPotionShot(manager);
			}
		});
		
		// Each of the four spell-shot projectiles that follow maps to a renderer of matching name.
		RenderingRegistry.registerEntityRenderingHandler(EntitySpellShotIceShell.class, new IRenderFactory<EntitySpellShotIceShell>()
		{
			public Render<? super EntitySpellShotIceShell> createRenderFor(RenderManager manager) 
			{
				return new RenderSpellShotIceShell(manager);
			}
		});
		
		RenderingRegistry.registerEntityRenderingHandler(EntitySpellShotPollenCloud.class, new IRenderFactory<EntitySpellShotPollenCloud>()
		{
			public Render<? super EntitySpellShotPollenCloud> createRenderFor(RenderManager manager) 
			{
				return new RenderSpellShotPollenCloud(manager);
			}
		});
		
		RenderingRegistry.registerEntityRenderingHandler(EntitySpellShotCactus.class, new IRenderFactory<EntitySpellShotCactus>()
		{
			public Render<? super EntitySpellShotCactus> createRenderFor(RenderManager manager) 
			{
				return new RenderSpellShotCactus(manager);
			}
		});
		
		RenderingRegistry.registerEntityRenderingHandler(EntitySpellShotNightshade.class, new IRenderFactory<EntitySpellShotNightshade>()
		{
			public Render<? super EntitySpellShotNightshade> createRenderFor(RenderManager manager) 
			{
				return new RenderSpellShotNightshade(manager);
			}
		});
		
		// Magic Incantations
		RenderingRegistry.registerEntityRenderingHandler(EntityMagicCircleWhispers.class, new IRenderFactory<EntityMagicCircleWhispers>()
		{
			// Each of the three magic-circle entities gets a dedicated renderer class.
			public Render<? super EntityMagicCircleWhispers> createRenderFor(RenderManager manager) 
			{
				return new RenderMagicCircleWhispers(manager);
			}
		});
		
		RenderingRegistry.registerEntityRenderingHandler(EntityMagicCircleShriek.class, new IRenderFactory<EntityMagicCircleShriek>()
		{
			public Render<? super EntityMagicCircleShriek> createRenderFor(RenderManager manager) 
			{
				return new RenderMagicCircleShriek(manager);
			}
		});
		
		// An entity class not listed in this method gets no renderer from it; a new entity needs
		// one more block of this shape.
		RenderingRegistry.registerEntityRenderingHandler(EntityMagicCircleAlarm.class, new IRenderFactory<EntityMagicCircleAlarm>()
		{
			public Render<? super EntityMagicCircleAlarm> createRenderFor(RenderManager manager) 
			{
				return new RenderMagicCircleAlarm(manager);
			}
		});
	}
}
