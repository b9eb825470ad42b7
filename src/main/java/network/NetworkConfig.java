package network;

import callback.DataListener;

/**
 * The download manager's data listener.
 */
public class NetworkConfig implements DataListener {
    public static final NetworkConfig instance = new NetworkConfig();

    public static NetworkConfig getInstance() {
        return instance;
    }
}
