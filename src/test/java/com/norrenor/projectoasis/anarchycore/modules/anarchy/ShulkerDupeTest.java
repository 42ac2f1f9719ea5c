/*
 * Checks that, per player, ten shulker box placements pass silently and the eleventh sends a
 * notice and adds a box of the same colour to the inventory, and what restarts or skips that
 * count.
 */
package com.norrenor.projectoasis.anarchycore.modules.anarchy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norrenor.projectoasis.anarchycore.TestHost;

import java.util.Collections;

import org.junit.Test;

public class ShulkerDupeTest {
    static final String[] TEN = Collections.nCopies(10, "place Steve PINK_SHULKER_BOX 0 64 0").toArray(new String[0]);
    static final String DUPED = "Steve received: [AnCore] A shulker box was duped.";

    @Test
    public void theEleventhShulkerBoxIsDuped() throws Exception {
        TestHost server = new TestHost(null);
        // Nothing at all may be printed, since the place action itself prints nothing.
        assertTrue(server.run(TEN).isEmpty());
        String out = server.run("place Steve PINK_SHULKER_BOX 0 64 0", "inv Steve");
        assertTrue(out.contains(DUPED));
        assertTrue(out.contains("Steve's inventory: [PINK_SHULKER_BOX]"));
    }

    @Test
    public void aQuitOtherBlocksAndPlayersWithoutPermissionAreNotCounted() throws Exception {
        TestHost server = new TestHost(null);
        server.run(TEN);
        server.run("quit Steve");
        assertFalse(server.run(TEN).contains(DUPED));
        // The quit restarted the count, so the batch above only reaches ten again; neither the
        // STONE nor the placement without permission may dupe.
        String out = server.run("place Steve STONE 0 64 0", "perm Steve ancore.anarchy.ShulkerDupe false",
                "place Steve PINK_SHULKER_BOX 0 64 0");
        assertFalse(out.contains(DUPED));
        out = server.run("perm Steve ancore.anarchy.ShulkerDupe true", "place Steve PINK_SHULKER_BOX 0 64 0");
        assertTrue(out.contains(DUPED));
    }
}
