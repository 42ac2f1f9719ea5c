/*
 * Checks that a player's first login is refused with a request to join again, and that the same
 * player's second login is admitted.
 */
package com.norrenor.projectoasis.anarchycore.modules.security;

import static org.junit.Assert.assertTrue;

import com.norrenor.projectoasis.anarchycore.TestHost;

import org.junit.Test;

public class AntiBotTest {

    @Test
    public void theFirstLoginIsRefusedAndTheNextAdmitted() throws Exception {
        TestHost server = new TestHost(null);
        assertTrue(server.run("join Steve").contains("Steve was refused: Please join again."));
        assertTrue(server.run("join Steve").contains("Steve joined"));
    }
}
