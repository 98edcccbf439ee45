/*
 * On the client only, this listens on the Forge bus for the local player's login and then sends a
 * newly built PacketCallToSyncServer to the server through Networking.
 */
package net.calvalor.awesomeplayercosmetics.client;

import net.calvalor.awesomeplayercosmetics.AwesomePlayerCosmetics;
import net.calvalor.awesomeplayercosmetics.network.Networking;
import net.calvalor.awesomeplayercosmetics.network.message.PacketCallToSyncServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = AwesomePlayerCosmetics.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientEvents {

    @SubscribeEvent
    public static void onLogin(ClientPlayerNetworkEvent.LoggedInEvent event) {
        // The packet is sent on each login, so rejoining sends it again, and the registration done
        // in common setup must already have run.
        Networking.sendToServer(new PacketCallToSyncServer());


    }

}
