/*
 * With Support_Vanish on, checks that a vanished player's join and quit send nothing, and that
 * %player_name% is expanded for a visible admin.
 */
package pl.garvaza;

import static org.junit.jupiter.api.Assertions.*;
import static pl.garvaza.PluginRun.*;

import org.junit.jupiter.api.Test;

class VanishTest {
    @Test
    void vanishedPlayersSendNothingAndPlaceholdersAreExpanded() throws Exception {
        start(resource("config.yml").replace("Support_Vanish: false", "Support_Vanish: true"), resource("plugin.yml"));
        assertEquals("", run("join Steve", "vanish Ghost", "join Ghost rankjoinmessages.admin", "quit Ghost"));
        String out = run("join Alex rankjoinmessages.admin rankjoinmessages.vip", "quit Alex");
        assertTrue(out.contains(received("Steve", "chat: §cAdmin Alex (Alex) joined")), out);
        // Five parts are four dispatches: two for Alex's join and two for his quit, none for
        // Ghost.
        assertEquals(5, out.split("dispatched").length, out);
    }
}
