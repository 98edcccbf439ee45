/*
 * Drives the apcosmetics command straight through the server's command dispatcher, using a
 * CommandSource with a chosen permission level that collects feedback text in order. It checks
 * that set, remove and clear write type and skin compounds under "apcosmetics:<layer>" on the
 * server player. The plural word in the command (tails, ears, capes, hats) must map to the
 * singular storage key. Bad input must throw before anything is stored or answered.
 */
package net.calvalor.awesomeplayercosmetics.server.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.main.Main;
import net.minecraft.command.CommandSource;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandsTest {
    private MinecraftServer server;
    /**
     * JUnit makes a new test instance for each test, so this list starts empty each time and holds
     * replies in the order the commands answered.
     */
    private final List<String> feedback = new ArrayList<>();

    @BeforeEach
    void startGame() throws Exception {
        server = new Main(new PrintStream(new ByteArrayOutputStream()), "Alex", "Steve").getServer();
    }

    /**
     * Runs a whole command line at the given permission level; parse or argument errors come back
     * as a CommandSyntaxException.
     */
    private void run(String line, int permissionLevel) throws CommandSyntaxException {
        server.getCommandDispatcher().execute(line, new CommandSource(server, permissionLevel, text -> feedback.add(text.getString())));
    }

    /**
     * Returns the server player's compound for a layer as NBT text; a layer never set reads as
     * "{}".
     */
    private String stored(String player, String layer) {
        return server.getPlayerByName(player).getPersistentData().func_74775_l("apcosmetics:" + layer).toString();
    }

    @Test
    void setStoresEachLayerAndAnswers() throws CommandSyntaxException {
        run("apcosmetics set Alex tails FOX_3 2", 2);
        run("apcosmetics set Alex ears BUNNY 1", 2);
        run("apcosmetics set Steve capes PRIDE 4", 2);
        run("apcosmetics set Steve hats HALO 3", 2);

        assertEquals("{type: FOX_3, skin: 2}", stored("Alex", "tail"));
        assertEquals("{type: BUNNY, skin: 1}", stored("Alex", "ear"));
        assertEquals("{type: PRIDE, skin: 4}", stored("Steve", "cape"));
        assertEquals("{type: HALO, skin: 3}", stored("Steve", "hat"));
        // Steve got no tail, so that key stays empty: a set on one layer touches no other layer or
        // player.
        assertEquals("{}", stored("Steve", "tail"));
        // Feedback index 0 is the reply to the first set, and index 3 the reply to the fourth.
        assertEquals("Added [FOX_3] with skin 2 to Alex", feedback.get(0));
        assertEquals("Added [HALO] with skin 3 to Steve", feedback.get(3));
    }

    @Test
    void removeStoresNoneForThatLayerOnly() throws CommandSyntaxException {
        run("apcosmetics set Alex tails DOG 2", 2);
        run("apcosmetics set Alex capes MINECRAFT 7", 2);
        run("apcosmetics remove Alex tails", 2);

        // Remove writes type NONE with skin 1 instead of deleting the key, and leaves the cape
        // untouched; its reply is the third feedback line.
        assertEquals("{type: NONE, skin: 1}", stored("Alex", "tail"));
        assertEquals("{type: MINECRAFT, skin: 7}", stored("Alex", "cape"));
        assertEquals("Removed the tails of Alex", feedback.get(2));
    }

    /**
     * Clear writes NONE with skin 1 on all four layers, replacing FOX and HALO; its reply is the
     * third feedback line.
     */
    @Test
    void clearStoresNoneForAllFour() throws CommandSyntaxException {
        run("apcosmetics set Steve ears FOX 2", 2);
        run("apcosmetics set Steve hats HALO 1", 2);
        run("apcosmetics clear Steve", 2);

        for (String layer : new String[] {"tail", "ear", "cape", "hat"}) {
            assertEquals("{type: NONE, skin: 1}", stored("Steve", layer));
        }
        assertEquals("Cleared all cosmetics of Steve", feedback.get(2));
    }

    /**
     * Each bad line must throw: an unknown player, a type outside the enum, a skin below 0, and a
     * missing skin. Clear at permission level 1 must also throw, because clear is not usable at
     * that level and parsing stops as an unknown or incomplete command. None of these may store
     * data or send feedback.
     */
    @Test
    void refusesWhatTheCommandsDoNotAccept() {
        assertEquals("No player was found", assertThrows(CommandSyntaxException.class, () -> run("apcosmetics set Bob ears FOX 1", 2)).getMessage());
        assertTrue(assertThrows(CommandSyntaxException.class, () -> run("apcosmetics set Alex ears WOLF 1", 2)).getMessage().startsWith("Invalid enum value 'WOLF'"));
        assertTrue(assertThrows(CommandSyntaxException.class, () -> run("apcosmetics set Alex ears FOX -1", 2)).getMessage().startsWith("Integer must not be less than 0"));
        assertTrue(assertThrows(CommandSyntaxException.class, () -> run("apcosmetics set Alex ears FOX", 2)).getMessage().startsWith("Unknown or incomplete command"));
        assertTrue(assertThrows(CommandSyntaxException.class, () -> run("apcosmetics clear Alex", 1)).getMessage().startsWith("Unknown or incomplete command"));
        assertEquals("{}", stored("Alex", "ear"));
        assertEquals("{}", stored("Alex", "tail"));
        assertTrue(feedback.isEmpty());
    }
}
