/*
 * Checks that only the console may reload, and that an edited config.yml takes effect only once 20
 * ticks pass after the reload.
 */
package pl.garvaza;

import static org.junit.jupiter.api.Assertions.*;
import static pl.garvaza.PluginRun.*;

import org.junit.jupiter.api.Test;

class ReloadTest {
    @Test
    void reloadAppliesTheEditedRanksAfterTwentyTicks() throws Exception {
        start(null, resource("plugin.yml"));
        run("join Steve");
        write(resource("config.yml").replace("VIP {player} joined the server", "VIP {player} is back"));

        assertTrue(run("as Steve rankjoinmessages reload").contains("Steve chat: §cYou do not have permission to do that."));
        // The file is already edited, but the loaded config still gives the old text until the
        // reload.
        assertTrue(run("join A1 rankjoinmessages.vip").contains("VIP A1 joined the server"));
        assertTrue(run("rankjoinmessages").contains("CONSOLE chat: /rankjoinmessages reload"));
        assertTrue(run("rankjoinmessages reload").contains("CONSOLE chat: §aRankJoinMessages reloaded."));
        // Until those ticks pass, even a ranked join prints nothing.
        assertEquals("", run("join A2 rankjoinmessages.vip"));
        assertTrue(run("wait 20", "join A3 rankjoinmessages.vip").contains("Steve chat: §6VIP A3 is back"));
    }
}
