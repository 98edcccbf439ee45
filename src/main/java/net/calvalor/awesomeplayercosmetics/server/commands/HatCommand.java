/*
 * Lets a command source that passes the requires check set or clear a player's hat. Both handlers
 * follow the same steps in order. They build a compound with a type string and a skin number,
 * store it under apcosmetics:hat in the target's persistent data, send one sync packet to that
 * player and another to all players, and then report back to the source.
 */
package net.calvalor.awesomeplayercosmetics.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.calvalor.awesomeplayercosmetics.AwesomePlayerCosmetics;
import net.calvalor.awesomeplayercosmetics.network.Networking;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncHat;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncHatAll;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.Color;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.server.command.EnumArgument;

public class HatCommand {

    public HatCommand(CommandDispatcher<CommandSource> dispatcher) {
        // The tree accepts two forms: apcosmetics remove <player> hats, and apcosmetics set
        // <player> hats <type> <skin>. Type must be a Hats constant and skin an integer of at
        // least 0. Brigadier rejects other input before either handler runs, and the player
        // argument resolves to a single ServerPlayerEntity.
        dispatcher.register(Commands.func_197057_a("apcosmetics").requires(permission -> permission.func_197034_c(2))
                // CALL REMOVE METHOD
                .then(Commands.func_197057_a("remove").then(Commands.func_197056_a("player", EntityArgument.func_197094_d()).then(Commands.func_197057_a("hats").executes(command -> removeHatCommand(command.getSource(), EntityArgument.func_197089_d(command,"player"))))))
                // CALL SET METHOD
                .then(Commands.func_197057_a("set").then(Commands.func_197056_a("player", EntityArgument.func_197094_d()).then(Commands.func_197057_a("hats").then(Commands.func_197056_a("type", EnumArgument.enumArgument(AwesomePlayerCosmetics.Hats.class)).then(Commands.func_197056_a("skin", IntegerArgumentType.integer(0)).executes(command -> setHatCommand(command.getSource(), EntityArgument.func_197089_d(command,"player"), IntegerArgumentType.getInteger(command, "skin"), command)))))))
        );
    }

    /**
     * Type is read from the context here because the executing lambda passes only source, player
     * and skin. For example, skin 3 yields the compound {type: <type string>, skin: 3}.
     */
    private int setHatCommand(CommandSource source, ServerPlayerEntity player, int skin, CommandContext<CommandSource> context) throws CommandSyntaxException {
        AwesomePlayerCosmetics.Hats type = context.getArgument("type", AwesomePlayerCosmetics.Hats.class);
        String typehat = type.toString();
            CompoundNBT compoundnbt = new CompoundNBT();
            compoundnbt.func_74778_a("type", typehat);
            compoundnbt.func_74768_a("skin", skin);
            // Putting the compound replaces any earlier hat entry, so only the latest setting
            // survives. It is stored before the packets are sent.
            player.getPersistentData().func_218657_a("apcosmetics:hat", compoundnbt);
            Networking.sendToClient(new PacketSyncHat(typehat, skin), player);
            // The same type string and skin go into storage, both packets and the chat message.
            // The broadcast also carries the target's func_110124_au() value alongside them.
            Networking.sendToAllPlayers(new PacketSyncHatAll(typehat,skin,player.func_110124_au()));
            StringTextComponent typecomponent = new StringTextComponent("[" +typehat+  "]");
            StringTextComponent skincomponent = new StringTextComponent(""+skin);
            source.func_197030_a(new TranslationTextComponent("command.apc.added_cosmetic",
                            typecomponent.func_230530_a_(
                                    Style.field_240709_b_.func_240718_a_(Color.func_240744_a_(TextFormatting.GREEN))),
                            skincomponent.func_230530_a_(
                                    Style.field_240709_b_.func_240718_a_(Color.func_240744_a_(TextFormatting.DARK_GREEN))),
                            player.func_200200_C_()),
                    false);
        return 1;
    }

    /**
     * Clearing writes a full entry instead of deleting it: type NONE and skin 1, so readers of
     * apcosmetics:hat still find both keys. The same pair is then synced to the target and to all
     * players.
     */
    private int removeHatCommand(CommandSource source, ServerPlayerEntity player) throws CommandSyntaxException {
        CompoundNBT compoundnbt = new CompoundNBT();
        compoundnbt.func_74778_a("type", "NONE");
        compoundnbt.func_74768_a("skin", 1);
        player.getPersistentData().func_218657_a("apcosmetics:hat", compoundnbt);
        Networking.sendToClient(new PacketSyncHat("NONE", 1), player);
        Networking.sendToAllPlayers(new PacketSyncHatAll("NONE",1,player.func_110124_au()));
        TranslationTextComponent layer = new TranslationTextComponent("command.apc.layer.hats");
        source.func_197030_a(new TranslationTextComponent("command.apc.removed_cosmetic",
                        layer,
                        player.func_200200_C_()),
                false);
        return 1;
    }
}
