// Stand-in for the Minecraft server's API: only the members that AnarchyCore calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/** block is the block being lit, by player. */
public class BlockIgniteEvent extends Event {
    private final Block block;
    private final Player player;
    private boolean cancelled;

    public BlockIgniteEvent(Block block, Player player) {
        this.block = block;
        this.player = player;
    }

    public Block getBlock() {
        return block;
    }

    public Player getPlayer() {
        return player;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
