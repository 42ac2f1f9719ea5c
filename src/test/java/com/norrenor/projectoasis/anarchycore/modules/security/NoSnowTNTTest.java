/*
 * Checks that igniting TNT is allowed with one snow block beside it, cancelled with a notice once
 * a second is added, and allowed for a non-TNT block in the same place.
 */
package com.norrenor.projectoasis.anarchycore.modules.security;

import static org.junit.Assert.assertTrue;

import com.norrenor.projectoasis.anarchycore.TestHost;

import org.junit.Test;

public class NoSnowTNTTest {

    @Test
    public void tntWithTwoSnowBlocksBesideItIsNotLit() throws Exception {
        TestHost server = new TestHost(null);
        // The block action sets a type without firing any event or naming a player.
        assertTrue(server.run("block TNT 0 64 0", "block SNOW_BLOCK 0 65 0", "ignite Steve 0 64 0").contains("Steve lit the block"));
        String out = server.run("block SNOW_BLOCK 1 64 0", "ignite Steve 0 64 0");
        assertTrue(out.contains("Steve received: [AnCore] §cIgnite TNT at this location is NOT allowed"));
        assertTrue(out.contains("Steve's ignition was cancelled"));
        assertTrue(server.run("block STONE 0 64 0", "ignite Steve 0 64 0").contains("Steve lit the block"));
    }
}
