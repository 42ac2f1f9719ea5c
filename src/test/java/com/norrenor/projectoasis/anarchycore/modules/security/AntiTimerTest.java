/*
 * Drives moves through a fresh TestHost per test and reads AntiTimer's static per-player maps, vl
 * for the violation count and lastTime for when the last one was counted. Each step's distance is
 * measured from where the previous move left Steve, starting at 0 64 0.
 */
package com.norrenor.projectoasis.anarchycore.modules.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norrenor.projectoasis.anarchycore.TestHost;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class AntiTimerTest {
    TestHost server;
    Player steve;

    @Before
    public void start() throws Exception {
        server = new TestHost(null);
        // This is the same object the host uses for Steve, since getPlayer makes one per name on
        // this test's server.
        steve = Bukkit.getServer().getPlayer("Steve");
    }

    /** Sets the last violation back past the 10 s pause after it. */
    static void endPause() {
        AntiTimer.lastTime.replaceAll((player, time) -> time - 10001);
    }

    @Test
    public void kicksWithTheKickMessageAtKickVl() throws Exception {
        // Steps of 10 blocks, 0 to 10 up to 80 to 90, give nine violations without a kick; the
        // step to 100 is the tenth.
        for (int i = 1; i < 10; i++) {
            assertFalse(server.run("move Steve walk " + 10 * i + " 64 0").contains("kicked"));
            endPause();
        }
        assertTrue(server.run("move Steve walk 100 64 0").contains("Steve was kicked: Speed out of range"));
    }

    @Test
    public void eachModeCountsOnlyBeyondItsOwnLimitAndOncePerPause() throws Exception {
        // Steps of 1, 1.5 and 1.5 in walk, sprint and fly add no violation.
        server.run("move Steve walk 1 64 0", "move Steve sprint 2.5 64 0", "move Steve fly 4 64 0");
        assertNull(AntiTimer.vl.get(steve));
        server.run("move Steve walk 5.5 64 0", "move Steve walk 20 64 0");
        assertEquals(1, (int) AntiTimer.vl.get(steve));
        endPause();
        // A 2.5 step while sprinting counts, though the 1.5 one did not; the fly step to 25 is
        // also 2.5.
        server.run("move Steve sprint 22.5 64 0");
        assertEquals(2, (int) AntiTimer.vl.get(steve));
        endPause();
        server.run("move Steve fly 25 64 0");
        assertEquals(3, (int) AntiTimer.vl.get(steve));
    }

    @Test
    public void theBypassPermissionExemptsAndAQuitClears() throws Exception {
        server.run("perm Steve ancore.security.bypass.AntiTimer true", "move Steve walk 10 64 0");
        assertNull(AntiTimer.vl.get(steve));
        server.run("perm Steve ancore.security.bypass.AntiTimer false", "move Steve walk 20 64 0");
        assertEquals(1, (int) AntiTimer.vl.get(steve));
        server.run("quit Steve");
        assertNull(AntiTimer.vl.get(steve));
        assertNull(AntiTimer.lastTime.get(steve));
    }
}
