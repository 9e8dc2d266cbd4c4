/*
 * Handles a player leaving the same way joins are handled. For every permission key in the shared
 * quit map that the quitting player holds, the rank's Message_Quit lines are dispatched by their
 * leading tag. Display tags reach each online player through chat, the action bar, a subtitle or a
 * timed boss bar. Command tags run once per quit, as the console or as the quitting player. With
 * the config's VANISH flag on, a vanished player triggers nothing.
 */
package pl.garvaza.events;

import github.starozytny01.RankJoinMessages.lib.fo.Common;
import github.starozytny01.RankJoinMessages.lib.fo.PlayerUtil;
import github.starozytny01.RankJoinMessages.lib.fo.Valid;
import github.starozytny01.RankJoinMessages.lib.fo.event.SimpleListener;
import github.starozytny01.RankJoinMessages.lib.fo.remain.Remain;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;

import pl.garvaza.utils.ConfigFile;
import pl.garvaza.utils.Section;

public class QuitEvent extends SimpleListener<PlayerQuitEvent> {
    public QuitEvent() {
        super(PlayerQuitEvent.class);
    }

    @Override
    protected void execute(PlayerQuitEvent event) {
        // Keys are permission nodes, so one quit can fire several ranks, in the unspecified order
        // of the HashMap.
        for(String permission : Section.getInstance().quit.keySet()){
            if(ConfigFile.getInstance().VANISH){
                // The vanish state of the quitting player is read at quit time; if the player is
                // vanished, every rank is skipped.
                if(!PlayerUtil.isVanished(event.getPlayer())){
                    if(event.getPlayer().hasPermission(permission)){
                        // getStringList yields an empty list when Message_Quit is absent, and such
                        // ranks are passed over here.
                        if(!Valid.isNullOrEmpty(Section.getInstance().quit.get(permission))){
                            // Viewer-major order: one viewer gets every line of the rank before
                            // the next viewer gets any.
                            for(Player online : Remain.getOnlinePlayers()){
                                for(String mes : Section.getInstance().quit.get(permission)){
                                    // Each check uses startsWith, but replace strips the tag
                                    // wherever it appears. Example: "[CHAT]&7{player} left" for
                                    // Alex becomes "&7{player} left", goes through PlaceholderAPI
                                    // for the quitting player, and ends as "&7Alex left".
                                    if(mes.startsWith("[CHAT]")){
                                        String mes2 = mes.replace("[CHAT]", "");
                                        mes2 = PlaceholderAPI.setPlaceholders(event.getPlayer(), mes2);
                                        Common.tellNoPrefix(online, mes2.replace("{player}", event.getPlayer().getName()));
                                    }
                                    if(mes.startsWith("[ACTIONBAR]")){
                                        String mes2 = mes.replace("[ACTIONBAR]", "");
                                        mes2 = PlaceholderAPI.setPlaceholders(event.getPlayer(), mes2);
                                        Remain.sendActionBar(online, mes2.replace("{player}", event.getPlayer().getName()));
                                    }
                                    if(mes.startsWith("[SUBTITLE]")){
                                        String mes2 = mes.replace("[SUBTITLE]", "");
                                        mes2 = PlaceholderAPI.setPlaceholders(event.getPlayer(), mes2);
                                        // An empty title makes this line show only as a subtitle.
                                        Remain.sendTitle(online, "", mes2.replace("{player}", event.getPlayer().getName()));
                                    }
                                    if(mes.startsWith("[BOSSBAR]")){
                                        String mes2 = mes.replace("[BOSSBAR]", "");
                                        mes2 = PlaceholderAPI.setPlaceholders(event.getPlayer(), mes2);
                                        // Color codes are translated here before the text reaches
                                        // the timed boss bar, and 6 is passed as the final
                                        // argument.
                                        Remain.sendBossbarTimed(online, Common.colorize(mes2.replace("{player}", event.getPlayer().getName())), 6);
                                    }
                                }
                            }
                            // A separate pass, so commands fire once per quit rather than once per
                            // online viewer, and they still fire when the viewer loop reaches no
                            // one.
                            for(String mes : Section.getInstance().quit.get(permission)){
                                if(mes.startsWith("[CONSOLE_COMMAND]")){
                                    String mes2 = mes.replace("[CONSOLE_COMMAND]", "");
                                    mes2 = PlaceholderAPI.setPlaceholders(event.getPlayer(), mes2);
                                    // The console sender runs the command with console
                                    // permissions, whatever the quitting player may hold.
                                    Common.dispatchCommand(Bukkit.getConsoleSender(), mes2.replace("{player}", event.getPlayer().getName()));
                                }
                                if(mes.startsWith("[PLAYER_COMMAND]")){
                                    String mes2 = mes.replace("[PLAYER_COMMAND]", "");
                                    mes2 = PlaceholderAPI.setPlaceholders(event.getPlayer(), mes2);
                                    // Dispatched as the quitting player, so that player's own
                                    // permissions apply.
                                    Common.dispatchCommandAsPlayer(event.getPlayer(), mes2.replace("{player}", event.getPlayer().getName()));
                                }
                            }
                        }
                    }
                }
            }else{
                // VANISH off: there is no vanish check, and lines in this branch get only the
                // {player} substitution.
                if(event.getPlayer().hasPermission(permission)){
                    if(!Valid.isNullOrEmpty(Section.getInstance().quit.get(permission))){
                        for(Player online : Remain.getOnlinePlayers()){
                            for(String mes : Section.getInstance().quit.get(permission)){
                                if(mes.startsWith("[CHAT]")){
                                    String mes2 = mes.replace("[CHAT]", "");
                                    Common.tellNoPrefix(online, mes2.replace("{player}", event.getPlayer().getName()));
                                }
                                if(mes.startsWith("[ACTIONBAR]")){
                                    String mes2 = mes.replace("[ACTIONBAR]", "");
                                    Remain.sendActionBar(online, mes2.replace("{player}", event.getPlayer().getName()));
                                }
                                if(mes.startsWith("[SUBTITLE]")){
                                    String mes2 = mes.replace("[SUBTITLE]", "");
                                    Remain.sendTitle(online, "", mes2.replace("{player}", event.getPlayer().getName()));
                                }
                                if(mes.startsWith("[BOSSBAR]")){
                                    String mes2 = mes.replace("[BOSSBAR]", "");
                                    Remain.sendBossbarTimed(online, Common.colorize(mes2.replace("{player}", event.getPlayer().getName())), 6);
                                }
                            }
                        }
                        // As above, each command here runs once per quit, not once per viewer.
                        for(String mes : Section.getInstance().quit.get(permission)){
                            if(mes.startsWith("[CONSOLE_COMMAND]")){
                                String mes2 = mes.replace("[CONSOLE_COMMAND]", "");
                                Common.dispatchCommand(Bukkit.getConsoleSender(), mes2.replace("{player}", event.getPlayer().getName()));
                            }
                            if(mes.startsWith("[PLAYER_COMMAND]")){
                                String mes2 = mes.replace("[PLAYER_COMMAND]", "");
                                Common.dispatchCommandAsPlayer(event.getPlayer(), mes2.replace("{player}", event.getPlayer().getName()));
                            }
                        }
                    }
                }
            }

        }
    }
}
