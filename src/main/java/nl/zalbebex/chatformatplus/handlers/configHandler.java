package nl.zalbebex.chatformatplus.handlers;

import java.io.File;
import java.io.IOException;

import nl.zalbebex.chatformatplus.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class configHandler {
    static Main plugin;
    File defaultConfig;
    FileConfiguration defaultConfigf;

    public configHandler(Main instance) {
        plugin = instance;
        //Get config file and open it.
        defaultConfig = new File(plugin.getDataFolder(), "config.yml");
        // The file is read once here. A missing file yields an empty configuration.
        defaultConfigf = YamlConfiguration.loadConfiguration(defaultConfig);

    }

    /**
     * Any failure while saving is passed on to the caller as an IOException.
     */
    public void saveDefaultConfig() throws IOException {
        try {
            defaultConfigf.save(defaultConfig);
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    public void reloadDefaultConfig() throws IOException {
        try {
            // Any failure while loading is passed on to the caller as an IOException.
            defaultConfigf.load(defaultConfig);
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /**
     * Returns the shared live instance, so values set on it are seen by the chat listener
     * immediately.
     */
    public FileConfiguration getDefaultConfig() {
        return defaultConfigf;
    }
}
