package com.brinevan.simplescoreboard;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class ScoreboardUtil {

    // elements[0] is the title, the rest are the lines from the top; the scores only order them
    public static void unrankedSidebarDisplay(Player p, String[] elements) {

        Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
        Objective objective = board.registerNewObjective("sidebar", "dummy");
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
        // An empty array throws here.
        objective.setDisplayName(elements[0]);

        for (int i = 1; i < elements.length; i++) {
            // With four elements the lines score 3, 2, 1, so the first sits on top; identical
            // texts share one score and show once.
            objective.getScore(elements[i]).setScore(elements.length - i);
        }

        p.setScoreboard(board);
    }
}
