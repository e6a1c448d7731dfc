/*
 * Shows the splash screen and decides where the user goes next. Without a network connection it
 * shows a dialog whose OK button ends the app. Otherwise a background thread waits three seconds
 * and asks the local database whether this device id is already stored. A stored device goes
 * straight to MainActivity with its DEVICE and SID values. An unknown device is checked against
 * the verify endpoint, and a status code of 200, 201 or 401 in the response body opens
 * LoginActivity, while anything else leaves a toast on the splash screen.
 */
package com.ixveria.mxportal.asmaBroadband;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixveria.mxportal.asmaBroadband.constants.ApiUrlsConstants;
import com.ixveria.mxportal.asmaBroadband.data.DatabaseHelper;
import com.ixveria.mxportal.asmaBroadband.data.model.ApiResponse;
import com.ixveria.mxportal.asmaBroadband.helper.AppUtil;
import com.ixveria.mxportal.asmaBroadband.helper.JsonUtil;
import com.ixveria.mxportal.asmaBroadband.services.ApiRetroClient;
import com.ixveria.mxportal.asmaBroadband.services.ApiServiceInterface;
import com.ixveria.mxportal.asmaBroadband.services.MaximMessagingService;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    DatabaseHelper dbhelper;
    // Current Debugging activity
    private String TAG = getClass().getName();

    /**
     * Read from a system property, with a built-in fallback when it is not set, and used both as
     * the Retrofit base URL and as the request target.
     */
    private String deviceVerifyUrl = System.getProperty("deviceVerifyUrl", "https://portal.provider.example/customer/api/verify/");

    /**
     * Written only by the timer thread, and reset to false before each lookup.
     */
    boolean isUser = false;
    //Device id
    private String deviceId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Read before the connectivity check, so it is already set when the timer thread uses it.
        deviceId = AppUtil.getDeviceId(getBaseContext());
        // checking  internet connection
        if (!AppUtil.isConnected(getApplicationContext())) {
            // On this path splash() never runs, so no lookup or request happens.
            showAlertDialog(this, "No Internet Connection",
                    "You need to have Mobile Data or wifi to access this. Press ok to Exit", true);
        } else {
            splash();
        }
    }

    /*
     * Showing splash screen with a timer.
     */
    public void splash() {
        // Created on the UI thread before the timer starts, so the thread can use it.
        dbhelper = new DatabaseHelper(getBaseContext());
        Thread timer = new Thread() {
            @Override
            public void run() {
                try {
                    // Fixed delay, so the splash stays up at least three seconds before any
                    // routing.
                    sleep(3000);

                    System.out.println("0. URL From GG" + deviceVerifyUrl);
                    isUser = false;
                    try {
                        isUser = dbhelper.isUserExist(deviceId);
                        System.out.println("0.1 isUser" + isUser);
                    }catch (NullPointerException e){
                        isUser = false;
                    }

                    System.out.println("0.2 entering IF with isUser: "+isUser+" deviceId: "+deviceId );

                    if (!isUser) {
                        System.out.print("1. DeviceID===================>"+deviceId);
                        ApiServiceInterface apiService = ApiRetroClient.getClient(deviceVerifyUrl).create(ApiServiceInterface.class);
                        Map<String, String> headerParams = ApiUrlsConstants.urlHeaderMap();
                        // The device id is sent as the DEVICE header on top of the shared header
                        // map.
                        headerParams.put("DEVICE", deviceId);
                        System.out.print("2. Requesting to URL: "+deviceVerifyUrl);
                        Call<ResponseBody> call = apiService.verifyDevice(headerParams, deviceVerifyUrl);
                        // The request runs asynchronously, so the timer thread finishes at once.
                        // On Android, Retrofit delivers these callbacks on the main thread, which
                        // lets them show toasts and start activities.
                        call.enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                                if (response.isSuccessful()) {
                                    System.out.print("3. response.isSuccessful: " + deviceVerifyUrl);
                                    try {
                                        String responseBody = response.body().string();
                                        Log.d(TAG, "VErify response:::" + responseBody);

                                        ApiResponse apiResponse = JsonUtil.jsonString2ApiResponse(responseBody);
                                        // This checks the statusCode field parsed from the JSON
                                        // body, not the HTTP status. For example, a body with 401
                                        // still opens the login screen, while 403 only shows the
                                        // "not authorized" toast and the splash stays open.
                                        if (apiResponse.getStatusCode() == 200 || apiResponse.getStatusCode() == 201 || apiResponse.getStatusCode() == 401) {
                                            gotoVerificationActivity();
                                        } else {
                                            Log.d(TAG, "4. apiResponse.getStatusCode()" + apiResponse.getStatusCode());
                                            Toast.makeText(SplashActivity.this, "App not Authorized , Please Contact Your ISP ", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (IOException e) {
                                        // Reading the body failed. The user sees a toast and no
                                        // navigation happens.
                                        e.printStackTrace();
                                        Toast.makeText(SplashActivity.this, "Something went wrong , Please Try Again ", Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    // A non-2xx HTTP status shows a toast and leaves the user on
                                    // the splash with no automatic retry.
                                    System.out.print("3. response.isSuccessful: NOT SUCCESS.");
                                    Toast.makeText(SplashActivity.this, "Something went wrong , Please Try Again ", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                Log.d(TAG, "Cause: " + t.getMessage());
                                // Cancels the failed call before the toast. The splash stays open.
                                call.cancel();
                                Log.d(TAG, "Failure Called");
                                Toast.makeText(SplashActivity.this, "Something went wrong , Please Try Again ", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        Log.d(TAG, "else Called");
                        // The SID is the user uuid stored for this device, passed on with the
                        // device id.
                        String SID = dbhelper.getUserUuidByDeviceId(deviceId);
                        gotoMainActivity(deviceId, SID);
                    }
                    super.run();
                } catch (Exception e) {
                    // Any exception here, including an interrupted sleep, is only printed, and the
                    // splash stays on screen.
                    e.printStackTrace();
                }


            }
        };

        timer.start();
    }
    /**
     * The splash finishes here, as in gotoMainActivity, so Back from the login screen leaves the app.
     */
    private void gotoVerificationActivity() {
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
        finish();
    }


    /**
     * Asks for the notification token before leaving, then passes DEVICE and SID as extras. It
     * finishes the splash so Back does not return to it.
     */
    public void gotoMainActivity(String DEVICE, String SID) {
        Intent intent = new Intent(this,MainActivity.class);
        Bundle bundle = new Bundle();
        Log.d(TAG,DEVICE+" "+SID);
        new MaximMessagingService().getDeviceNotificationToken();

        bundle.putString("DEVICE",DEVICE);
        bundle.putString("SID",SID);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    public void showAlertDialog(Context context, String title, String message, Boolean status) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        // Setting Dialog Title
        alertDialog.setTitle(title);

        // Setting Dialog Message
        alertDialog.setMessage(message);


        // Setting OK Button
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            // Finishes the activity and then calls System.exit(0), which ends the whole process,
            // not just this screen.
            public void onClick(DialogInterface dialog, int which) {
                SplashActivity.this.finish();
                System.exit(0);
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }

}
