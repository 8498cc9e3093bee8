// Stand-in for the Minecraft server and its Bukkit API: loads the plugins in plugins/ and runs the
// command lines read from standard input as the console or as an online player.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.command.StandInSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer {

    private final File folder;
    private final StandInSender console = new StandInSender(null, true);
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();

    /**
     * @param folder Folder that holds plugins/.
     * @param names Online players; a name written "@NAME" is an op.
     */
    public StandInServer(File folder, String... names) {
        this.folder = folder;
        for (String name : names) {
            boolean op = name.startsWith("@");
            Player player = new Player(op ? name.substring(1) : name, op);
            players.put(player.getName(), player);
        }
        Bukkit.server = this;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("."), args);
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            server.enable(new URLClassLoader(new URL[] {jar.toURI().toURL()}, StandInServer.class.getClassLoader()));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.dispatch(line);
        }
        server.disable();
    }

    /** Loads the plugin that the loader's plugin.yml names, makes its commands and enables it. */
    public void enable(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        Map<String, PluginCommand> own = new HashMap<>();
        Object declared = description.get("commands");
        for (Object name : declared instanceof Map ? ((Map<?, ?>) declared).keySet() : List.of()) {
            own.put(name.toString(), new PluginCommand());
        }
        commands.putAll(own);
        plugin.init(new File(folder, "plugins/" + description.get("name")), loader, own);
        plugins.add(plugin);
        plugin.onEnable();
    }

    /** Runs "NAME /command args" as the online player NAME, any other line as the console. */
    public void dispatch(String line) {
        if (line.isBlank()) {
            return;
        }
        String[] words = line.trim().split(" +");
        CommandSender sender = console;
        int at = 0;
        if (words.length > 1 && players.containsKey(words[0]) && words[1].startsWith("/")) {
            sender = players.get(words[0]);
            at = 1;
        }
        String label = (words[at].startsWith("/") ? words[at].substring(1) : words[at]).toLowerCase();
        PluginCommand command = commands.get(label);
        if (command == null) {
            // Here an unknown label is only printed to standard output and nothing reaches the
            // sender, whereas a Bukkit server tells the sender that the command is unknown.
            System.out.println("Unknown command: " + label);
            return;
        }
        // The executor's result is ignored here; in Bukkit, a false return makes the server send
        // the command's usage from plugin.yml.
        command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
    }

    public void disable() {
        plugins.forEach(JavaPlugin::onDisable);
    }

    public StandInSender getConsole() {
        return console;
    }

    public Player getPlayer(String name) {
        return players.get(name);
    }

    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }
}
