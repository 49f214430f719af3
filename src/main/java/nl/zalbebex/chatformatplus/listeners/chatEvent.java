/*
 * Applies the configured ChatFormat to every chat message by setting the event's format string,
 * after the prefix, name, colour and PlaceholderAPI placeholders are filled in.
 */
package nl.zalbebex.chatformatplus.listeners;

import nl.zalbebex.chatformatplus.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class chatEvent implements Listener {

    static Main plugin;

    public chatEvent(Main instance) {
        plugin = instance;
    }

    /**
     * <message> is put in after change() runs, so a player's own & characters stay plain text and
     * PlaceholderAPI never sees the message.
     */
    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {

        Player p = e.getPlayer();

        //The message becomes part of a format string, so '%' must be escaped.
        e.setFormat(
                plugin.replacePlaceholders.change
                        (plugin.configHandler.getDefaultConfig().getString("ChatFormat"), p)
                        .replace("<message>", e.getMessage().replace("%", "%%"))
        );



    }
}
