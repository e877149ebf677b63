/*
 * Reports whether the device has a connected network right now, asking the system connectivity
 * service through the application context.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.components;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;

public class ConnectivityHelper {

    /**
     * True when the device has a connected network.
     */
    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) SahaApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the service there is no way to tell, so the device is treated as offline.
        if (cm == null)
            return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
