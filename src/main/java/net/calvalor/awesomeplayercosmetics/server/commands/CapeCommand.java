/*
 * Adds the cape branches of /apcosmetics. "set <player> capes <type> <skin>" stores a cape choice,
 * and "remove <player> capes" resets it. Both handlers replace the compound under
 * "apcosmetics:cape" in the target's persistent data. They then send PacketSyncCape to the target
 * and PacketSyncCapeAll to all players, and report back to the command source. The constructor
 * does all the registration, and the instance holds no state.
 */
package net.calvalor.awesomeplayercosmetics.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.calvalor.awesomeplayercosmetics.AwesomePlayerCosmetics;
import net.calvalor.awesomeplayercosmetics.network.Networking;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncCape;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncCapeAll;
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

public class CapeCommand {

    public CapeCommand(CommandDispatcher<CommandSource> dispatcher) {
        // The requires predicate on the root calls func_197034_c(2) on the source. Sources that
        // fail it can neither see nor run any branch below it.
        dispatcher.register((Commands.func_197057_a("apcosmetics")
                .requires((permission) -> permission.func_197034_c(2)))
                .then(Commands.func_197057_a("remove")
                        .then(Commands.func_197056_a("player", EntityArgument.func_197094_d())
                                .then(Commands.func_197057_a("capes").executes((command) ->
                                {
                                    return removeCapeCommand(command.getSource(), EntityArgument.func_197089_d(command, "player"));
                                }))))
                .then(Commands.func_197057_a("set")
                        .then(Commands.func_197056_a("player", EntityArgument.func_197094_d())
                                .then(Commands.func_197057_a("capes")
                                        .then(Commands.func_197056_a("type", EnumArgument.enumArgument(AwesomePlayerCosmetics.Capes.class))
                                                .then(Commands.func_197056_a("skin", IntegerArgumentType.integer(0))
                                                        .executes((command) -> {
                                                            // The type enum is not read here but inside
                                                            // setCapeCommand, from the passed context. The skin
                                                            // argument is bounded below by integer(0), so input
                                                            // such as -1 is rejected by the parser and never
                                                            // reaches the handler.
                                                            return setCapeCommand(command.getSource(), EntityArgument.func_197089_d(command, "player"), IntegerArgumentType.getInteger(command, "skin"), command);
                                                        }))))))

        );

    }

    /**
     * Builds a fresh compound rather than editing the stored one, so the whole cape slot is
     * replaced. For example, "set <player> capes X 3" stores type X.toString() and skin 3, then
     * sends that same pair in both packets. It returns 1 on success.
     */
    private int setCapeCommand(CommandSource source, ServerPlayerEntity player, int skin, CommandContext<CommandSource> context) throws CommandSyntaxException {
        AwesomePlayerCosmetics.Capes type = context.getArgument("type", AwesomePlayerCosmetics.Capes.class);
        // The string form of the enum constant is what gets both stored and sent, so the packets
        // sent now and the values ServerEvents re-reads later carry the same text.
        String typecape = type.toString();

        CompoundNBT compoundnbt = new CompoundNBT();
        compoundnbt.func_74778_a("type", typecape);
        compoundnbt.func_74768_a("skin", skin);
        player.getPersistentData().func_218657_a("apcosmetics:cape", compoundnbt);

        // The store happens first, so these packets match what ServerEvents will re-read from
        // persistent data and resend on later ticks.
        Networking.sendToClient(new PacketSyncCape(typecape, skin), player);
        Networking.sendToAllPlayers(new PacketSyncCapeAll(typecape, skin, player.func_110124_au()));

        StringTextComponent typecomponent = new StringTextComponent("[" + typecape + "]");
        StringTextComponent skincomponent = new StringTextComponent("" + skin);
        // Fills command.apc.added_cosmetic with the bracketed type in green, the skin number in
        // dark green, and player.func_200200_C_().
        source.func_197030_a(new TranslationTextComponent("command.apc.added_cosmetic", typecomponent.func_230530_a_(Style.field_240709_b_.func_240718_a_(Color.func_240744_a_(TextFormatting.GREEN))), skincomponent.func_230530_a_(Style.field_240709_b_.func_240718_a_(Color.func_240744_a_(TextFormatting.DARK_GREEN))), player.func_200200_C_()), false);
        return 1;
    }

    /**
     * Removal writes type "NONE" with skin 1 rather than deleting the key. The slot still holds a
     * readable type/skin pair, and that same pair goes out in both packets.
     */
    private int removeCapeCommand(CommandSource source, ServerPlayerEntity player) throws CommandSyntaxException {
        CompoundNBT compoundnbt = new CompoundNBT();
        compoundnbt.func_74778_a("type", "NONE");
        compoundnbt.func_74768_a("skin", 1);
        player.getPersistentData().func_218657_a("apcosmetics:cape", compoundnbt);

        Networking.sendToClient(new PacketSyncCape("NONE", 1), player);
        Networking.sendToAllPlayers(new PacketSyncCapeAll("NONE", 1, player.func_110124_au()));

        // The layer name is its own translation key, so the shared removed_cosmetic message can
        // name the cape slot.
        TranslationTextComponent layer = new TranslationTextComponent("command.apc.layer.capes");
        source.func_197030_a(new TranslationTextComponent("command.apc.removed_cosmetic", layer, player.func_200200_C_()), false);
        return 1;
    }

}
