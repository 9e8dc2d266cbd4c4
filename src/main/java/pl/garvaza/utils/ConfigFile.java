/*
 * Holds plugin settings read from config.yml in one eagerly created instance; onLoad copies the
 * vanish flag and two message strings into public fields that callers read.
 */
package pl.garvaza.utils;

import github.starozytny01.RankJoinMessages.lib.fo.settings.YamlConfig;

public class ConfigFile extends YamlConfig {

    /**
     * Created when the class is first used, so config.yml is read at that point.
     */
    public static final ConfigFile instance = new ConfigFile();
    public Boolean VANISH;
    public String NO_PERMISSION;
    public String RELOAD_SUCCESS;

    // Config creation
    public ConfigFile(){
        this.loadConfiguration(getSettingsFileName());
    }

    // File name
    protected String getSettingsFileName(){
        return "config.yml";
    }

    // Config load
    @Override
    protected void onLoad(){
        VANISH = this.getBoolean("Settings.Support_Vanish");
        NO_PERMISSION = getString("Messages.No_Permission");
        RELOAD_SUCCESS = getString("Messages.Reload");
    }

    @Override
    protected boolean saveComments(){
        return true;
    }

    public static ConfigFile getInstance()
    {
        return instance;
    }
}
