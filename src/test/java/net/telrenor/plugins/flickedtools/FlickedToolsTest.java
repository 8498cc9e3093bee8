package net.telrenor.plugins.flickedtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FlickedToolsTest {

    private static final List<String> BROADCAST = List.of(" ", " §6§lBroadcast", " ", " §f| §7Hello everyone", " ", "sound BLOCK_NOTE_BLOCK_PLING 100.0 0.7");

    @TempDir
    File folder;

    private StandInServer start() throws Exception {
        // alice is a plain player with no permissions; the "@" makes bob an op, who holds every
        // permission.
        StandInServer server = new StandInServer(folder, "alice", "@bob");
        server.enable(getClass().getClassLoader());
        return server;
    }

    @Test
    void enableKeepsChangedValuesAndWritesMissingKeys() throws Exception {
        File config = new File(folder, "plugins/FlickedTools/config.yml");
        config.getParentFile().mkdirs();
        // Only the Discord link is set, so enable must keep it, write missing default keys such as
        // StorePrefix, and not bring back the default link.
        Files.writeString(config.toPath(), "Plugin:\n  Commands:\n    Discord:\n      Link: https://discord.gg/ours\n");
        StandInServer server = start();
        String written = Files.readString(config.toPath());
        assertTrue(written.contains("https://discord.gg/ours") && written.contains("StorePrefix") && !written.contains("discord.gg/example"), written);
        server.dispatch("discord");
        // Index 3 is the link line, after the blank, title and blank lines that the Discord reply
        // starts with.
        assertEquals(" §f| §7https://discord.gg/ours", server.getConsole().getReceived().get(3));
    }

    @Test
    void infoCommandsSendTheirLines() throws Exception {
        StandInServer server = start();
        server.dispatch("discord");
        server.dispatch("rules");
        server.dispatch("store");
        // A single word runs as the console; dispatch strips the slash, giving the label buy.
        server.dispatch("/buy");
        List<String> store = List.of(" ", "§a§lStore", " ", " §f| §7https://store.example.net", " ");
        assertEquals(List.of(" ", "§9§lDiscord", " ", " §f| §7https://discord.gg/example", " ",
                " ", "§c§lRules", " ", " §f| §7Be kind to other players.", " §f| §7No griefing or stealing.", " §f| §7No cheats or §chacked §7clients.", " "),
                server.getConsole().getReceived().subList(0, 12));
        assertEquals(store, server.getConsole().getReceived().subList(12, 17));
        assertEquals(store, server.getConsole().getReceived().subList(17, 22));
    }

    @Test
    void adSuggestsTheAdMessage() throws Exception {
        StandInServer server = start();
        // This runs as bob because there are two words, the second starts with "/" and bob is
        // online; the expected line is the component's legacy text followed by its click action
        // and value.
        server.dispatch("bob /ad");
        assertEquals(List.of(" ", "§b§lAdvertise", " ", "§f §f| §7Click here to put our advert in your chat box. SUGGEST_COMMAND Come and play with us at play.example.net!", " "),
                server.getPlayer("bob").getReceived());
    }

    @Test
    void broadcastReachesEveryPlayerAndNeedsAMessage() throws Exception {
        for (String command : List.of("broadcast", "bc", "announce")) {
            StandInServer server = start();
            // The double space collapses because dispatch splits on runs of spaces, so the
            // arguments are Hello and everyone.
            server.dispatch(command + " Hello  everyone");
            assertEquals(BROADCAST, server.getPlayer("alice").getReceived(), command);
            assertEquals(BROADCAST, server.getPlayer("bob").getReceived(), command);
        }
        StandInServer server = start();
        server.dispatch("broadcast");
        assertEquals(List.of("§8[§cFlickedTools§8] §cUsage: /broadcast (Message)"), server.getConsole().getReceived());
        assertTrue(server.getPlayer("alice").getReceived().isEmpty() && server.getPlayer("bob").getReceived().isEmpty());
    }

    @Test
    void playerWithoutPermissionGetsOnlyTheError() throws Exception {
        StandInServer server = start();
        server.dispatch("alice /discord");
        assertEquals(List.of("§8[§cFlickedTools§8] §cYou do not have permission to use this command."), server.getPlayer("alice").getReceived());
    }
}
