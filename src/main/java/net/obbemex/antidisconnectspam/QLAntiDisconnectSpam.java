/*
 * A Bukkit plugin entry point. On enable it writes the default config if none exists, builds a
 * ConfigManager and loads it, then registers a KickListener that shares that same manager. The
 * qlds command reloads the file from disk and re-reads it into the manager, so the listener sees
 * new values without being registered again.
 */
package net.obbemex.antidisconnectspam;

import net.obbemex.antidisconnectspam.config.ConfigManager;
import net.obbemex.antidisconnectspam.listeners.KickListener;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class QLAntiDisconnectSpam extends JavaPlugin {

    private ConfigManager configManager;

    @Override
    public void onEnable() {
        // Guardar la config por defecto si no existe
        saveDefaultConfig();

        // Inicializar Managers
        this.configManager = new ConfigManager(this);
        // This must run before the listener is registered, so the first kick event sees loaded
        // values rather than the field defaults (disabled, no reasons).
        this.configManager.loadConfig();

        // Registrar Listeners
        getServer().getPluginManager().registerEvents(new KickListener(configManager, this), this);

        // Mensaje de inicio
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&a[QL-AntiDisconnectSpam] Plugin habilitado correctamente."));
    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&c[QL-AntiDisconnectSpam] Plugin deshabilitado."));
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("qlds")) {
            if (!sender.hasPermission("qlds.admin")) {
                // Returning false makes Bukkit send the command's usage text from plugin.yml
                // rather than a permission message.
                return false;
            }

            if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
                // reloadConfig re-reads the file into the plugin's configuration, and loadConfig
                // then copies it into the manager, so this order is required.
                reloadConfig();
                configManager.loadConfig();
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a[QL-AntiDisconnectSpam] Configuración recargada."));
                return true;
            }
            
            // Any other argument count or word falls through to this hint, still returning true so
            // Bukkit adds no usage text of its own.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&eUso: /qlds reload"));
            return true;
        }
        return false;
    }
}
