/*
 * Reads each player's four cosmetic slots (tail, ear, cape, hat) from server-side persistent data
 * and pushes them over the Networking channel. Each slot sits under an apcosmetics:<slot> key
 * holding a type string and a skin int, the same layout the client handlers in Networking write
 * back. sendCosmeticPackets is the full path for one player: per slot it sends a private packet to
 * that player and a broadcast to all clients, then hands off to syncAllPlayers, which runs
 * updateForAllPlayers over the online players.
 */
package net.calvalor.awesomeplayercosmetics.network;

import javax.annotation.Nonnull;

import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncCape;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncCapeAll;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncEar;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncEarAll;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncHat;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncHatAll;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncTail;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncTailAll;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class NetworkUtils {

	/**
	 * Runs on the server after Networking.registerMessages. Slots go out in the order tail, ear,
	 * cape, hat, and within each slot the private packet precedes the broadcast.
	 */
	public static void sendCosmeticPackets(@Nonnull ServerPlayerEntity player) {
		//Tail
		String typetail = player.getPersistentData().func_74775_l("apcosmetics:tail").func_74779_i("type");
		// The same type and skin pair feeds both packets, so the owner and every other client
		// receive identical tail values.
		int skintail = player.getPersistentData().func_74775_l("apcosmetics:tail").func_74762_e("skin");
		Networking.sendToClient(new PacketSyncTail(typetail,skintail), player);
		// The All variant adds a value taken from the player so receiving clients can pick which
		// entity to update; the private variant needs none because it is applied to the receiver's
		// own player.
		Networking.sendToAllPlayers(new PacketSyncTailAll(typetail,skintail,player.func_110124_au()));

		//Ears
		String typeear = player.getPersistentData().func_74775_l("apcosmetics:ear").func_74779_i("type");
		int skinear = player.getPersistentData().func_74775_l("apcosmetics:ear").func_74762_e("skin");
		Networking.sendToClient(new PacketSyncEar(typeear,skinear), player);
		Networking.sendToAllPlayers(new PacketSyncEarAll(typeear,skinear,player.func_110124_au()));

		//Cape
		String typecape = player.getPersistentData().func_74775_l("apcosmetics:cape").func_74779_i("type");
		int skincape = player.getPersistentData().func_74775_l("apcosmetics:cape").func_74762_e("skin");
		Networking.sendToClient(new PacketSyncCape(typecape,skincape), player);
		Networking.sendToAllPlayers(new PacketSyncCapeAll(typecape,skincape,player.func_110124_au()));

		//Hat
		String typehat = player.getPersistentData().func_74775_l("apcosmetics:hat").func_74779_i("type");
		int skinhat = player.getPersistentData().func_74775_l("apcosmetics:hat").func_74762_e("skin");
		Networking.sendToClient(new PacketSyncHat(typehat,skinhat), player);
		Networking.sendToAllPlayers(new PacketSyncHatAll(typehat,skinhat,player.func_110124_au()));
		// Runs after all four slots, so a joining player also receives every other online player's
		// cosmetics; with 3 players online this adds 12 broadcast packets.
		syncAllPlayers();


	}


	// sends every online player's cosmetics to all players
	public static void syncAllPlayers() {
		// Requires a running server. Each visited player adds four broadcasts, so traffic grows
		// with the number of players times the number of clients.
		ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v().forEach(NetworkUtils::updateForAllPlayers);
	}

	/**
	 * Broadcast-only half of sendCosmeticPackets: it accepts any PlayerEntity because it never
	 * uses a direct connection, and sends one All packet per slot, in the order tail, ear, cape,
	 * hat.
	 */
	public static void updateForAllPlayers(@Nonnull PlayerEntity player) {
		//Tail
		String typetail = player.getPersistentData().func_74775_l("apcosmetics:tail").func_74779_i("type");
		int skintail = player.getPersistentData().func_74775_l("apcosmetics:tail").func_74762_e("skin");
		Networking.sendToAllPlayers(new PacketSyncTailAll(typetail,skintail,player.func_110124_au()));

		//Ears
		String typeear = player.getPersistentData().func_74775_l("apcosmetics:ear").func_74779_i("type");
		int skinear = player.getPersistentData().func_74775_l("apcosmetics:ear").func_74762_e("skin");
		Networking.sendToAllPlayers(new PacketSyncEarAll(typeear,skinear,player.func_110124_au()));

		//Cape
		String typecape = player.getPersistentData().func_74775_l("apcosmetics:cape").func_74779_i("type");
		int skincape = player.getPersistentData().func_74775_l("apcosmetics:cape").func_74762_e("skin");
		Networking.sendToAllPlayers(new PacketSyncCapeAll(typecape,skincape,player.func_110124_au()));

		//Hat
		String typehat = player.getPersistentData().func_74775_l("apcosmetics:hat").func_74779_i("type");
		int skinhat = player.getPersistentData().func_74775_l("apcosmetics:hat").func_74762_e("skin");
		Networking.sendToAllPlayers(new PacketSyncHatAll(typehat,skinhat,player.func_110124_au()));

	}

}
