/*
 * Drives the plug-in through the stub host: before each test Steve gets a Vault prefix,
 * PlaceholderAPI is removed and the plug-in is enabled into a fresh temporary folder; tests then
 * type chat or /chatformat lines and check the shown chat line, the player's received messages or
 * config.yml.
 */
package nl.zalbebex.chatformatplus;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import net.milkbowl.vault.chat.Chat;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {

    static final String REFUSED = "§cYou dont have permission to use this command.";
    static final String SAYS = "ChatFormat: <player> says <message>\n";
    static final String HEADER = "# Plugin by SampleDev.\n";
    @TempDir
    File folder;
    Main main;
    Path config;
    /**
     * Steve holds both permissions the subcommands check; Guest holds none.
     */
    Player steve = new Player("Steve", "chatformat.reload", "chatformat.setformat");
    Player guest = new Player("Guest");

    @BeforeEach
    void enable() throws Exception {
        Chat chat = new Chat();
        chat.prefixes.put("Steve", "&c[Admin]");
        Bukkit.getServicesManager().services.put(Chat.class, chat);
        Bukkit.getPluginManager().plugins.remove("PlaceholderAPI");
        main = (Main) Bukkit.enable(folder);
        // The host names the data folder after the name in plugin.yml, so the file lands under
        // ChatFormat.
        config = folder.toPath().resolve("ChatFormat/config.yml");
    }

    @Test
    void enableWritesTheDefaultConfigAndKeepsAnEditedFormat() throws Exception {
        // The format is quoted in the YAML because it begins with &.
        assertEquals(HEADER + "ChatFormat: '&7<prefix> &f<player>&3> &f<message>'\n", Files.readString(config));
        Files.writeString(config, SAYS);
        Bukkit.enable(folder);
        assertEquals(HEADER + SAYS, Files.readString(config));
    }

    @Test
    void chatShowsPrefixNameAndColoursAndTheMessageAsTyped() throws Exception {
        // The format's & codes, the prefix's included, become §, while the message goes to
        // String.format as an argument, so its &a and 50% stay as typed.
        assertEquals("§7§c[Admin] §fSteve§3> §fhello &a 50%", Bukkit.type(steve, "hello &a 50%"));
    }

    @Test
    void placeholderApiFillsOnlyWhenLoaded() {
        // With no plugin registered as PlaceholderAPI the text comes back unchanged.
        assertEquals("%player_name%", main.replacePlaceholders.change("%player_name%", steve));
        Bukkit.getPluginManager().plugins.put("PlaceholderAPI", main);
        assertEquals("Steve", main.replacePlaceholders.change("%player_name%", steve));
    }

    @Test
    void chatformatAloneShowsHelp() throws Exception {
        Bukkit.type(steve, "/chatformat");
        assertEquals("§3----- [§bChatFormat Help§3] -----", steve.messages.get(0));
    }

    @Test
    void reloadAppliesTheEditedFileOnlyWithPermission() throws Exception {
        Files.writeString(config, SAYS);
        Bukkit.type(guest, "/chatformat reload");
        // A lambda works as a sender that grants every permission, since hasPermission is the only
        // abstract method; the guest only gets the refusal.
        Bukkit.type(name -> true, "/chatformat reload");
        assertEquals(REFUSED, guest.messages.get(0));
        assertEquals("Steve says hi", Bukkit.type(steve, "hi"));
    }

    @Test
    void setformatSetsSavesAndAppliesAtOnceOnlyWithPermissionAndAFormat() throws Exception {
        Bukkit.type(guest, "/chatformat setformat <player> says <message>");
        // No format is given, so Steve gets the usage line instead.
        Bukkit.type(steve, "/chatformat setformat");
        Bukkit.type(steve, "/chatformat setformat <player> says <message>");
        assertEquals(REFUSED, guest.messages.get(0));
        assertEquals("§3/chatformat setformat <format> §f- §bSet the chatformat.", steve.messages.get(0));
        // The format applies at once, with no reload, and is saved under the header.
        assertEquals("Steve says hi", Bukkit.type(steve, "hi"));
        assertEquals(HEADER + SAYS, Files.readString(config));
    }
}
