/*
 * Drives the splash screen under Robolectric against a local MockWebServer playing the portal,
 * covering each startup outcome: no network, a stored device, each kind of statusCode, an
 * unreachable server and an HTTP error. Before each test the verify address goes into the
 * deviceVerifyUrl property and the ANDROID_ID is set; the test then starts the splash, runs the
 * main looper until an outcome shows, and checks the dialog, toast, next activity and requests
 * received.
 */
package com.ixveria.mxportal.asmaBroadband;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;

import com.ixveria.mxportal.asmaBroadband.data.DatabaseHelper;

import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final MockWebServer portal = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        portal.start();
        // The address carries the server's random port, so it can only be set after start(); the
        // tests expect every request on exactly this path.
        System.setProperty("deviceVerifyUrl", portal.url("/customer/api/verify/").toString());
        // Each request must carry this id in its DEVICE header, and the stored-device test keys
        // its row on it.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("deviceVerifyUrl");
        portal.shutdown();
    }

    /** Runs the main looper until the outcome holds, 15 s at most: the 3 s splash, then the reply. */
    static void waitFor(BooleanSupplier outcome) throws InterruptedException {
        // Polls in 100 ms steps, up to 150 rounds; a timeout returns silently, leaving the
        // caller's asserts to fail.
        for (int waited = 0; waited < 15000 && !outcome.getAsBoolean(); waited += 100) {
            Thread.sleep(100);
            // Sleeping lets real time pass for the reply; idle() then runs what was posted to the
            // main looper, including Retrofit's callbacks.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Stores the device in the app's database as signed in with uuid, as a past sign-in would have. */
    static void storeSignedIn(Context context, String deviceId, String uuid) {
        ContentValues row = new ContentValues();
        row.put(DatabaseHelper.COLUMN_DEVICE_ID, deviceId);
        row.put(DatabaseHelper.COLUMN_UUID, uuid);
        try (DatabaseHelper db = new DatabaseHelper(context)) {
            db.getWritableDatabase().insert(DatabaseHelper.TABLE_USER, null, row);
        }
    }

    /**
     * Starts the splash and waits until it shows a toast or finishes: it finishes only after starting
     * the next activity, which for a stored device happens on the splash's own thread.
     */
    private SplashActivity startAndWait() throws InterruptedException {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // A toast marks the rejected and failed paths and finishing marks the paths that moved on,
        // so one check covers every outcome waited for here.
        waitFor(() -> ShadowToast.getLatestToast() != null || splash.isFinishing());
        return splash;
    }

    private SplashActivity verifyWith(String body) throws InterruptedException {
        portal.enqueue(new MockResponse().setBody(body));
        return startAndWait();
    }

    @Test
    public void noConnectionShowsTheDialog() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);

        // The dialog is checked without waiting, so the test expects it to appear during setup
        // itself.
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());
        assertEquals("You need to have Mobile Data or wifi to access this. Press ok to Exit",
                shadowOf(dialog).getMessage().toString());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(0, portal.getRequestCount());
    }

    @Test
    public void knownStatusCodesOpenTheLoginScreen() throws Exception {
        // One splash per code; each round enqueues its own reply and takes its own request, so
        // replies and requests pair up in order.
        for (int code : new int[]{200, 201, 401}) {
            SplashActivity splash = verifyWith("{\"statusCode\": " + code + "}");

            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
            // Checks method, path and both headers: DEVICE from ANDROID_ID and Accept from the
            // shared header map.
            RecordedRequest request = portal.takeRequest();
            assertEquals("GET", request.getMethod());
            assertEquals("/customer/api/verify/", request.getPath());
            assertEquals("device-1", request.getHeader("DEVICE"));
            assertEquals("application/json", request.getHeader("Accept"));
        }
    }

    @Test
    public void otherStatusCodeShowsNotAuthorized() throws Exception {
        SplashActivity splash = verifyWith("{\"statusCode\": 403}");

        assertEquals("App not Authorized , Please Contact Your ISP ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void unreachableServerShowsSomethingWentWrong() throws Exception {
        // With the server down the connection fails, and the test expects the same toast as for an
        // HTTP error.
        portal.shutdown();

        SplashActivity splash = startAndWait();

        assertEquals("Something went wrong , Please Try Again ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void httpErrorStatusShowsSomethingWentWrong() throws Exception {
        // The body alone would pass with 200, so this test expects the 500 HTTP status to be
        // checked before the body's statusCode.
        portal.enqueue(new MockResponse().setResponseCode(500).setBody("{\"statusCode\": 200}"));

        SplashActivity splash = startAndWait();

        assertEquals("Something went wrong , Please Try Again ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void storedDeviceOpensMainWithoutRequest() throws Exception {
        // A stored row for the current ANDROID_ID should let the splash skip the portal entirely.
        storeSignedIn(context, "device-1", "uuid-1");

        SplashActivity splash = startAndWait();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        assertEquals(0, portal.getRequestCount());
        // Starting MainActivity with the splash's intent checks its extras: DEVICE is the
        // ANDROID_ID and SID the stored uuid.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("device-1", main.DEVICE);
        assertEquals("uuid-1", main.SID);
    }
}
