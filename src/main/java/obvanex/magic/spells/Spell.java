package obvanex.magic.spells;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.init.SpellList;
import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;

/**
 * A spell cast through a wand. Each wand event is handed to one of the effect methods below, which
 * do nothing here; a spell overrides the ones it uses and pays for itself through castSpell.
 * Every spell adds itself to SpellList.SPELLS when constructed, so getSpell finds it by name.
 */
public class Spell {

	private final String name;
	private final float cost;
	private final int minLevel;
	private final MagicSchool school;
	private final MagicCategory category;
	// True when the cost is paid on every tick of a hold rather than once per cast.
	private final boolean perSecond;

	public Spell(String name, float cost, int minLevel, MagicSchool school, MagicCategory category, boolean perSecond) {
		this.name = name;
		this.cost = cost;
		this.minLevel = minLevel;
		this.school = school;
		this.category = category;
		this.perSecond = perSecond;
		// Registration happens in the constructor, so every instance is listed, including two
		// spells given the same name.
		SpellList.SPELLS.add(this);
	}

	/**
	 * Pays for one cast: the player must be a magician of at least the minimum level with enough
	 * mana. The mana is taken on the server only, whose value is sent back to the client.
	 * @return			true if the spell may take effect
	 */
	public boolean castSpell(EntityPlayer player) {
		IMana mana = player.getCapability(CapabilityMana.MANA_CAPABILITY, null);
		// The checks run in this order and any one of them refuses the cast. Mana equal to the
		// cost passes: with 5 mana and cost 5 the cast goes ahead and leaves 0.
		if(mana == null || !mana.isMagician() || mana.getLevel() < this.minLevel || mana.getMana() < this.cost)
			return false;
		// The client also returns true so its side of the effect runs. Only the server deducts, so
		// the cost is paid once per cast.
		if(!player.field_70170_p.field_72995_K)
			mana.useMana(this.cost);
		return true;
	}

	/**
	 * Right-click with the wand
	 */
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand) {
		// PASS with the unchanged held stack means this spell does not use the click.
		return new ActionResult<ItemStack>(EnumActionResult.PASS, playerIn.func_184586_b(hand));
	}

	/**
	 * Each tick the wand is held in use; count is the number of ticks left
	 */
	public boolean rightHoldEffect(ItemStack stack, EntityLivingBase entityLiving, int count) {
		return false;
	}

	/**
	 * Right-click on a block
	 */
	public EnumActionResult blockClickEffect(EntityPlayer playerIn, World worldIn, BlockPos pos, ItemStack stack, EnumFacing facing, float hitX, float hitY, float hitZ) {
		return EnumActionResult.PASS;
	}

	/**
	 * The use time ran out
	 */
	public ItemStack finishHoldEffect(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
		return stack;
	}

	/**
	 * Left-click on an entity; true cancels the attack
	 */
	public boolean attackEffect(ItemStack stack, EntityPlayer player, Entity entity) {
		return false;
	}

	/**
	 * Right-click on a living entity
	 */
	public void interactionEffect(World world, EntityPlayer player, EntityLivingBase livingBase) {
	}

	public boolean swingEffect(EntityLivingBase entityLiving, ItemStack stack) {
		return false;
	}

	public boolean finishBreakEffect(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
		return false;
	}

	/**
	 * Every inventory tick of the wand
	 */
	public void passiveEffect(ItemStack stack, World worldIn, Entity entity, int itemSlot, boolean isSelected) {
	}

	/**
	 * A length of 0 makes getUseType answer "click" unless the spell is perSecond.
	 */
	public int getUseLength() {
		return 0;
	}

	public EnumAction getAction() {
		return EnumAction.NONE;
	}

	/**
	 * How the spell is used, for the book's "page.use_" text: a hold paid per tick, a hold that
	 * ends in the effect, or a single click.
	 */
	public String getUseType() {
		// perSecond is checked first. A per-tick spell with a use length, such as SpellGale's 20,
		// is still "hold" rather than "charge".
		if(this.perSecond)
			return "hold";
		return this.getUseLength() > 0 ? "charge" : "click";
	}

	public String getName() {
		return this.name;
	}

	public float getCost() {
		return this.cost;
	}

	public int getMinLevel() {
		return this.minLevel;
	}

	public MagicSchool getSchool() {
		return this.school;
	}

	public MagicCategory getCategory() {
		return this.category;
	}

	public boolean isPerSecond() {
		return this.perSecond;
	}

	/**
	 * A new location is built on every call from the name, e.g. "gale" gives
	 * som:textures/gui/spells/gale.png.
	 */
	public ResourceLocation getSpellIcon() {
		return new ResourceLocation("som", "textures/gui/spells/" + this.name + ".png");
	}
}
