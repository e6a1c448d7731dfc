/*
 * Supplies the device id sent in the portal check and reports whether any network is up before a
 * request is tried.
 */
package com.ixveria.mxportal.asmaBroadband.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

public class AppUtil {

    /**
     * The device's ANDROID_ID, which the portal knows the device by.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline, as does a network that exists but
        // is not connected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
