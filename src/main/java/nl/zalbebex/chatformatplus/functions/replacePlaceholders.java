package nl.zalbebex.chatformatplus.functions;

import me.clip.placeholderapi.PlaceholderAPI;

import nl.zalbebex.chatformatplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class replacePlaceholders {
    static Main plugin;

    public replacePlaceholders(Main instance) {
        plugin = instance;
    }

    /**
     * Order matters. <player> and <prefix> are filled before & turns into §, so their & colour
     * codes are converted too.
     */
    public String change(String format, Player p) {

        String result = format;

        //Init prefix string.
        String prefix = null;

        //Get player prefix.
        prefix = plugin.chat.getPlayerPrefix(p);

        //Replace the player name.
        result = result.replace("<player>", p.getName());
        result = result.replace("<prefix>", prefix);

        //Change color codes.
        result = result.replace("&", "§");


        //If PlaceholderAPI is installed, convert its placeholders too.
        if(Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
            // PlaceholderAPI is called only when that plugin is loaded.
            result = PlaceholderAPI.setPlaceholders(p, result);
        }

        return result;
    }
}
