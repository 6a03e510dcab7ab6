/*
 * Keeps all kingdoms of one dimension in a single WorldSavedData record, held in the world's
 * per-dimension storage under a name built from the dimension type. get loads that record, or
 * creates and registers a new one. tick advances a shared counter, hands it to each kingdom,
 * prunes annihilated kingdoms and marks the record dirty every 400 ticks. Adding, removing and
 * clearing also mark it dirty so the game writes it out, with each kingdom saved as one compound
 * in the kingdoms list.
 */
package obvanex.world.capabilities.kingdoms;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.storage.WorldSavedData;

public class KingdomCollection extends WorldSavedData
{
    private World world;
    private final List<Kingdom> kingdomList = Lists.<Kingdom>newArrayList();
    private int tickCounter;

    /**
     * Constructor the storage uses when loading by name; world stays null here.
     */
    public KingdomCollection(String name)
    {
        super(name);
    }

    /**
     * Marks itself dirty at once, so a new record is written even before any kingdom is added.
     */
    public KingdomCollection(World worldIn)
    {
        super(fileNameForProvider(worldIn.field_73011_w));
        this.world = worldIn;
        this.func_76185_a();
    }

    /**
     * Kingdoms read from NBT have no world, so this must run before isWithinKingdom is used on
     * them.
     */
    public void setWorldsForAll(World worldIn)
    {
        this.world = worldIn;

        for (Kingdom kingdom : this.kingdomList)
        {
            kingdom.setWorld(worldIn);
        }
    }

    public void tick()
    {
        ++this.tickCounter;

        for (Kingdom kingdom : this.kingdomList)
        {
            kingdom.tick(this.tickCounter);
        }

        this.removeAnnihilatedKingdoms();

        // Marks the record dirty on every 400th tick, for example at counts 400 and 800, so the
        // Tick value is saved from time to time.
        if (this.tickCounter % 400 == 0)
        {
            this.func_76185_a();
        }
    }

    private void removeAnnihilatedKingdoms()
    {
            Iterator<Kingdom> iterator = this.kingdomList.iterator();

        while (iterator.hasNext())
        {
            Kingdom kingdom = iterator.next();

            if (kingdom.isAnnihilated())
            {
                iterator.remove();
                this.func_76185_a();
            }
        }
    }

    /**
     * Returns the backing list; edits made through it do not mark the record dirty.
     */
    public List<Kingdom> getKingdomList()
    {
        return this.kingdomList;
    }

    public void addKingdom(Kingdom kingdom)
    {
        this.kingdomList.add(kingdom);
        this.func_76185_a();
    }

    public void clearKingdoms() {
        this.kingdomList.clear();
        this.func_76185_a();
    }
    
    public void removeKingdom(Kingdom kingdom) {
        this.kingdomList.remove(kingdom);
        this.func_76185_a();
    }

    /**
     * Matches only an exact center position, not just any block inside the territory, and returns
     * null when nothing matches.
     */
    public Kingdom getKingdom(BlockPos pos) {
        for (Kingdom kdom : kingdomList) {
            if (kdom.getKingdomCenter().equals(pos)) return kdom;
        }
        return null;
    }

    /**
     * Appends to the list without clearing it, and leaves each loaded kingdom's world null.
     */
    @Override
    public void func_76184_a(NBTTagCompound nbt)
    {
        this.tickCounter = nbt.func_74762_e("Tick");
        NBTTagList nbttaglist = nbt.func_150295_c("kingdoms", 10);

        for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);
            Kingdom kingdom = new Kingdom();
            kingdom.readKingdomDataFromNBT(nbttagcompound);
            this.kingdomList.add(kingdom);
        }
    }

    @Override
    public NBTTagCompound func_189551_b(NBTTagCompound compound)
    {
        compound.func_74768_a("Tick", this.tickCounter);
        NBTTagList nbttaglist = new NBTTagList();

        for (Kingdom kingdom : this.kingdomList)
        {
            NBTTagCompound nbttagcompound = new NBTTagCompound();
            kingdom.writeKingdomDataToNBT(nbttagcompound);
            nbttaglist.func_74742_a(nbttagcompound);
        }

        compound.func_74782_a("kingdoms", nbttaglist);
        return compound;
    }

    /**
     * The name is kingdoms followed by the dimension type's suffix, so each dimension gets its own
     * record.
     */
    public static String fileNameForProvider(WorldProvider provider)
    {
        return "kingdoms" + provider.func_186058_p().func_186067_c();
    }

    /**
     * Looks the record up by name in per-world storage; if it is absent, creates one and registers
     * it so that later calls return the same instance.
     */
    public static KingdomCollection get(World world)
    {
        KingdomCollection instance = (KingdomCollection) world.getPerWorldStorage().func_75742_a(KingdomCollection.class, fileNameForProvider(world.field_73011_w));

        if (instance == null)
        {
            instance = new KingdomCollection(world);
            world.getPerWorldStorage().func_75745_a(fileNameForProvider(world.field_73011_w), instance);
        }

        return instance;
    }
}
