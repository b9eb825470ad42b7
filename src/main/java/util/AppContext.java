/*
 * Gives Java code one shared object for reaching the Application and checking connectivity.
 * getContext asks Koin for the Application on every call instead of keeping it, so Koin must
 * already hold one. Both network checks read the active network through one helper and answer
 * false when there is none.
 */
package util;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.koin.java.KoinJavaComponent;

/** The application context (from Koin) and the network state the player checks. */
public class AppContext {
    private static final AppContext INSTANCE = new AppContext();

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return KoinJavaComponent.get(Application.class);
    }

    public String getPackageName(Context context) {
        return context.getPackageName();
    }

    public boolean isNetworkConnected(Context context) {
        NetworkInfo info = network(context);
        return info != null && info.isConnected();
    }

    public boolean isWifiConnected(Context context) {
        NetworkInfo info = network(context);
        // A connected mobile network fails the type test, so only a connected Wi-Fi network
        // answers true.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo network(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }
}
