/*
 * A single static init that accepts a Context and does nothing.
 */
package runtime;

import android.content.Context;

/**
 * Process-wide setup before the first instance. The services of this app need none.
 */
public final class ServiceSetup {
    public static void init(Context context) {
    }
}
