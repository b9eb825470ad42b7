/*
 * The map is public and filled by callers. get returns null for an absent key, and a null key
 * throws NullPointerException in ConcurrentHashMap.
 */
package extra;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import listener.DownloadListener;

/**
 * Download listeners by status key.
 */
public class ListenerRegistry {
    public final Map<String, DownloadListener> listeners = new ConcurrentHashMap<>();

    public boolean contains(String key) {
        return listeners.containsKey(key);
    }

    public DownloadListener get(String key) {
        return listeners.get(key);
    }
}
