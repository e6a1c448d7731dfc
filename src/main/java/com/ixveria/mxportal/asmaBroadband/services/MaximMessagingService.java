/*
 * Fetches this device's push-messaging token and only writes it to the debug log; nothing is
 * returned or stored.
 */
package com.ixveria.mxportal.asmaBroadband.services;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

public class MaximMessagingService {

    private static final String TAG = "MaximMessagingService";

    /**
     * Asks the push-messaging service for this device's token.
     */
    public void getDeviceNotificationToken() {
        String token = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Notification token: " + token);
    }
}
