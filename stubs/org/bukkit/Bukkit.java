// Stand-in for the Bukkit server API.
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit {

    private static Server server;

    /**
     * Unlike Bukkit, which throws when a server is already set, this stub replaces it.
     */
    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    public static CommandSender getConsoleSender() {
        return server.getConsoleSender();
    }
}
