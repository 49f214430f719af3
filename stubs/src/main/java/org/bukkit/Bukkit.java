//Stand-in for Bukkit, with a small host that loads the plug-in and runs typed lines.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import net.milkbowl.vault.chat.Chat;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

    private static final PluginManager pluginManager = new PluginManager();
    private static final ServicesManager servicesManager = new ServicesManager();
    private static JavaPlugin plugin;

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static ServicesManager getServicesManager() {
        return servicesManager;
    }

    //Enables the main class of plugin.yml, with the data folder <plugins>/<name>.
    public static JavaPlugin enable(File plugins) throws Exception {
        Map<String, Map<String, ?>> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName("" + yml.get("main")).getConstructor().newInstance();
        plugin.dataFolder = new File(plugins, "" + yml.get("name"));
        yml.get("commands").keySet().forEach(name -> plugin.commands.put(name, new Command()));
        plugin.onEnable();
        return plugin;
    }

    //Runs "/label args"; any other line is chat, shown and returned.
    public static String type(CommandSender sender, String line) throws Exception {
        if (line.startsWith("/")) {
            String[] words = line.substring(1).split(" ");
            Command command = plugin.getCommand(words[0]);
            // The returned boolean is dropped, so a false result sends no usage text, unlike
            // Bukkit.
            command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
            return null;
        }
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent((Player) sender, line);
        // Every @EventHandler method of every listener gets the chat event whatever it takes;
        // Bukkit passes each handler only events of its parameter type, by priority.
        for (Listener listener : pluginManager.listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    method.invoke(listener, event);
                }
            }
        }
        // Uses getName, where Bukkit formats chat with the display name.
        String shown = String.format(event.getFormat(), event.getPlayer().getName(), event.getMessage());
        System.out.println(shown);
        return shown;
    }

    //Args: the player's name, Vault prefix and permissions.
    public static void main(String[] args) throws Exception {
        Chat chat = new Chat();
        chat.prefixes.put(args[0], args[1]);
        servicesManager.services.put(Chat.class, chat);
        pluginManager.plugins.put("PlaceholderAPI", new JavaPlugin() {
        });
        enable(new File("plugins"));
        Player player = new Player(args[0], Arrays.copyOfRange(args, 2, args.length));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            type(player, in.nextLine());
        }
    }
}
