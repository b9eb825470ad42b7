/*
 * Adds a mutable urlKey to a DownloadInfo. The url goes to the parent unchanged, and the key stays
 * null until setUrlKey is called.
 */
package extra;

import model.DownloadInfo;

/**
 * A download that also carries the key its task is filed under.
 */
public class NamedDownloadInfo extends DownloadInfo {
    public String urlKey;

    public NamedDownloadInfo(String downloadUrl) {
        super(downloadUrl);
    }

    public String getUrlKey() {
        return urlKey;
    }

    public void setUrlKey(String urlKey) {
        this.urlKey = urlKey;
    }
}
