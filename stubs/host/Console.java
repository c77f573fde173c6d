// Stand-in for the Minecraft server: loads the plug-in and runs console lines.
package host;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.File;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Console extends Server {

    private final Map<String, Map<String, String>> commands;
    public final JavaPlugin plugin;

    public Console(File pluginsFolder) throws Exception {
        Map<String, Object> description = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
        commands = (Map) description.get("commands");
        Bukkit.setServer(this);
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
        plugin.onEnable();
    }

    public void run(String line) throws Exception {
        String[] words = line.split(" ", 3);
        CommandSender sender = getConsoleSender();
        if (words.length == 3 && words[0].equals("kick")) {
            PlayerKickEvent event = new PlayerKickEvent(new Player(words[1]), words[2]);
            getPluginManager().callEvent(event);
            System.out.println(words[1] + (event.isCancelled() ? " stays connected." : " was kicked: " + words[2]));
            return;
        }
        if (words.length == 3 && words[0].equals("as")) {
            sender = new Player(words[1]);
            line = words[2];
        }
        words = line.split(" ");
        Map<String, String> spec = commands.get(words[0]);
        if (spec != null) {
            if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
                // Bukkit sends usage lines to the sender and replaces <command> with the label,
                // while this stub prints the text as is to standard output, so a player gets no
                // [name] prefix.
                System.out.println(spec.get("usage"));
            }
        } else if (!line.isBlank()) {
            System.out.println("Unknown command.");
        }
    }

    public static void main(String[] args) throws Exception {
        Console console = new Console(new File("plugins"));
        Scanner in = new Scanner(System.in, UTF_8);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) {
            console.run(line);
        }
        console.plugin.onDisable();
    }
}
