/*
 * The StartApp SDK is initialised in onCreate, before the layout is set, so it is set up again on
 * every creation of this screen. The button's listener is the screen's only other behaviour.
 */
package com.elrovik.livetvchannels;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.elrovik.livetvchannels.AdClass.CommonUtilities;
import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * Launcher screen. It initialises StartApp, and its Start button opens the category menu and
 * finishes this screen.
 */
public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, CommonUtilities.startAppKey, false);
        setContentView(R.layout.activity_start);

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, MainActivity.class));
                // Closes this screen after starting the menu, so it does not stay beneath it.
                finish();
            }
        });
    }
}
