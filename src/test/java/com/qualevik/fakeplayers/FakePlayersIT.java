/*
 * Runs the stub proxy once over a scripted console session, then checks the captured output line
 * by line: the usage reply, amounts set or refused, toggle messages, and ping results before,
 * during and after fake mode.
 */
package com.qualevik.fakeplayers;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import bungee.Proxy;
import java.io.*;
import java.util.Arrays;
import net.md_5.bungee.api.*;
import org.junit.*;

public class FakePlayersIT {

    static String[] lines;

    @BeforeClass
    public static void startProxy() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Output is redirected before the proxy starts, so console replies and ping lines from the
        // whole session land in one buffer.
        System.setOut(new PrintStream(out));
        // Each of the ten inputs prints exactly one line, so lines[i] answers input i: for
        // example, the first ping is lines[1] and the last is lines[9].
        System.setIn(new ByteArrayInputStream(("fake\nping\nfakeplayers maxplayers 500\nfake onlineplayers 20\n"
                + "fake maxplayers x\nfake onlineplayers\nfake toggle\nping\nfake toggle\nping").getBytes()));
        Proxy.main(new String[] {"target"});
        lines = out.toString().split("\n");
    }

    @Test
    public void bareCommandAnswersUsage() {
        assertTrue(lines[0].startsWith("Use like this."));
    }

    @Test
    public void amountsAreSetOrRefused() {
        assertEquals(Arrays.asList("MaxPlayers set to: 500", "Players set to: 20", "Number please.", "Number please."),
                Arrays.asList(lines).subList(2, 6));
    }

    @Test
    public void toggleSwitchesFakeMode() {
        assertEquals("Toggled: true", lines[6]);
        assertEquals("Toggled: false", lines[8]);
        CommandSender player = mock(CommandSender.class);
        ProxyServer.getInstance().getPluginManager().dispatchCommand(player, "fake toggle");
        // A plain mock's hasPermission returns false, so a sender without permission gets no
        // toggle reply.
        verify(player, never()).sendMessage(contains("Toggled"));
    }

    @Test
    public void pingIsFakedOnlyWhileOn() {
        assertEquals("3/100 'BungeeCord 1.21' 767", lines[1]);
        // Expects the 3 real players plus the 20 set, the max of 500, and an empty version name.
        assertEquals("23/500 '' 767", lines[7]);
        assertEquals(lines[1], lines[9]);
    }
}
