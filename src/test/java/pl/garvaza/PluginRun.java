package pl.garvaza;

import host.StandInServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Scanner;

// Runs the plug-in on the stand-in server and collects what it prints. Each test class gets its
// own JVM, since the plug-in's singletons are static.
final class PluginRun {
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    static final StandInServer SERVER = new StandInServer(new PrintStream(OUT, true));
    static final File CONFIG = new File("plugins/RankJoinMessages/config.yml");

    // Starts with this config.yml on disk, or none so that the default is copied.
    static String start(String config, String pluginYml) throws Exception {
        CONFIG.delete();
        if(config != null){
            write(config);
        }
        SERVER.start(new ByteArrayInputStream(pluginYml.getBytes("UTF-8")));
        return OUT.toString("UTF-8");
    }

    static void write(String config) throws Exception {
        CONFIG.getParentFile().mkdirs();
        Files.write(CONFIG.toPath(), config.getBytes("UTF-8"));
    }

    static String run(String... lines) throws Exception {
        OUT.reset();
        for(String line : lines){
            SERVER.run(line);
        }
        return OUT.toString("UTF-8");
    }

    static String resource(String name) {
        return new Scanner(PluginRun.class.getResourceAsStream("/" + name), "UTF-8").useDelimiter("\\A").next();
    }

    static String received(String receiver, String... lines) {
        return receiver + " " + String.join("\n" + receiver + " ", lines) + "\n";
    }
}
