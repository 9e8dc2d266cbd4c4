package pl.garvaza;

import static org.junit.jupiter.api.Assertions.*;
import static pl.garvaza.PluginRun.*;

import org.junit.jupiter.api.Test;

class VanishTest {
    @Test
    void vanishedPlayersSendNothingAndPlaceholdersAreExpanded() throws Exception {
        start(resource("config.yml").replace("Support_Vanish: false", "Support_Vanish: true"), resource("plugin.yml"));
        assertEquals("", run("join Steve", "vanish Ghost", "join Ghost rankjoinmessages.admin", "quit Ghost"));
        assertTrue(run("join Alex rankjoinmessages.admin").contains(received("Steve", "chat: §cAdmin Alex (Alex) joined")));
    }
}
