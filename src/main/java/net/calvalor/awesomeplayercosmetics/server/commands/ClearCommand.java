/*
 * Adds "/apcosmetics clear <player>", which resets all four cosmetic slots of one player at once.
 * It writes type "NONE" and skin 1 under the tail, ear, cape and hat keys in turn. For each slot
 * it sends that slot's Sync packet to the player and its SyncAll packet to everyone, then reports
 * back with a single cleared_cosmetics message.
 */
package net.calvalor.awesomeplayercosmetics.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.calvalor.awesomeplayercosmetics.network.Networking;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncCape;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncCapeAll;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncEar;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncEarAll;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncHat;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncHatAll;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncTail;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncTailAll;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.TranslationTextComponent;

public class ClearCommand {

    public ClearCommand(CommandDispatcher<CommandSource> dispatcher) {
        // Registers under the same "apcosmetics" root and requires check as the per-slot commands.
        // Here the player argument node itself is executable, so no slot literal follows it.
        dispatcher.register((Commands.func_197057_a("apcosmetics")).requires((permission) -> permission.func_197034_c(2))
                .then(Commands.func_197057_a("clear")
                        .then(Commands.func_197056_a("player", EntityArgument.func_197094_d())
                                .executes((command) ->
                                {
                                    return removeAllCommand(command.getSource(), EntityArgument.func_197089_d(command, "player"));
                                }))));
    }

    private int removeAllCommand(CommandSource source, ServerPlayerEntity player) throws CommandSyntaxException {
        // One compound with type "NONE" and skin 1 is built once and passed for all four keys.
        // These are the same values the cape and ear remove commands write, so a cleared slot
        // reads the same as a removed one.
        CompoundNBT compoundnbt = new CompoundNBT();
        compoundnbt.func_74778_a("type", "NONE");
        compoundnbt.func_74768_a("skin", 1);
        player.getPersistentData().func_218657_a("apcosmetics:tail", compoundnbt);
        // Each slot is stored before its packets go out, so what ServerEvents re-sends on later
        // ticks matches what was just sent.
        Networking.sendToClient(new PacketSyncTail("NONE", 1), player);
        Networking.sendToAllPlayers(new PacketSyncTailAll("NONE", 1, player.func_110124_au()));

        player.getPersistentData().func_218657_a("apcosmetics:ear", compoundnbt);
        Networking.sendToClient(new PacketSyncEar("NONE", 1), player);
        Networking.sendToAllPlayers(new PacketSyncEarAll("NONE", 1, player.func_110124_au()));

        player.getPersistentData().func_218657_a("apcosmetics:cape", compoundnbt);
        Networking.sendToClient(new PacketSyncCape("NONE", 1), player);
        Networking.sendToAllPlayers(new PacketSyncCapeAll("NONE", 1, player.func_110124_au()));

        player.getPersistentData().func_218657_a("apcosmetics:hat", compoundnbt);
        Networking.sendToClient(new PacketSyncHat("NONE", 1), player);
        Networking.sendToAllPlayers(new PacketSyncHatAll("NONE", 1, player.func_110124_au()));

        // Sends one feedback message covering all four slots rather than one per slot, then
        // returns 1.
        source.func_197030_a(new TranslationTextComponent("command.apc.cleared_cosmetics", player.func_200200_C_()), false);
        return 1;
    }


}
