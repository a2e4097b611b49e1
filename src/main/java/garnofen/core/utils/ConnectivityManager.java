package garnofen.core.utils;

import android.content.Context;
import android.net.NetworkInfo;

/**
 * Tells the SDK's screens whether the device has a network connection before they call the API.
 */
public class ConnectivityManager {

    private final Context context;

    public ConnectivityManager(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        android.net.ConnectivityManager manager =
                (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
