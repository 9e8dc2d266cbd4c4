/*
 * Starts the plug-in with another author name in plugin.yml, checks that the console gets the
 * warning, and checks that a ranked player's join then prints nothing at all.
 */
package pl.garvaza;

import static org.junit.jupiter.api.Assertions.*;
import static pl.garvaza.PluginRun.*;

import org.junit.jupiter.api.Test;

class AuthorCheckTest {
    @Test
    void changedAuthorsDisableThePlugin() throws Exception {
        String out = start(null, resource("plugin.yml").replace("ExampleAuthor", "Someone"));
        assertTrue(out.contains("CONSOLE chat: §cYou can't change authors of this plugin!!"), out);
        assertEquals("", run("join Alex rankjoinmessages.vip"));
    }
}
