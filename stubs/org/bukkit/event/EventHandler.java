// Stand-in for the Bukkit server API.
package org.bukkit.event;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EventHandler {

    /**
     * No defaults here, unlike Bukkit; both must be given.
     */
    EventPriority priority();

    boolean ignoreCancelled();
}
