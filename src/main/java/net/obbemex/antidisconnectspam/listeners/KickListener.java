/*
 * Cancels a player kick when its reason contains any configured blocked phrase, and can optionally
 * tell the player and the console. Every setting is read from the shared ConfigManager on each
 * event, so a reload takes effect at the next kick.
 */
package net.obbemex.antidisconnectspam.listeners;

import net.obbemex.antidisconnectspam.QLAntiDisconnectSpam;
import net.obbemex.antidisconnectspam.config.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerKickEvent;

public class KickListener implements Listener {

    private final ConfigManager configManager;
    private final QLAntiDisconnectSpam plugin;

    public KickListener(ConfigManager configManager, QLAntiDisconnectSpam plugin) {
        this.configManager = configManager;
        this.plugin = plugin;
    }

    /**
     * HIGHEST priority runs after lower-priority handlers, so this decision comes late.
     * ignoreCancelled skips kicks that are already cancelled.
     */
    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onPlayerKick(PlayerKickEvent event) {
        if (!configManager.isEnabled()) return;

        String reason = event.getReason();
        if (reason == null) return;

        // Blocked reasons are stored lower-case, so lower-casing here makes the substring test
        // case-insensitive. For example, the reason "Kicked for SPAMMING" matches the entry
        // "spamming".
        String lowerReason = reason.toLowerCase();
        boolean isSpamKick = false;

        for (String blockedReason : configManager.getBlockedReasons()) {
            if (lowerReason.contains(blockedReason)) {
                isSpamKick = true;
                break;
            }
        }

        if (isSpamKick) {
            event.setCancelled(true);

            if (configManager.isNotifyPlayer()) {
                // Enviar el mensaje configurado al jugador
                event.getPlayer().sendMessage(configManager.getPlayerMessage());
            }

            if (configManager.isNotifyConsole()) {
                // Avisar en la consola del kick prevenido
                Bukkit.getConsoleSender().sendMessage("§b[QL-AntiDisconnectSpam] §7Se ha prevenido el kick por spam de: §e" + event.getPlayer().getName());
            }
        }
    }
}
