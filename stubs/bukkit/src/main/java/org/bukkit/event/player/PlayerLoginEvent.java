// Stand-in for the Minecraft server's API: only the members that AnarchyCore calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Starts ALLOWED; the login is refused only when the result is not ALLOWED. */
public class PlayerLoginEvent extends PlayerEvent {
    public enum Result { ALLOWED, KICK_OTHER }

    private Result result = Result.ALLOWED;
    private String message = "";

    public PlayerLoginEvent(Player player) {
        super(player);
    }

    public Result getResult() {
        return result;
    }

    public String getKickMessage() {
        return message;
    }

    public void allow() {
        result = Result.ALLOWED;
        message = "";
    }

    public void disallow(Result result, String message) {
        this.result = result;
        this.message = message;
    }
}
