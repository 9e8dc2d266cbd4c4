/*
 * Runs the plug-in from its copied default config and checks what ranked joins and quits send, in
 * order, to each online player. It also checks NBTChunk's persistent data before and after the
 * server version drops below 1.16.
 */
package pl.garvaza;

import static org.junit.jupiter.api.Assertions.*;
import static pl.garvaza.PluginRun.*;

import github.starozytny01.RankJoinMessages.lib.fo.remain.nbt.NBTChunk;

import host.StandInServer;

import org.bukkit.Chunk;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DefaultConfigTest {
    @BeforeAll
    static void startWithNoConfig() throws Exception {
        start(null, resource("plugin.yml"));
    }

    @Test
    void startCopiesTheDefaultConfig() {
        // No config existed before start, so a length equal to the bundled resource shows that the
        // default was copied.
        assertEquals(resource("config.yml").length(), CONFIG.length());
    }

    @Test
    void joinSendsTheRankLinesToEveryOnlinePlayer() throws Exception {
        assertEquals("", run("join Steve"));
        String out = run("join Alex rankjoinmessages.vip rankjoinmessages.admin");
        for(String receiver : new String[]{"Steve", "Alex"}){
            // received builds consecutive lines for one receiver, so each check also fixes their
            // order; the empty title shows as "title: ".
            assertTrue(out.contains(received(receiver, "chat: §6VIP Alex joined the server", "action bar: §eWelcome Alex", "title: ", "subtitle: §eAlex is here", "boss bar shown: §6Alex is online")), out);
            assertTrue(out.contains(received(receiver, "chat: §cAdmin Alex (%player_name%) joined")), out);
        }
        assertTrue(out.contains("CONSOLE dispatched: say Alex joined") && out.contains("Alex dispatched: spawn"), out);
        // Two separators split the output into three parts, so the join dispatched exactly two
        // commands, not one per receiver.
        assertEquals(3, out.split("dispatched").length, out);
        assertFalse(out.contains("ignored"), out);
        assertTrue(run("wait 120").contains(received("Steve", "boss bar removed: §6Alex is online")));
    }

    @Test
    void quitSendsTheRankLinesBeforeThePlayerLeaves() throws Exception {
        String out = run("join Dan", "join Carl rankjoinmessages.vip", "quit Carl");
        assertTrue(out.contains(received("Carl", "chat: §6VIP Carl left the server", "action bar: §eGoodbye Carl", "title: ", "subtitle: §eCarl left", "boss bar shown: §6Carl went offline")), out);
        assertTrue(out.contains("CONSOLE dispatched: say Carl left") && out.contains("Carl dispatched: save"), out);
        // Five parts means four dispatches: none for Dan, two for Carl's join and two for his
        // quit.
        assertEquals(5, out.split("dispatched").length, out);
    }

    @Test
    void chunkDataIsKeptFrom116On() {
        Chunk chunk = StandInServer.newChunk();
        new NBTChunk(chunk).getPersistentDataContainer().setString("owner", "Steve");
        assertEquals("Steve", new NBTChunk(chunk).getPersistentDataContainer().getString("owner"));
        // MinecraftVersion.atLeast reads the middle number, here 12, which is below 16, so the
        // next call throws.
        SERVER.version = "1.12.2-R0.1-SNAPSHOT";
        assertEquals("getPersistentDataContainer requires Minecraft 1.16.4+", assertThrows(IllegalStateException.class, () -> new NBTChunk(chunk).getPersistentDataContainer()).getMessage());
    }
}
