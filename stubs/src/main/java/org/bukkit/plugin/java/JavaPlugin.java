//Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;

public abstract class JavaPlugin {

    /**
     * Public and set by the host; Bukkit keeps it private.
     */
    public File dataFolder;
    public final Map<String, Command> commands = new HashMap<>();

    public File getDataFolder() {
        return dataFolder;
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public void onEnable() {
    }
}
