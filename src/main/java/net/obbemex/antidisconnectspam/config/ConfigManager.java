/*
 * Holds a parsed snapshot of the plugin's configuration for the kick listener. loadConfig reads
 * each key with a fallback default, lower-cases the blocked reasons and converts & colour codes in
 * the player message. It must be called before the getters return configured values, and again
 * after the plugin's config is reloaded.
 */
package net.obbemex.antidisconnectspam.config;

import java.util.ArrayList;
import java.util.List;

import net.obbemex.antidisconnectspam.QLAntiDisconnectSpam;

import org.bukkit.ChatColor;

public class ConfigManager {

    private final QLAntiDisconnectSpam plugin;
    
    // Configuraciones
    private boolean enabled;
    /**
     * Entries are lower-case. getBlockedReasons hands out this same list object, so loadConfig
     * refills it in place instead of replacing it.
     */
    private List<String> blockedReasons;
    private boolean notifyPlayer;
    private String playerMessage;
    private boolean notifyConsole;

    public ConfigManager(QLAntiDisconnectSpam plugin) {
        this.plugin = plugin;
        this.blockedReasons = new ArrayList<>();
    }

    public void loadConfig() {
        // Cargar valores, con defaults si faltan en la config
        enabled = plugin.getConfig().getBoolean("enabled", true);
        
        // Las razones se guardan en minúsculas para comparar sin distinguir mayúsculas
        List<String> rawReasons = plugin.getConfig().getStringList("blocked-reasons");
        // Clearing first keeps a reload from adding to the previous reasons. An absent key yields
        // an empty list, so nothing is blocked.
        blockedReasons.clear();
        if (rawReasons != null) {
            for (String reason : rawReasons) {
                if (reason != null) {
                    blockedReasons.add(reason.toLowerCase());
                }
            }
        }

        notifyPlayer = plugin.getConfig().getBoolean("alerts.notify-player", true);
        String rawMessage = plugin.getConfig().getString("alerts.player-message", "&cPor favor, no hagas spam.");
        // For example, "&cHi" becomes "§cHi", the colour code form the client renders.
        playerMessage = ChatColor.translateAlternateColorCodes('&', rawMessage);
        
        notifyConsole = plugin.getConfig().getBoolean("alerts.notify-console", false);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<String> getBlockedReasons() {
        return blockedReasons;
    }

    public boolean isNotifyPlayer() {
        return notifyPlayer;
    }

    public String getPlayerMessage() {
        return playerMessage;
    }

    public boolean isNotifyConsole() {
        return notifyConsole;
    }
}
