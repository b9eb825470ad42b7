/*
 * getInstance returns the same instance whatever task is passed, and every switch is read from
 * ConfigManager's settings.
 */
package app.experiment;

import app.model.TaskInfo;
import config.ConfigManager;

/**
 * Experiment switches, read from the download settings; a missing switch is 0 (off).
 */
public class ExperimentConfig {
    public static final ExperimentConfig instance = new ExperimentConfig();

    public static ExperimentConfig getInstance(TaskInfo taskInfo) {
        return instance;
    }

    public int getInt(String key) {
        return ConfigManager.getSettings().optInt(key, 0);
    }
}
