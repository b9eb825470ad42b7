/*
 * Holds the single process-wide ListenerRegistry, created with the class;
 * DownloadController.getListenerFor looks keys up in it.
 */
package app.download;

import extra.ListenerRegistry;

public class ListenerRegistryHolder {
    public static final ListenerRegistryHolder instance = new ListenerRegistryHolder();
    /**
     * Final, so the registry is never replaced.
     */
    public final ListenerRegistry registry = new ListenerRegistry();

    public static ListenerRegistryHolder getInstance() {
        return instance;
    }

    public ListenerRegistry getRegistry() {
        return registry;
    }
}
