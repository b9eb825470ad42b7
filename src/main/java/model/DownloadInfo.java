/*
 * Holds one download URL, fixed at construction and exposed both as a public field and through a
 * getter.
 */
package model;

/**
 * What to download.
 */
public class DownloadInfo {
    public final String downloadUrl;

    public DownloadInfo(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
