/*
 * Shares one eagerly created instance through both the public field and getInstance.
 */
package network;

import callback.DataListener;

/**
 * The download manager's data listener.
 */
public class DownloadDataListener implements DataListener {
    public static final DownloadDataListener instance = new DownloadDataListener();

    public static DownloadDataListener getInstance() {
        return instance;
    }
}
