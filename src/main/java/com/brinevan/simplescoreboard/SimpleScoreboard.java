/*
 * Builds a scoreboard text for every online player whenever someone joins. onEnable seeds a
 * default title and lines, saves them and registers this listener; onJoin reads both from config,
 * translates & color codes, fills placeholders per player and passes the strings to
 * ScoreboardUtil.
 */
package com.brinevan.simplescoreboard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpleScoreboard extends JavaPlugin implements Listener {

    /**
     * Taken once when the plugin instance is created, and shared by onEnable and onJoin.
     */
    FileConfiguration config = getConfig();

    @Override
    public void onEnable() {

        config.addDefault("scoreboard.title", "&6&lHello");
        config.addDefault("scoreboard.lines", Arrays.asList("&fPlease customize this", "&fat &6config.yml."));
        // Makes saveConfig write the defaults into config.yml when those keys are absent.
        config.options().copyDefaults(true);
        saveConfig();

        // Without this registration onJoin is never called.
        getServer().getPluginManager().registerEvents(this, this);

    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {

        String title = config.getString("scoreboard.title");
        List<String> lines = config.getStringList("scoreboard.lines");
        title = ChatColor.translateAlternateColorCodes('&', title);

        // The joiner and every player already online get a rebuilt board.
        for (Player p : Bukkit.getOnlinePlayers()) {
            // Placeholders are resolved per player, so the shared templates stay untouched
            String playerTitle = PlaceholderAPI.setPlaceholders(p, title);
            List<String> elements = new ArrayList<>();
            elements.add(playerTitle);
            for (String line : lines) {
                line = ChatColor.translateAlternateColorCodes('&', line);
                String playerLine = PlaceholderAPI.setPlaceholders(p, line);
                elements.add(playerLine);
            }

            // Index 0 is the title, then lines in config order; the defaults give three entries.
            ScoreboardUtil.unrankedSidebarDisplay(p, elements.toArray(new String[0]));
        }
    }
}
