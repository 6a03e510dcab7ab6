// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Item extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Item> {
    private static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<Block, Item>();

    protected static Random field_77697_d = new Random();

    protected int field_77777_bU = 64;
    protected boolean field_77787_bX;
    private int maxDamage;
    private CreativeTabs tabToDisplayOn;
    private String unlocalizedName;
    private Item containerItem;
    private final Map<String, Integer> toolClasses = new HashMap<String, Integer>();

    public Item() {
    }

    // getItemFromBlock: the block's item (air when it has none). A vanilla block gets its item block
    // on first use, unless a different item already has its name (as the cauldron does).
    public static Item func_150898_a(Block blockIn) {
        Item air = Items.field_190931_a;
        if (blockIn == null) {
            return air;
        }
        Item item = BLOCK_TO_ITEM.get(blockIn);
        if (item == null) {
            ResourceLocation name = blockIn.getRegistryName();
            // The game only looks the block up and gives air when none is mapped; it never creates
            // or registers an item block here.
            if (name != null && "minecraft".equals(name.func_110624_b()) && !"air".equals(name.func_110623_a())
                    && !ForgeRegistries.ITEMS.containsKey(name)) {
                item = new ItemBlock(blockIn);
                item.setRegistryName(name);
                ForgeRegistries.ITEMS.register(item);
            }
        }
        return item == null ? air : item;
    }

    static void mapBlock(Block block, Item item) {
        BLOCK_TO_ITEM.put(block, item);
    }

    // setCreativeTab
    public Item func_77637_a(CreativeTabs tab) {
        this.tabToDisplayOn = tab;
        return this;
    }

    // getCreativeTab
    public CreativeTabs func_77640_w() {
        return this.tabToDisplayOn;
    }

    // isInCreativeTab
    protected boolean func_194125_a(CreativeTabs targetTab) {
        // Unlike the game, the search tab does not match, so getSubItems adds nothing for it
        // unless it is the item's own tab.
        return targetTab != null && targetTab == this.func_77640_w();
    }

    // getSubItems
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (this.func_194125_a(tab)) {
            items.add(new ItemStack(this));
        }
    }

    // setUnlocalizedName
    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    // getUnlocalizedName
    public String func_77658_a() {
        return "item." + this.unlocalizedName;
    }

    // getUnlocalizedName(stack)
    public String func_77667_c(ItemStack stack) {
        return "item." + this.unlocalizedName;
    }

    // getItemStackDisplayName
    public String func_77653_i(ItemStack stack) {
        return I18n.func_74838_a(this.func_77667_c(stack) + ".name").trim();
    }

    // setMaxStackSize
    public Item func_77625_d(int maxStackSize) {
        this.field_77777_bU = maxStackSize;
        return this;
    }

    // getItemEnchantability: how well the item takes enchantments (0: not at all)
    public int func_77619_b() {
        return 0;
    }

    // getItemStackLimit
    public int func_77639_j() {
        return this.field_77777_bU;
    }

    // setMaxDamage
    public Item func_77656_e(int maxDamageIn) {
        this.maxDamage = maxDamageIn;
        // The game's setMaxDamage leaves hasSubtypes alone; clearing it here changes what
        // isDamageable gives when hasSubtypes was set first.
        if (maxDamageIn > 0) {
            this.field_77787_bX = false;
        }
        return this;
    }

    // getMaxDamage
    public int func_77612_l() {
        return this.maxDamage;
    }

    // isDamageable
    public boolean func_77645_m() {
        return this.maxDamage > 0 && (!this.field_77787_bX || this.field_77777_bU == 1);
    }

    // setHasSubtypes
    public Item func_77627_a(boolean hasSubtypes) {
        this.field_77787_bX = hasSubtypes;
        return this;
    }

    // getMetadata(damage): the block metadata an item of this damage places
    public int func_77647_b(int damage) {
        return 0;
    }

    public boolean isDamaged(ItemStack stack) {
        return stack.func_77952_i() > 0;
    }

    // setContainerItem
    public Item func_77642_a(Item containerItem) {
        this.containerItem = containerItem;
        return this;
    }

    public boolean hasContainerItem(ItemStack stack) {
        return this.containerItem != null;
    }

    public ItemStack getContainerItem(ItemStack itemStack) {
        if (!this.hasContainerItem(itemStack)) {
            return ItemStack.field_190927_a;
        }
        return new ItemStack(this.containerItem);
    }

    public void setHarvestLevel(String toolClass, int level) {
        if (level < 0) {
            this.toolClasses.remove(toolClass);
        } else {
            this.toolClasses.put(toolClass, level);
        }
    }

    public int getHarvestLevel(ItemStack stack, String toolClass, EntityPlayer player, IBlockState blockState) {
        Integer level = this.toolClasses.get(toolClass);
        return level == null ? -1 : level;
    }

    // hasEffect
    public boolean func_77636_d(ItemStack stack) {
        return stack.func_77948_v();
    }

    // getMaxItemUseDuration
    public int func_77626_a(ItemStack stack) {
        return 0;
    }

    // getItemUseAction
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.NONE;
    }

    // onItemRightClick
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        return new ActionResult<ItemStack>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
    }

    // rayTrace: the block the player looks at within reach 5 (liquids hit only when useLiquids), or null
    protected RayTraceResult func_77621_a(World worldIn, EntityPlayer playerIn, boolean useLiquids) {
        Vec3d eyes = playerIn.func_174824_e(1.0F);
        Vec3d look = playerIn.func_70676_i(1.0F);
        // Reach is fixed at 5 here; Forge reads it from the player's reach-distance attribute, 5
        // by default.
        Vec3d end = new Vec3d(eyes.field_72450_a + look.field_72450_a * 5.0D, eyes.field_72448_b + look.field_72448_b * 5.0D, eyes.field_72449_c + look.field_72449_c * 5.0D);
        return worldIn.func_147447_a(eyes, end, useLiquids, !useLiquids, false);
    }

    // onItemUse
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return EnumActionResult.PASS;
    }

    // onItemUseFinish
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
        return stack;
    }

    // onPlayerStoppedUsing
    public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
    }

    public void onUsingTick(ItemStack stack, EntityLivingBase player, int count) {
    }

    // onUpdate: called each tick for a stack in an entity's inventory
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
    }

    // onCreated: called when the stack is crafted or smelted
    public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn) {
    }

    // addInformation: adds tooltip lines
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
    }

    /** ATTACK_DAMAGE_MODIFIER and ATTACK_SPEED_MODIFIER: the ids of a held weapon's modifiers. */
    protected static final java.util.UUID field_111210_e = java.util.UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final java.util.UUID field_185050_h = java.util.UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");

    // getItemAttributeModifiers(slot): what the item adds to its holder's attributes from that slot (none)
    public com.google.common.collect.Multimap<String, net.minecraft.entity.ai.attributes.AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        return com.google.common.collect.HashMultimap.create();
    }

    // Forge: getAttributeModifiers(slot, stack)
    public com.google.common.collect.Multimap<String, net.minecraft.entity.ai.attributes.AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
        return this.func_111205_h(slot);
    }

    // getDestroySpeed
    public float func_150893_a(ItemStack stack, IBlockState state) {
        return 1.0F;
    }

    // canHarvestBlock
    public boolean func_150897_b(IBlockState blockIn) {
        return false;
    }

    // hitEntity
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        return false;
    }

    // onBlockDestroyed
    public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
        return false;
    }

    public boolean onBlockStartBreak(ItemStack itemstack, BlockPos pos, EntityPlayer player) {
        return false;
    }

    public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) {
        return false;
    }

    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        return false;
    }

    public ICapabilityProvider initCapabilities(ItemStack stack, NBTTagCompound nbt) {
        return null;
    }

    // The armor model to draw instead of the default one; null keeps the default.
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
        return null;
    }

    // The font for this stack's text; null means the screen's own font.
    public net.minecraft.client.gui.FontRenderer getFontRenderer(ItemStack stack) {
        return null;
    }

    public enum ToolMaterial {
        /**
         * Only diamond is defined here, with the game's values; the game also has wood, stone,
         * iron and gold.
         */
        DIAMOND(3, 1561, 8.0F, 3.0F, 10);

        private int harvestLevel;
        private int maxUses;
        private float efficiency;
        private float attackDamage;
        private int enchantability;
        private ItemStack repairMaterial = ItemStack.field_190927_a;

        ToolMaterial(int harvestLevel, int maxUses, float efficiency, float damageVsEntity, int enchantability) {
            this.set(harvestLevel, maxUses, efficiency, damageVsEntity, enchantability);
        }

        private void set(int harvestLevel, int maxUses, float efficiency, float damageVsEntity, int enchantability) {
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
            this.attackDamage = damageVsEntity;
            this.enchantability = enchantability;
        }

        // Host: makes a new material constant at run time, as Forge's EnumHelper.addToolMaterial does.
        public static ToolMaterial create(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
            // Unlike Forge's EnumHelper, the constant is not added to values() or valueOf, so name
            // lookups do not find it.
            ToolMaterial material = EnumConstants.newConstant(ToolMaterial.class, name);
            material.set(harvestLevel, maxUses, efficiency, damage, enchantability);
            material.repairMaterial = ItemStack.field_190927_a;
            return material;
        }

        // getMaxUses
        public int func_77997_a() {
            return this.maxUses;
        }

        // getEfficiency
        public float func_77998_b() {
            return this.efficiency;
        }

        // getAttackDamage
        public float func_78000_c() {
            return this.attackDamage;
        }

        // getEnchantability
        public int func_77995_e() {
            return this.enchantability;
        }

        // getHarvestLevel
        public int func_77996_d() {
            return this.harvestLevel;
        }

        public ToolMaterial setRepairItem(ItemStack stack) {
            // Forge throws if a repair item is already set or the material is a vanilla one; this
            // just overwrites.
            this.repairMaterial = stack;
            return this;
        }
    }
}
