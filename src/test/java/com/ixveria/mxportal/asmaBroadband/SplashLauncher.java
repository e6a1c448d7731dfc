package com.ixveria.mxportal.asmaBroadband;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;

import java.util.Collections;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric, its host, as the home screen would, and prints what the screen
 * then shows. Not one of the tests: its name is outside surefire's defaults. Run:
 * mvn -B test -Dtest=SplashLauncher -DdeviceVerifyUrl=http://127.0.0.1:PORT/customer/api/verify/
 * with -Ddevice=ID (the ANDROID_ID), -Doffline=true (no network), -Duser=UUID (this device stored as
 * signed in with that uuid, as a past sign-in would have).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashLauncher {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String device = System.getProperty("device", "launcher-device");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, device);
        if (Boolean.getBoolean("offline")) {
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        if (System.getProperty("user") != null) {
            SplashActivityTest.storeSignedIn(app, device, System.getProperty("user"));
        }

        Intent home = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(activityClass(home), home).setup().get();
        SplashActivityTest.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                || ShadowToast.getLatestToast() != null || splash.isFinishing());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println(); // the app prints without line ends
        if (dialog != null) {
            System.out.println("Dialog: " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
        } else if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        } else if (next != null) {
            Robolectric.buildActivity(activityClass(next), next).setup();
            System.out.println("Opened: " + next.getComponent().getShortClassName());
            Bundle extras = next.getExtras();
            for (String key : extras == null ? Collections.<String>emptySet() : new TreeSet<>(extras.keySet())) {
                System.out.println("  " + key + "=" + extras.getString(key));
            }
        } else {
            System.out.println("The splash showed nothing else within 15 s");
        }
        System.out.println("Splash finishing: " + splash.isFinishing());
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }
}
