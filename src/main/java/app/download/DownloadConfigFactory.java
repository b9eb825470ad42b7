/*
 * Makes a new default DownloadConfig; DownloadController caches the first one it gets.
 */
package app.download;

import dispatch.DownloadConfig;

public class DownloadConfigFactory {
    public static DownloadConfig create() {
        return new DownloadConfig();
    }
}
