/*
 * Creates the mod's one SimpleNetworkWrapper channel and registers every message type on it, each
 * with a sequential id. registerMessages must run before INSTANCE is used to send anything,
 * because INSTANCE is null until then. Each registration pairs a message class with its nested
 * Handler and the side whose handler receives it. Side.SERVER entries are therefore messages sent
 * from client to server, and Side.CLIENT entries travel the other way.
 */
package obvanex.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHandler {
    /**
     * Instance of packet-handling class
     */
    public static SimpleNetworkWrapper INSTANCE;
    /**
     * Utility variable to automatically number the packets properly
     */
    private static int ID = 0;

    /**
     * Returns the next free packet id.
     *
     * @return the id
     */
    private static int nextID() {
        // Post-increment returns the current value and then advances it, so the first call yields
        // 0 and the twenty-ninth yields 28. ID is never reset, so a second call to
        // registerMessages would continue from 29.
        return ID++;
    }

    /**
     * Register messages.
     *
     * @param channelName the channel name used for the network
     */
    public static void registerMessages(String channelName) {
        // The channel must exist before any registerMessage call below. Client and server need the
        // same channelName to exchange these messages.
        INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(channelName);

        // Server side
        INSTANCE.registerMessage(PacketGetWorker.Handler.class, PacketGetWorker.class, nextID(), Side.SERVER);
        // Ids follow statement order: PacketGetWorker gets 0, this one 1, PacketGetMortNPest 2 and
        // PacketGetKingdoms 3. Client and server must register in the same order for the ids to
        // match, so inserting, removing or reordering a line shifts every later id.
        INSTANCE.registerMessage(PacketGetManaGUI.Handler.class, PacketGetManaGUI.class, nextID(), Side.SERVER);
        INSTANCE.registerMessage(PacketGetMortNPest.Handler.class, PacketGetMortNPest.class, nextID(), Side.SERVER);
        INSTANCE.registerMessage(PacketGetKingdoms.Handler.class, PacketGetKingdoms.class, nextID(), Side.SERVER);

        // Client Side
        INSTANCE.registerMessage(PacketReturnWorker.Handler.class, PacketReturnWorker.class, nextID(), Side.CLIENT);
        // Side.CLIENT means the handler runs on the client, so this block is server-to-client.
        // Numbering continues from the block above: PacketReturnWorker is 4 and this one is 5.
        INSTANCE.registerMessage(PacketReturnManaGUI.Handler.class, PacketReturnManaGUI.class, nextID(), Side.CLIENT);
        INSTANCE.registerMessage(PacketReturnMortNPest.Handler.class, PacketReturnMortNPest.class, nextID(),
                Side.CLIENT);
        INSTANCE.registerMessage(PacketReturnKingdoms.Handler.class, PacketReturnKingdoms.class, nextID(), Side.CLIENT);
        INSTANCE.registerMessage(PacketUpdateMana.Handler.class, PacketUpdateMana.class, nextID(), Side.CLIENT);
        INSTANCE.registerMessage(PacketUpdateManaMana.Handler.class, PacketUpdateManaMana.class, nextID(), Side.CLIENT);
        INSTANCE.registerMessage(PacketUpdateManaManaXP.Handler.class, PacketUpdateManaManaXP.class, nextID(),
                Side.CLIENT);
        INSTANCE.registerMessage(PacketUpdateSpellStorage.Handler.class, PacketUpdateSpellStorage.class, nextID(),
                Side.CLIENT);
        INSTANCE.registerMessage(PacketUpdateSummoned.Handler.class, PacketUpdateSummoned.class, nextID(), Side.CLIENT);
        INSTANCE.registerMessage(PacketUpdateSpellVariables.Handler.class, PacketUpdateSpellVariables.class, nextID(),
                Side.CLIENT);
        INSTANCE.registerMessage(PacketUpdateBook.Handler.class, PacketUpdateBook.class, nextID(), Side.CLIENT);
        INSTANCE.registerMessage(PacketUpdatePodium.Handler.class, PacketUpdatePodium.class, nextID(), Side.CLIENT);
        // PacketLightningEffect takes id 16, the last id in the client-handled block.
        INSTANCE.registerMessage(PacketLightningEffect.Handler.class, PacketLightningEffect.class, nextID(),
                Side.CLIENT);

        // Server Side
        INSTANCE.registerMessage(PacketGetMortNPest2.Handler.class, PacketGetMortNPest2.class, nextID(), Side.SERVER);
        // The numbering does not restart for this server-handled block, so PacketGetMortNPest2 is
        // 17 and this one is 18.
        INSTANCE.registerMessage(PacketSetManaStyle.Handler.class, PacketSetManaStyle.class, nextID(), Side.SERVER);
        INSTANCE.registerMessage(PacketSetManaColor.Handler.class, PacketSetManaColor.class, nextID(), Side.SERVER);
        INSTANCE.registerMessage(PacketSetManaPosition.Handler.class, PacketSetManaPosition.class, nextID(),
                Side.SERVER);
        INSTANCE.registerMessage(PacketSetIsFancy.Handler.class, PacketSetIsFancy.class, nextID(), Side.SERVER);
        INSTANCE.registerMessage(PacketSetManaOrientation.Handler.class, PacketSetManaOrientation.class, nextID(),
                Side.SERVER);

        // Mixed
        INSTANCE.registerMessage(PacketGetKeyBindSpellButton.Handler.class, PacketGetKeyBindSpellButton.class, nextID(),
                Side.CLIENT);
        // In this block each Get packet is handled on the client and the Return packet after it on
        // the server. The block covers ids 23 to 28 and ends with PacketReturnMouseMovement at 28,
        // for 29 registrations in total.
        INSTANCE.registerMessage(PacketReturnKeyBindSpellButton.Handler.class, PacketReturnKeyBindSpellButton.class,
                nextID(), Side.SERVER);
        INSTANCE.registerMessage(PacketGetIsPressed.Handler.class, PacketGetIsPressed.class, nextID(), Side.CLIENT);
        INSTANCE.registerMessage(PacketReturnIsPressed.Handler.class, PacketReturnIsPressed.class, nextID(),
                Side.SERVER);
        INSTANCE.registerMessage(PacketGetMouseMovement.Handler.class, PacketGetMouseMovement.class, nextID(),
                Side.CLIENT);
        INSTANCE.registerMessage(PacketReturnMouseMovement.Handler.class, PacketReturnMouseMovement.class, nextID(),
                Side.SERVER);
    }
}
