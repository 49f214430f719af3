/*
 * Writes the starting config.yml, with a header and a default ChatFormat. copyDefaults puts
 * missing keys into the file, so an existing ChatFormat is kept. All the work happens in the
 * constructor, which needs plugin.configHandler to exist already.
 */
package nl.zalbebex.chatformatplus.functions;

import java.io.IOException;

import nl.zalbebex.chatformatplus.Main;

public class createDefaultConfig {

    static Main plugin;

    public createDefaultConfig(Main instance) throws IOException {
        plugin = instance;
        plugin.configHandler.getDefaultConfig().options().header("Plugin by SampleDev.");
        plugin.configHandler.getDefaultConfig().options().copyHeader(true);
        plugin.configHandler.getDefaultConfig().addDefault("ChatFormat", "&7<prefix> &f<player>&3> &f<message>");
        plugin.configHandler.getDefaultConfig().options().copyDefaults(true);

        plugin.configHandler.saveDefaultConfig();
    }
}
