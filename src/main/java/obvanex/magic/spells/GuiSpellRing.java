/*
 * Draws a client-side spell ring over the game screen while ClientProxy.OPEN_SPELL_RING's
 * func_151470_d check returns true and the player holds a wand. The event handler picks the ring
 * image and centers it. drawGem then places a marker on the current spell slot, and drawSpellIcons
 * places each stored spell's icon around the rim. The slot count, 3 to 10, comes from
 * getSlotNumber applied to the mana level plus one, and the ring texture and both position tables
 * all depend on it. A new layout therefore needs matching cases in drawGem and drawSpellIcons,
 * plus a texture file. Wand variants are told apart by item metadata in getTexture and
 * secondaryGem.
 */
package obvanex.magic.spells;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import obvanex.init.SOMItems;
import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;
import obvanex.proxy.ClientProxy;

/**
 * Keeps no state between frames and reads the mana and spell storage capabilities on every call.
 * renderSpellRing only runs once an instance is registered as a Forge event subscriber.
 */
@SideOnly(Side.CLIENT)
public class GuiSpellRing extends Gui {

	private final int tex_width = 138;
	private final int height = 138;

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void renderSpellRing(RenderGameOverlayEvent event) {
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayerSP player = mc.field_71439_g;
		if (ClientProxy.OPEN_SPELL_RING.func_151470_d()) {
			// Limits drawing to the TEXT element's events, so the ring is not repeated for every
			// other overlay element type.
			if (event.getType().equals(RenderGameOverlayEvent.ElementType.TEXT)) {
				// Both capabilities are required because the wand branches read the mana level and
				// the stored spells. If either is missing, nothing is drawn.
				if (player.hasCapability(CapabilityMana.MANA_CAPABILITY, null) && player.hasCapability(CapabilitySpellStorage.SPELL_STORAGE_CAPABILITY, null)) {
					IMana mana = player.getCapability(CapabilityMana.MANA_CAPABILITY, null);
					ISpellStorage handler = player.getCapability(CapabilitySpellStorage.SPELL_STORAGE_CAPABILITY, null);
					ScaledResolution res = event.getResolution();
					// Centers the 138-pixel ring, since 69 is half its size. For a value of 480
					// from res.func_78326_a(), the left edge lands at 240 - 69 = 171.
					int xPos = res.func_78326_a() / 2 - 69;
					int yPos = res.func_78328_b() / 2 - 69;
					if (mana.isMagician()) {
						// Only the two wand items are handled. Any other item, or a player who is
						// not a magician, draws nothing.
						if (player.func_184614_ca().func_77973_b().equals(SOMItems.wandbasic)) {
							GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
							GL11.glDisable(GL11.GL_LIGHTING);
							// The ring image is chosen with mana level + 1, the same + 1 that
							// drawGem and drawSpellIcons apply before getSlotNumber, so the ring's
							// slot count matches their layouts. Example: level 9 gives 10, which
							// maps to 5 slots and the file suffix _5.
							mc.func_110434_K().func_110577_a(getTexture(player.func_184614_ca(), mana.getLevel() + 1));
							func_73729_b(xPos, yPos, 0, 0, 138, 138);
							// The marker is drawn after the ring so it lies on top of it.
							// drawSpellIcons comes last and binds each spell's own texture.
							drawGem(player, xPos, yPos, mana.getLevel());
							drawSpellIcons(player, xPos, yPos, mana.getLevel());
						} else if (player.func_184614_ca().func_77973_b().equals(SOMItems.wand_apprentice)) {
							GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
							GL11.glDisable(GL11.GL_LIGHTING);
							// The apprentice wand uses one fixed ring image regardless of level
							// and shows only the first spell.
							mc.func_110434_K().func_110577_a(new ResourceLocation("som", "textures/gui/spell_ring_apprentice.png"));
							func_73729_b(xPos, yPos, 0, 0, 138, 138);
							// 61 centers the 16-pixel icon in the 138-pixel ring, because 61 + 8 =
							// 69.
							drawIcon(xPos + 61, yPos + 61, handler.getSpell1());
						}
					}
				}
			}
		}
	}

	/**
	 * Places a 10-pixel marker over the current spell slot. The layout is getSlotNumber(level +
	 * 1), the same count as the ring, and the nested switches give each slot's offset from the
	 * ring's top-left corner. Offsets 64,64 put the marker's center at 69,69, the ring's center,
	 * and every slot is measured from there. A spell slot below 1 or above the layout's count
	 * falls back to that center.
	 */
	public void drawGem(EntityPlayer player, int xPos, int yPos, int level) {
		Minecraft mc = Minecraft.func_71410_x();
		ISpellStorage handler = player.getCapability(CapabilitySpellStorage.SPELL_STORAGE_CAPABILITY, null);
		int gemXAdjust = 64;
		int gemYAdjust = 64;
		int spellSlot = handler.getCurrentSpellSlot();
		int gemAd2 = 0;

		// Wands with a second gem take the marker from 11 pixels further right in the texture, u
		// 155 instead of 144.
		if (secondaryGem(player.func_184614_ca())) {
			gemAd2 = 11;
		} else {
			gemAd2 = 0;
		}

		// Gem offsets from the ring's top-left corner; slot 1 sits at the top, the rest follow clockwise
		switch (getSlotNumber(level + 1)) {
		// Three slots: the top one 40 above center (24 = 64 - 40), and two lower ones 34 across
		// and 22 down, which is also about 40 from center.
		case 3:
			switch (spellSlot) {
			case 1:
				gemXAdjust = 64;
				gemYAdjust = 24;
				break;
			case 2:
				gemXAdjust = 64 + 34;
				gemYAdjust = 64 + 22;
				break;
			case 3:
				gemXAdjust = 64 - 34;
				gemYAdjust = 64 + 22;
				break;
			default:
				gemXAdjust = 64;
				gemYAdjust = 64;
				break;
			}
			break;
		case 4:
			switch (spellSlot) {
			case 1:
				gemXAdjust = 64;
				gemYAdjust = 24;
				break;
			case 2:
				gemXAdjust = 64 + 40;
				gemYAdjust = 64;
				break;
			case 3:
				gemXAdjust = 64;
				gemYAdjust = 64 + 40;
				break;
			case 4:
				gemXAdjust = 64 - 40;
				gemYAdjust = 64;
				break;
			default:
				gemXAdjust = 64;
				gemYAdjust = 64;
				break;
			}
			break;
		case 5:
			switch (spellSlot) {
			case 1:
				gemXAdjust = 64;
				gemYAdjust = 24;
				break;
			case 2:
				gemXAdjust = 64 + 37;
				gemYAdjust = 64 - 12;
				break;
			case 3:
				gemXAdjust = 64 + 23;
				gemYAdjust = 64 + 33;
				break;
			case 4:
				gemXAdjust = 64 - 23;
				gemYAdjust = 64 + 33;
				break;
			case 5:
				gemXAdjust = 64 - 37;
				gemYAdjust = 64 - 12;
				break;
			default:
				gemXAdjust = 64;
				gemYAdjust = 64;
				break;
			}
			break;
		case 6:
			switch (spellSlot) {
			case 1:
				gemXAdjust = 64;
				gemYAdjust = 24;
				break;
			case 2:
				gemXAdjust = 64 + 34;
				gemYAdjust = 64 - 22;
				break;
			case 3:
				gemXAdjust = 64 + 34;
				gemYAdjust = 64 + 22;
				break;
			case 4:
				gemXAdjust = 64;
				gemYAdjust = 64 + 40;
				break;
			case 5:
				gemXAdjust = 64 - 34;
				gemYAdjust = 64 + 22;
				break;
			case 6:
				gemXAdjust = 64 - 34;
				gemYAdjust = 64 - 22;
				break;
			default:
				gemXAdjust = 64;
				gemYAdjust = 64;
				break;
			}
			break;
		case 7:
			switch (spellSlot) {
			case 1:
				gemXAdjust = 64;
				gemYAdjust = 24;
				break;
			case 2:
				gemXAdjust = 64 + 31;
				gemYAdjust = 64 - 26;
				break;
			case 3:
				gemXAdjust = 64 + 38;
				gemYAdjust = 64 + 8;
				break;
			case 4:
				gemXAdjust = 64 + 19;
				gemYAdjust = 64 + 36;
				break;
			case 5:
				gemXAdjust = 64 - 19;
				gemYAdjust = 64 + 36;
				break;
			case 6:
				gemXAdjust = 64 - 38;
				gemYAdjust = 64 + 8;
				break;
			case 7:
				gemXAdjust = 64 - 31;
				gemYAdjust = 64 - 26;
				break;
			default:
				gemXAdjust = 64;
				gemYAdjust = 64;
				break;
			}
			break;
		// Eight slots every 45 degrees. The diagonal offset of 30 on each axis is close to 40
		// divided by the square root of 2, about 28.
		case 8:
			switch (spellSlot) {
			case 1:
				gemXAdjust = 64;
				gemYAdjust = 24;
				break;
			case 2:
				gemXAdjust = 64 + 30;
				gemYAdjust = 64 - 30;
				break;
			case 3:
				gemXAdjust = 64 + 40;
				gemYAdjust = 64;
				break;
			case 4:
				gemXAdjust = 64 + 30;
				gemYAdjust = 64 + 30;
				break;
			case 5:
				gemXAdjust = 64;
				gemYAdjust = 64 + 40;
				break;
			case 6:
				gemXAdjust = 64 - 30;
				gemYAdjust = 64 + 30;
				break;
			case 7:
				gemXAdjust = 64 - 40;
				gemYAdjust = 64;
				break;
			case 8:
				gemXAdjust = 64 - 30;
				gemYAdjust = 64 - 30;
				break;
			default:
				gemXAdjust = 64;
				gemYAdjust = 64;
				break;
			}
			break;
		case 9:
			switch (spellSlot) {
			case 1:
				gemXAdjust = 64;
				gemYAdjust = 24;
				break;
			case 2:
				gemXAdjust = 64 + 27;
				gemYAdjust = 64 - 31;
				break;
			case 3:
				gemXAdjust = 64 + 39;
				gemYAdjust = 64 - 8;
				break;
			case 4:
				gemXAdjust = 64 + 34;
				gemYAdjust = 64 + 22;
				break;
			case 5:
				gemXAdjust = 64 + 16;
				gemYAdjust = 64 + 39;
				break;
			case 6:
				gemXAdjust = 64 - 16;
				gemYAdjust = 64 + 39;
				break;
			case 7:
				gemXAdjust = 64 - 34;
				gemYAdjust = 64 + 22;
				break;
			case 8:
				gemXAdjust = 64 - 38;
				gemYAdjust = 64 - 8;
				break;
			case 9:
				gemXAdjust = 64 - 27;
				gemYAdjust = 64 - 31;
				break;
			default:
				gemXAdjust = 64;
				gemYAdjust = 64;
				break;
			}
			break;
		case 10:
			switch (spellSlot) {
			case 1:
				gemXAdjust = 64;
				gemYAdjust = 24;
				break;
			case 2:
				gemXAdjust = 64 + 23;
				gemYAdjust = 64 - 33;
				break;
			case 3:
				gemXAdjust = 64 + 37;
				gemYAdjust = 64 - 12;
				break;
			case 4:
				gemXAdjust = 64 + 37;
				gemYAdjust = 64 + 12;
				break;
			case 5:
				gemXAdjust = 64 + 23;
				gemYAdjust = 64 + 33;
				break;
			case 6:
				gemXAdjust = 64;
				gemYAdjust = 64 + 40;
				break;
			case 7:
				gemXAdjust = 64 - 23;
				gemYAdjust = 64 + 33;
				break;
			case 8:
				gemXAdjust = 64 - 37;
				gemYAdjust = 64 + 12;
				break;
			case 9:
				gemXAdjust = 64 - 37;
				gemYAdjust = 64 - 12;
				break;
			case 10:
				gemXAdjust = 64 - 23;
				gemYAdjust = 64 - 33;
				break;
			default:
				gemXAdjust = 64;
				gemYAdjust = 64;
				break;
			}
			break;
		// getSlotNumber only returns 3 to 10, so this branch is not reached from the calls in this
		// class. If it were, the marker would sit at the ring's center.
		default:
			gemXAdjust = 64;
			gemYAdjust = 64;
			break;
		}

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glDisable(GL11.GL_LIGHTING);
		// The marker is cut from the wand's ring texture at v 0, with u 144 or 155 as chosen
		// above.
		mc.func_110434_K().func_110577_a(getTexture(player.func_184614_ca(), level));
		func_73729_b(xPos + gemXAdjust, yPos + gemYAdjust, 144 + gemAd2, 0, 10, 10);
	}

	/**
	 * Draws the 16-pixel icon of each stored spell in the layout for getSlotNumber(level + 1),
	 * with slot 1 at the top and the rest clockwise. All ten spells are read up front, but only as
	 * many are drawn as the layout has slots. Each drawn spell must be non-null because drawIcon
	 * reads its icon directly.
	 */
	public void drawSpellIcons(EntityPlayer player, int xPos, int yPos, int level) {
		Minecraft.func_71410_x();
		ISpellStorage handler = player.getCapability(CapabilitySpellStorage.SPELL_STORAGE_CAPABILITY, null);
		Spell spell1 = handler.getSpell1();
		Spell spell2 = handler.getSpell2();
		Spell spell3 = handler.getSpell3();
		Spell spell4 = handler.getSpell4();
		Spell spell5 = handler.getSpell5();
		Spell spell6 = handler.getSpell6();
		Spell spell7 = handler.getSpell7();
		Spell spell8 = handler.getSpell8();
		Spell spell9 = handler.getSpell9();
		Spell spell10 = handler.getSpell10();
		int iconXAdjust = 64;
		int iconYAdjust = 64;

		switch (getSlotNumber(level + 1)) {
		case 3:
			// Icons sit outside the markers. Slot 1's icon at 61,6 is centered at 69,14, while
			// drawGem centers slot 1's marker at 69,29.
			drawIcon(xPos + 61, yPos + 6, spell1);
			drawIcon(xPos + 109, yPos + 89, spell2);
			drawIcon(xPos + 13, yPos + 89, spell3);
			break;
		case 4:
			drawIcon(xPos + 61, yPos + 6, spell1);
			drawIcon(xPos + 116, yPos + 61, spell2);
			drawIcon(xPos + 61, yPos + 116, spell3);
			drawIcon(xPos + 6, yPos + 61, spell4);
			break;
		case 5:
			drawIcon(xPos + 61, yPos + 6, spell1);
			drawIcon(xPos + 114, yPos + 45, spell2);
			drawIcon(xPos + 95, yPos + 107, spell3);
			drawIcon(xPos + 27, yPos + 107, spell4);
			drawIcon(xPos + 9, yPos + 45, spell5);
			break;
		case 6:
			drawIcon(xPos + 61, yPos + 6, spell1);
			drawIcon(xPos + 109, yPos + 33, spell2);
			drawIcon(xPos + 109, yPos + 89, spell3);
			drawIcon(xPos + 61, yPos + 116, spell4);
			drawIcon(xPos + 13, yPos + 89, spell5);
			drawIcon(xPos + 13, yPos + 33, spell6);
			break;
		case 7:
			drawIcon(xPos + 61, yPos + 6, spell1);
			drawIcon(xPos + 106, yPos + 27, spell2);
			drawIcon(xPos + 114, yPos + 72, spell3);
			drawIcon(xPos + 86, yPos + 111, spell4);
			drawIcon(xPos + 36, yPos + 111, spell5);
			drawIcon(xPos + 8, yPos + 72, spell6);
			drawIcon(xPos + 16, yPos + 27, spell7);
			break;
		case 8:
			drawIcon(xPos + 61, yPos + 6, spell1);
			drawIcon(xPos + 103, yPos + 19, spell2);
			drawIcon(xPos + 116, yPos + 61, spell3);
			drawIcon(xPos + 103, yPos + 103, spell4);
			drawIcon(xPos + 61, yPos + 116, spell5);
			drawIcon(xPos + 19, yPos + 103, spell6);
			drawIcon(xPos + 6, yPos + 61, spell7);
			drawIcon(xPos + 19, yPos + 19, spell8);
			break;
		case 9:
			drawIcon(xPos + 61, yPos + 6, spell1);
			drawIcon(xPos + 99, yPos + 17, spell2);
			drawIcon(xPos + 115, yPos + 52, spell3);
			drawIcon(xPos + 109, yPos + 89, spell4);
			drawIcon(xPos + 80, yPos + 115, spell5);
			drawIcon(xPos + 42, yPos + 115, spell6);
			drawIcon(xPos + 13, yPos + 89, spell7);
			drawIcon(xPos + 8, yPos + 52, spell8);
			drawIcon(xPos + 23, yPos + 17, spell9);
			break;
		case 10:
			drawIcon(xPos + 61, yPos + 6, spell1);
			drawIcon(xPos + 95, yPos + 15, spell2);
			drawIcon(xPos + 114, yPos + 45, spell3);
			drawIcon(xPos + 114, yPos + 77, spell4);
			drawIcon(xPos + 95, yPos + 107, spell5);
			drawIcon(xPos + 61, yPos + 116, spell6);
			drawIcon(xPos + 27, yPos + 107, spell7);
			drawIcon(xPos + 9, yPos + 77, spell8);
			drawIcon(xPos + 9, yPos + 45, spell9);
			drawIcon(xPos + 27, yPos + 15, spell10);
			break;
		default:
			iconXAdjust = 64;
			iconYAdjust = 64;
			break;
		}
	}

	/**
	 * Binds the spell's own icon texture and draws a 16 by 16 area from its origin at the given
	 * screen position. Resetting the color to opaque white first keeps any tint left from earlier
	 * drawing off the icon.
	 */
	public void drawIcon(int xPos, int yPos, Spell spell) {
		Minecraft mc = Minecraft.func_71410_x();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glDisable(GL11.GL_LIGHTING);
		mc.func_110434_K().func_110577_a(spell.getSpellIcon());
		func_73729_b(xPos, yPos, 0, 0, 16, 16);
	}

	/**
	 * Maps the wand's metadata to a ring material: 0 and 6 silver, 1 and 10 gold, 2 and 7 void, 3
	 * and 11 copper, 4 and 8 bronze, 5 and 9 iron. Any other stack also gets iron. The suffix is
	 * getSlotNumber(level), so a metadata 1 wand at level 12 gives
	 * textures/gui/spell_ring_gold_5.png.
	 */
	public ResourceLocation getTexture(ItemStack wand, int level) {
		if (wand.func_77969_a(new ItemStack(SOMItems.wandbasic, 1, 0)) || wand.func_77969_a(new ItemStack(SOMItems.wandbasic, 1, 6))) {
			return new ResourceLocation("som", "textures/gui/spell_ring_silver_" + String.valueOf(getSlotNumber(level)) + ".png");
		} else if (wand.func_77969_a(new ItemStack(SOMItems.wandbasic, 1, 1)) || wand.func_77969_a(new ItemStack(SOMItems.wandbasic, 1, 10))) {
			return new ResourceLocation("som", "textures/gui/spell_ring_gold_" + String.valueOf(getSlotNumber(level)) + ".png");
		} else if (wand.func_77969_a(new ItemStack(SOMItems.wandbasic, 1, 2)) || wand.func_77969_a(new ItemStack(SOMItems.wandbasic, 1, 7))) {
			return new ResourceLocation("som", "textures/gui/spell_ring_void_" + String.valueOf(getSlotNumber(level)) + ".png");
		} else if (wand.func_77969_a(new ItemStack(SOMItems.wandbasic, 1, 3)) || wand.func_77969_a(new ItemStack(SOMItems.wandbasic, 1, 11))) {
			return new ResourceLocation("som", "textures/gui/spell_ring_copper_" + String.valueOf(getSlotNumber(level)) + ".png");
		} else if (wand.func_77969_a(new ItemStack(SOMItems.wandbasic, 1, 4)) || wand.func_77969_a(new ItemStack(SOMItems.wandbasic, 1, 8))) {
			return new ResourceLocation("som", "textures/gui/spell_ring_bronze_" + String.valueOf(getSlotNumber(level)) + ".png");
		} else if (wand.func_77969_a(new ItemStack(SOMItems.wandbasic, 1, 5)) || wand.func_77969_a(new ItemStack(SOMItems.wandbasic, 1, 9))) {
			return new ResourceLocation("som", "textures/gui/spell_ring_iron_" + String.valueOf(getSlotNumber(level)) + ".png");
		} else {
			return new ResourceLocation("som", "textures/gui/spell_ring_iron_" + String.valueOf(getSlotNumber(level)) + ".png");
		}
	}

	/**
	 * True only for metadata 6 through 11, the second member of each material pair in getTexture.
	 * drawGem uses it to pick the alternate marker image.
	 */
	public boolean secondaryGem(ItemStack wand) {
		boolean gem = false;

		if (wand.func_77969_a(new ItemStack(SOMItems.wandbasic, 1, 6)) || wand.func_77969_a(new ItemStack(SOMItems.wandbasic, 1, 7)) || wand.func_77969_a(new ItemStack(SOMItems.wandbasic, 1, 8))
				|| wand.func_77969_a(new ItemStack(SOMItems.wandbasic, 1, 9)) || wand.func_77969_a(new ItemStack(SOMItems.wandbasic, 1, 10)) || wand.func_77969_a(new ItemStack(SOMItems.wandbasic, 1, 11))) {
			gem = true;
		} else {
			gem = false;
		}

		return gem;
	}

	/**
	 * Turns a level into a ring slot count. Below 5 gives 3, each further 5 levels adds one, and
	 * 35 or more gives the cap of 10. Example: 17 falls in 15 to 19 and gives 6. Zero and negative
	 * levels give 3.
	 */
	public int getSlotNumber(int level) {
		if (level < 5) {
			return 3;
		} else if (level >= 5 && level < 10) {
			return 4;
		} else if (level >= 10 && level < 15) {
			return 5;
		} else if (level >= 15 && level < 20) {
			return 6;
		} else if (level >= 20 && level < 25) {
			return 7;
		} else if (level >= 25 && level < 30) {
			return 8;
		} else if (level >= 30 && level < 35) {
			return 9;
		} else {
			return 10;
		}
	}
}
