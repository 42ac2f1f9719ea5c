/*
 * Checks that a '>' or '<' at the start of a chat message becomes green or red, that one elsewhere
 * stays, and that a player denied ancore.misc.chatcolor keeps the marker.
 */
package com.norrenor.projectoasis.anarchycore.modules.misc;

import static org.junit.Assert.assertEquals;

import com.norrenor.projectoasis.anarchycore.TestHost;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;

public class PlayerChatColorTest {

    @Test
    public void aLeadingMarkerIsReplacedByItsColour() throws Exception {
        TestHost server = new TestHost(null);
        String out = server.run("chat Steve >hi", "chat Steve <hi", "chat Steve hi >",
                "perm Alex ancore.misc.chatcolor false", "chat Alex >hi");
        assertEquals(Arrays.asList("<Steve> §ahi", "<Steve> §chi", "<Steve> hi >", "<Alex> >hi"),
                Arrays.stream(out.split("\n")).filter(line -> line.startsWith("<")).collect(Collectors.toList()));
    }
}
