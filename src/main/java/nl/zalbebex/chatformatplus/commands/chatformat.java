/*
 * Handles the /chatformat command. With no arguments it prints the help lines. With "reload" it
 * re-reads config.yml through the shared config handler. With "setformat" it joins the remaining
 * words into one string, stores it under ChatFormat and writes the file to disk. Each action first
 * checks its own permission, and an IOException only prints a stack trace, with no message to the
 * sender.
 */
package nl.zalbebex.chatformatplus.commands;

import java.io.IOException;

import nl.zalbebex.chatformatplus.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class chatformat implements CommandExecutor {

    /**
     * Static, so every instance shares the plugin set by the last constructor call; onCommand
     * depends on it being set.
     */
    static Main plugin;

    public chatformat(Main instance) {
        plugin = instance;
    }

    @Override
    public boolean onCommand(CommandSender p, Command command, String label, String[] args) {
        //If no subcommand was added.
        if (args.length == 0) {
            // No return follows, but the later branches need at least one argument, so nothing
            // else runs.
            sendHelpMessage(p);
        }

        // With one argument, "setformat" only shows its usage line, and any other word gets no
        // reply.
        if (args.length == 1) {
            //If reload
            if (args[0].equalsIgnoreCase("reload")) {
                if (p.hasPermission("chatformat.reload")) {
                    try {
                        plugin.configHandler.reloadDefaultConfig();
                        p.sendMessage("§3All configuration files are succesfully reloaded.");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    p.sendMessage("§cYou dont have permission to use this command.");
                }
            }

            //If argument is setformat.
            if (args[0].equalsIgnoreCase("setformat")) {
                p.sendMessage("§3/chatformat setformat <format> §f- §bSet the chatformat.");
            }

        }

        if (args.length > 1) {

            //If argument is setformat.
            if (args[0].equalsIgnoreCase("setformat")) {
                //If player has permission.
                if (p.hasPermission("chatformat.setformat")) {

                    //Start StringBuilder.
                    StringBuilder sb = new StringBuilder();

                    //Add all args to the Stringbuilder.
                    for (int i = 1; i < args.length; i++) {
                        // Each word gets a trailing space, and trim drops the last one;
                        // ["setformat", "&7<player>", "&f<message>"] becomes "&7<player>
                        // &f<message>".
                        sb.append(args[i]).append(" ");
                    }
                    //end Stringbuiler, convert to string.
                    String allArgs = sb.toString().trim();

                    //Save the new arguments to the config.
                    try {
                        // The value is set in memory before saving, and chat events read this same
                        // object, so the next message uses it even if the save then throws.
                        plugin.configHandler.getDefaultConfig().set("ChatFormat", allArgs);
                        plugin.configHandler.saveDefaultConfig();

                        //Send message to the player to inform that the chatformat is succesfully updated.
                        p.sendMessage("§3The chatformat is succesfully updated.");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    p.sendMessage("§cYou dont have permission to use this command.");
                }

            }

        }

        // Returning true stops Bukkit from also sending the command's usage text.
        return true;
    }

    //Create HelpMessage
    public void sendHelpMessage(CommandSender p){
        p.sendMessage("§3----- [§bChatFormat Help§3] -----");
        p.sendMessage("§3/chatformat setformat <format> §f- §bSet the chatformat.");
        p.sendMessage("§3/chatformat reload §f- §bReload the plugin.");

    }
}
