/*
 * Enables the plug-in: it builds the config handler, writes the default config, builds the
 * placeholder replacer and fetches Vault's Chat service, then hooks up the chatformat command and
 * the chat listener, each handed this plugin.
 */
package nl.zalbebex.chatformatplus;

import java.io.IOException;

import net.milkbowl.vault.chat.Chat;

import nl.zalbebex.chatformatplus.commands.chatformat;
import nl.zalbebex.chatformatplus.functions.createDefaultConfig;
import nl.zalbebex.chatformatplus.functions.replacePlaceholders;
import nl.zalbebex.chatformatplus.handlers.configHandler;
import nl.zalbebex.chatformatplus.listeners.chatEvent;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public configHandler configHandler;
    public replacePlaceholders replacePlaceholders;
    public Chat chat;

    @Override
    public void onEnable() {
        configHandler = new configHandler(this);
        try {
            new createDefaultConfig(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
        replacePlaceholders = new replacePlaceholders(this);
        // Null when no Chat provider is registered.
        chat = Bukkit.getServicesManager().load(Chat.class);
        getCommand("chatformat").setExecutor(new chatformat(this));
        Bukkit.getPluginManager().registerEvents(new chatEvent(this), this);
    }
}
