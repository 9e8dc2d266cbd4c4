// Stand-in server playing the host's part: runs the plug-in on console lines and prints what players receive.
package host;

import java.io.*;
import java.util.*;
import java.util.AbstractMap.SimpleEntry;
import java.util.function.Consumer;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.*;
import org.bukkit.boss.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.metadata.*;
import org.bukkit.persistence.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;

public final class StandInServer implements Server, PluginManager, BukkitScheduler {
    public String version = "1.21.4-R0.1-SNAPSHOT";
    private final PrintStream out;
    private final Map<String, OnlinePlayer> players = new HashMap<>();
    private final List<Player> online = new ArrayList<>();
    private final List<Consumer<Event>> listeners = new ArrayList<>();
    private final List<SimpleEntry<Long, Runnable>> tasks = new ArrayList<>();
    private long tick;
    private JavaPlugin plugin;
    private final ConsoleCommandSender console = new ConsoleCommandSender(){
        public String getName() {
            return "CONSOLE";
        }

        public void sendMessage(String message) {
            print("CONSOLE", "chat", message);
        }

        public boolean hasPermission(String name) {
            return true;
        }
    };

    public StandInServer(PrintStream out) {
        this.out = out;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(System.out);
        Scanner in = new Scanner(System.in, "UTF-8");
        server.start(StandInServer.class.getResourceAsStream("/plugin.yml"));
        while(in.hasNextLine()){
            server.run(in.nextLine());
        }
    }

    public void start(InputStream pluginYml) throws ReflectiveOperationException {
        Bukkit.setServer(this);
        PluginDescriptionFile description = new PluginDescriptionFile(pluginYml);
        plugin = JavaPluginLoader.enablePlugin(description, new File("plugins", description.getName()));
    }

    /** Runs one console line: join, quit, vanish, as, wait, or else a console command. */
    public void run(String line) {
        String[] words = line.split(" ");
        switch(words[0]){
            case "join":
                OnlinePlayer player = player(words[1]);
                player.permissions.addAll(Arrays.asList(words).subList(2, words.length));
                online.add(player);
                fire(new PlayerJoinEvent(player));
                break;
            case "quit":
                fire(new PlayerQuitEvent(player(words[1])));
                online.remove(player(words[1]));
                break;
            case "vanish":
                player(words[1]).metadata.put("vanished", Collections.singletonList(() -> true));
                break;
            case "as":
                dispatchCommand(player(words[1]), line.split(" ", 3)[2]);
                break;
            case "wait":
                for(long end = tick + Long.parseLong(words[1]); tick < end; ){
                    tick++;
                    for(SimpleEntry<Long, Runnable> task : new ArrayList<>(tasks)){
                        if(task.getKey() <= tick){
                            tasks.remove(task);
                            task.getValue().run();
                        }
                    }
                }
                break;
            default:
                dispatchCommand(console, line);
        }
    }

    /** A chunk with its persistent data kept in memory. */
    public static Chunk newChunk() {
        Map<NamespacedKey, Object> data = new HashMap<>();
        PersistentDataContainer container = new PersistentDataContainer(){
            public <P, C> void set(NamespacedKey key, PersistentDataType<P, C> type, C value) {
                data.put(key, value);
            }

            public <P, C> C get(NamespacedKey key, PersistentDataType<P, C> type) {
                return type.getComplexType().cast(data.get(key));
            }
        };
        return () -> container;
    }

    private OnlinePlayer player(String name) {
        return players.computeIfAbsent(name, OnlinePlayer::new);
    }

    private void fire(Event event) {
        listeners.forEach(listener -> listener.accept(event));
    }

    private void print(String receiver, String channel, String text) {
        out.println(receiver + " " + channel + ": " + text);
    }

    /**
     * Priority is ignored: handlers run in registration order, whereas Bukkit calls them by
     * priority.
     */
    public void registerEvent(Class<? extends Event> event, Listener listener, EventPriority priority, EventExecutor executor, Plugin plugin) {
        listeners.add(fired -> {
            if(plugin.isEnabled() && event.isInstance(fired)){
                executor.execute(listener, fired);
            }
        });
    }

    public void disablePlugin(Plugin plugin) {
        JavaPluginLoader.disablePlugin((JavaPlugin) plugin);
    }

    /**
     * The plugin argument is ignored and the returned task is empty. Unlike a Bukkit task, it
     * cannot cancel this run, and disabling the plug-in leaves it queued.
     */
    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        tasks.add(new SimpleEntry<>(tick + delay, task));
        return new BukkitTask(){};
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return online;
    }

    public BukkitScheduler getScheduler() {
        return this;
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        out.println(sender.getName() + " dispatched: " + commandLine);
        String[] words = commandLine.split(" ");
        Map<String, Object> declared = plugin.getDescription().getCommands().get(words[0].toLowerCase(Locale.ROOT));
        if(declared == null || !plugin.isEnabled()){
            sender.sendMessage("Unknown command");
            return false;
        }
        // The plug-in gets an empty Command, not the PluginCommand a Bukkit server passes, and no
        // permission from plugin.yml is checked first.
        if(!plugin.onCommand(sender, new Command(){}, words[0], Arrays.copyOfRange(words, 1, words.length))){
            sender.sendMessage(String.valueOf(declared.get("usage")).replace("<command>", words[0]));
        }
        return true;
    }

    /**
     * Colour, style and flags are ignored; the bar only prints a line when a player is added or
     * removed.
     */
    public BossBar createBossBar(String title, BarColor color, BarStyle style, BarFlag... flags) {
        return new BossBar(){
            public void addPlayer(Player player) {
                print(player.getName(), "boss bar shown", title);
            }

            public void removePlayer(Player player) {
                print(player.getName(), "boss bar removed", title);
            }
        };
    }

    public String getBukkitVersion() {
        return version;
    }

    private final class OnlinePlayer implements Player {
        private final String name;
        private final Set<String> permissions = new HashSet<>();
        private final Map<String, List<MetadataValue>> metadata = new HashMap<>();

        private OnlinePlayer(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void sendMessage(String message) {
            print(name, "chat", message);
        }

        /**
         * Only permissions named on the join line count; unlike Bukkit, no defaults from
         * plugin.yml or operator status apply.
         */
        public boolean hasPermission(String permission) {
            return permissions.contains(permission);
        }

        public Spigot spigot() {
            return new Spigot(){
                public void sendMessage(ChatMessageType position, BaseComponent... components) {
                    print(name, position.name().toLowerCase(Locale.ROOT).replace('_', ' '), BaseComponent.toLegacyText(components));
                }
            };
        }

        /**
         * Fade and stay times are ignored; title and subtitle are printed at once.
         */
        public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
            print(name, "title", title);
            print(name, "subtitle", subtitle);
        }

        public List<MetadataValue> getMetadata(String metadataKey) {
            return metadata.getOrDefault(metadataKey, Collections.emptyList());
        }
    }
}
