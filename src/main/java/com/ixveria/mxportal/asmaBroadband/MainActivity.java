package com.ixveria.mxportal.asmaBroadband;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    // The device id and the user's uuid, as SplashActivity hands them on.
    String DEVICE;
    String SID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Bundle bundle = getIntent().getExtras();
        DEVICE = bundle.getString("DEVICE");
        SID = bundle.getString("SID");
    }
}
