/*
 * Current mana changes only through setMana, which holds it between 0 and the maximum less the
 * dead mana, apart from the direct write in deserializeNBT. setDeadMana re-clamps mana after
 * moving the dead mana, so the two stay consistent. Levels rise only through addManaXP, and the
 * maximum follows the level and a flat bonus. The GUI fields hold display settings that are only
 * stored and serialized here.
 */
package obvanex.magic.mana;

import net.minecraft.nbt.NBTTagCompound;

/**
 * The default mana attached to every player. A stored level of 0 is the magician's first level,
 * with 20 maximum mana; each level adds 20 more. Mana spent through useMana is earned back as mana
 * XP, which raises the level.
 */
public class Mana implements IMana {

	/**
	 * Display settings only; nothing in this class reads them.
	 */
	private boolean simpleGui = false;
	private int guiColor = 0;
	private int guiOrientation = 0;
	private int guiStyle = 0;
	private int guiXPos = 0;
	private int guiYPos = 0;

	private boolean magician = false;
	/**
	 * Level 0 is the first level.
	 */
	private int level = 0;
	private float manaXP = 0.0F;
	private float mana = 0.0F;
	private int maxManaBonus = 0;
	private float manaDiscountRate = 0.0F;
	private float deadMana = 0.0F;
	private float manaXPBonusRate = 0.0F;

	@Override
	public boolean isSimpleGui() {
		return this.simpleGui;
	}

	@Override
	public void setSimpleGui(boolean mode) {
		this.simpleGui = mode;
	}

	@Override
	public int getGuiColor() {
		return this.guiColor;
	}

	@Override
	public void setGuiColor(int color) {
		this.guiColor = color;
	}

	@Override
	public int getGuiOrientation() {
		return this.guiOrientation;
	}

	@Override
	public void setGuiOrientation(int orientation) {
		this.guiOrientation = orientation;
	}

	@Override
	public int getGuiStyle() {
		return this.guiStyle;
	}

	@Override
	public void setGuiStyle(int style) {
		this.guiStyle = style;
	}

	@Override
	public int getGuiXPos() {
		return this.guiXPos;
	}

	@Override
	public void setGuiXPos(int x) {
		this.guiXPos = x;
	}

	@Override
	public int getGuiYPos() {
		return this.guiYPos;
	}

	@Override
	public void setGuiYPos(int y) {
		this.guiYPos = y;
	}

	@Override
	public boolean isMagician() {
		return this.magician;
	}

	@Override
	public void setMagician(boolean magician) {
		this.magician = magician;
	}

	@Override
	public int getLevel() {
		return this.level;
	}

	@Override
	public void setLevel(int level) {
		// Negative levels become 0; at level 1, addLevel(-3) gives 0.
		this.level = Math.max(0, level);
	}

	@Override
	public void addLevel(int level) {
		this.setLevel(this.level + level);
	}

	@Override
	public float getManaXP() {
		return this.manaXP;
	}

	@Override
	public void setManaXP(float manaXP) {
		this.manaXP = manaXP;
	}

	/**
	 * The bonus rate raises the XP gained; every full bar moves up one level.
	 */
	@Override
	public void addManaXP(float manaXP) {
		this.manaXP += manaXP * (1.0F + this.manaXPBonusRate);
		// The loop can raise several levels at once. For example, at level 0 with 90 XP and no
		// bonus, adding 50 gives 140; subtracting the 100 needed leaves 40 at level 1, and the
		// next bar of 200 ends the loop.
		while(this.manaXP >= this.getLevelUpXP(this.level)) {
			this.manaXP -= this.getLevelUpXP(this.level);
			this.level++;
		}
	}

	@Override
	public void removeManaXP(float manaXP) {
		// XP never goes below 0, and losing XP never lowers the level.
		this.manaXP = Math.max(0.0F, this.manaXP - manaXP);
	}

	@Override
	public int getLevelUpXP(int level) {
		// Level 0 needs 100 XP, level 1 needs 200 and level 2 needs 300.
		return 100 * (level + 1);
	}

	@Override
	public float getMana() {
		return this.mana;
	}

	/**
	 * Mana is kept between 0 and the maximum less the dead mana.
	 */
	@Override
	public void setMana(float mana) {
		// At level 0 with no bonus the maximum is 20; with 5 dead mana, mana stops at 15.
		this.mana = Math.max(0.0F, Math.min(mana, this.getMaxMana() - this.deadMana));
	}

	@Override
	public void addMana(float mana) {
		this.setMana(this.mana + mana);
	}

	@Override
	public void removeMana(float mana) {
		this.setMana(this.mana - mana);
	}

	/**
	 * Spends mana lowered by the discount rate and gains the full amount as mana XP.
	 */
	@Override
	public void useMana(float mana) {
		// Spending more than is held drops mana to 0 and still earns the full XP. With a 0.25
		// discount, useMana(8) removes 6 and gains 8 XP before any XP bonus.
		this.removeMana(mana * (1.0F - this.manaDiscountRate));
		this.addManaXP(mana);
	}

	@Override
	public int getMaxMana() {
		// Level 0 with no bonus gives 20; level 2 with a bonus of 5 gives 65.
		return 20 * (this.level + 1) + this.maxManaBonus;
	}

	@Override
	public void setMaxManaBonus(int bonus) {
		this.maxManaBonus = bonus;
	}

	@Override
	public int getMaxManaBonus() {
		return this.maxManaBonus;
	}

	@Override
	public void setManaDiscountRate(float bonus) {
		this.manaDiscountRate = bonus;
	}

	@Override
	public float getManaDiscountRate() {
		return this.manaDiscountRate;
	}

	@Override
	public void addDeadMana(float mana) {
		this.setDeadMana(this.deadMana + mana);
	}

	@Override
	public float getDeadMana() {
		return this.deadMana;
	}

	@Override
	public void removeDeadMana(float mana) {
		this.setDeadMana(this.deadMana - mana);
	}

	/**
	 * Dead mana lies between 0 and the maximum, and pushes the current mana down with it.
	 */
	@Override
	public void setDeadMana(float mana) {
		// With a maximum of 20, setDeadMana(25) stores 20 and forces mana to 0.
		this.deadMana = Math.max(0.0F, Math.min(mana, this.getMaxMana()));
		this.setMana(this.mana);
	}

	@Override
	public void setManaXPBonusRate(float bonus) {
		this.manaXPBonusRate = bonus;
	}

	@Override
	public float getManaXPBonusRate() {
		return this.manaXPBonusRate;
	}

	@Override
	public NBTTagCompound serializeNBT() {
		// Key names here must match the ones read in deserializeNBT.
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74757_a("simpleGui", this.simpleGui);
		nbt.func_74768_a("guiColor", this.guiColor);
		nbt.func_74768_a("guiOrientation", this.guiOrientation);
		nbt.func_74768_a("guiStyle", this.guiStyle);
		nbt.func_74768_a("guiXPos", this.guiXPos);
		nbt.func_74768_a("guiYPos", this.guiYPos);
		nbt.func_74757_a("magician", this.magician);
		nbt.func_74768_a("level", this.level);
		nbt.func_74776_a("manaXP", this.manaXP);
		nbt.func_74776_a("mana", this.mana);
		nbt.func_74768_a("maxManaBonus", this.maxManaBonus);
		nbt.func_74776_a("manaDiscountRate", this.manaDiscountRate);
		nbt.func_74776_a("deadMana", this.deadMana);
		nbt.func_74776_a("manaXPBonusRate", this.manaXPBonusRate);
		return nbt;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt) {
		this.simpleGui = nbt.func_74767_n("simpleGui");
		this.guiColor = nbt.func_74762_e("guiColor");
		this.guiOrientation = nbt.func_74762_e("guiOrientation");
		this.guiStyle = nbt.func_74762_e("guiStyle");
		this.guiXPos = nbt.func_74762_e("guiXPos");
		this.guiYPos = nbt.func_74762_e("guiYPos");
		this.magician = nbt.func_74767_n("magician");
		// Assigned directly, not through setLevel, so the stored value is used as it is. Missing
		// keys read as 0 or false.
		this.level = nbt.func_74762_e("level");
		this.manaXP = nbt.func_74760_g("manaXP");
		this.maxManaBonus = nbt.func_74762_e("maxManaBonus");
		this.manaDiscountRate = nbt.func_74760_g("manaDiscountRate");
		this.deadMana = nbt.func_74760_g("deadMana");
		this.manaXPBonusRate = nbt.func_74760_g("manaXPBonusRate");
		// Set last so the limits above apply to it.
		this.setMana(nbt.func_74760_g("mana"));
	}
}
