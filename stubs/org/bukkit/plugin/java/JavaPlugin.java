// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private Server server;
    private Path configFile;
    private FileConfiguration config;

    public void init(Server server, File dataFolder) {
        this.server = server;
        this.configFile = dataFolder.toPath().resolve("config.yml");
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

    public Server getServer() {
        return server;
    }

    public void saveDefaultConfig() {
        try {
            if (Files.notExists(configFile)) {
                Files.createDirectories(configFile.getParent());
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        try {
            // Unlike Bukkit, the bundled config.yml is not used as defaults, so a missing key gets
            // only the caller's default.
            config = new FileConfiguration(Files.exists(configFile) ? new Yaml().load(Files.readString(configFile)) : null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
