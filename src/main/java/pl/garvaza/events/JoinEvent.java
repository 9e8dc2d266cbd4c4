/*
 * Broadcasts a joining player's rank messages and runs the rank's commands. For every permission
 * key in the shared join map that the player holds, each configured line is read by its leading
 * tag. Display tags ([CHAT], [ACTIONBAR], [SUBTITLE], [BOSSBAR]) go to every online player.
 * Command tags ([CONSOLE_COMMAND], [PLAYER_COMMAND]) run once for the event. When the config's
 * VANISH flag is on, a vanished joining player triggers nothing.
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
import org.bukkit.event.player.PlayerJoinEvent;

import pl.garvaza.utils.ConfigFile;
import pl.garvaza.utils.Section;

public class JoinEvent extends SimpleListener<PlayerJoinEvent> {
    public JoinEvent() {
        super(PlayerJoinEvent.class);
    }

    @Override
    protected void execute(PlayerJoinEvent event) {
        // A player who holds several rank permissions gets the lines of every matching rank.
        // HashMap key order decides which rank goes first, and that order is not fixed.
        for(String permission : Section.getInstance().join.keySet()){
            if(ConfigFile.getInstance().VANISH){
                // This check is only made with VANISH on; the else branch below leaves it out.
                if(!PlayerUtil.isVanished(event.getPlayer())){
                    if(event.getPlayer().hasPermission(permission)){
                        // A rank whose list is null or empty is skipped, so a rank without
                        // Message_Join lines sends nothing.
                        if(!Valid.isNullOrEmpty(Section.getInstance().join.get(permission))){
                            // The outer loop is over viewers, so each display line is sent once to
                            // every online player. Commands are kept out of this loop so they do
                            // not repeat for each viewer.
                            for(Player online : Remain.getOnlinePlayers()){
                                for(String mes : Section.getInstance().join.get(permission)){
                                    // Tags are tested with startsWith, so a line with no known tag
                                    // is ignored, and no line can match more than one display tag.
                                    // replace then removes the tag wherever it appears in the
                                    // line. Example: "[CHAT]&aWelcome {player}" for Steve becomes
                                    // "&aWelcome {player}", then PlaceholderAPI runs against the
                                    // joining player, then {player} is replaced to give "&aWelcome
                                    // Steve".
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
                                        // The title slot is left empty, so the text shows only as
                                        // the subtitle.
                                        Remain.sendTitle(online, "", mes2.replace("{player}", event.getPlayer().getName()));
                                    }
                                    if(mes.startsWith("[BOSSBAR]")){
                                        String mes2 = mes.replace("[BOSSBAR]", "");
                                        mes2 = PlaceholderAPI.setPlaceholders(event.getPlayer(), mes2);
                                        // The text is colorized here before it goes to the timed
                                        // boss bar, with the value 6 as the last argument.
                                        Remain.sendBossbarTimed(online, Common.colorize(mes2.replace("{player}", event.getPlayer().getName())), 6);
                                    }
                                }
                            }
                            // This second pass over the same list sits outside the viewer loop.
                            // Each command runs once per join, however many players are online,
                            // and it still runs when the viewer loop reaches nobody.
                            for(String mes : Section.getInstance().join.get(permission)){
                                if(mes.startsWith("[CONSOLE_COMMAND]")){
                                    String mes2 = mes.replace("[CONSOLE_COMMAND]", "");
                                    mes2 = PlaceholderAPI.setPlaceholders(event.getPlayer(), mes2);
                                    // Runs as the console, so the joining player's own permissions
                                    // do not limit the command; {player} gives the command its
                                    // target.
                                    Common.dispatchCommand(Bukkit.getConsoleSender(), mes2.replace("{player}", event.getPlayer().getName()));
                                }
                                if(mes.startsWith("[PLAYER_COMMAND]")){
                                    String mes2 = mes.replace("[PLAYER_COMMAND]", "");
                                    mes2 = PlaceholderAPI.setPlaceholders(event.getPlayer(), mes2);
                                    // Runs as the joining player, so that player's permissions
                                    // apply to the command.
                                    Common.dispatchCommandAsPlayer(event.getPlayer(), mes2.replace("{player}", event.getPlayer().getName()));
                                }
                            }
                        }
                    }
                }
            }else{
                // With VANISH off the vanish check is skipped, and in this branch only {player} is
                // substituted in each line.
                if(event.getPlayer().hasPermission(permission)){
                    if(!Valid.isNullOrEmpty(Section.getInstance().join.get(permission))){
                        for(Player online : Remain.getOnlinePlayers()){
                            for(String mes : Section.getInstance().join.get(permission)){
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
                        // Commands again run once per join, outside the loop over online players.
                        for(String mes : Section.getInstance().join.get(permission)){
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
