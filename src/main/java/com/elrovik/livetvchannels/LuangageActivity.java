/*
 * Lets the user pick a language and then opens TVActivity, showing an interstitial first when one
 * is ready. On create it fills the banner and native ad containers and, when online, starts the
 * shared interstitial chain with the "Fail" tag, so nothing navigates before a tap. Each language
 * button runs the same branch. If RequestFlag is false, it asks ANAMInterstitial to show an ad and
 * open TVActivity on close, finishing this screen. If a load is still pending, it opens TVActivity
 * at once. Back returns to MainActivity, and onDestroy releases this screen from the shared state.
 */
package com.elrovik.livetvchannels;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrovik.livetvchannels.AdClass.ANAMInterstitial;
import com.elrovik.livetvchannels.AdClass.CommonBanner;
import com.elrovik.livetvchannels.AdClass.CommonNative;
import com.elrovik.livetvchannels.AdClass.ConnectionDetector;

public class LuangageActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * All seven buttons lead to TVActivity through the same branch; the language picked is not
     * passed on.
     */
    ImageView english, hindi, gujarati, marathi, tamil, panjabi,urdu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luangage);

        english = findViewById(R.id.english);
        hindi = findViewById(R.id.hindi);
        gujarati = findViewById(R.id.gujarati);
        tamil = findViewById(R.id.tamil);
        panjabi = findViewById(R.id.punjabi);
        marathi = findViewById(R.id.marathi);
        urdu=findViewById(R.id.urdu);

        english.setOnClickListener(this);
        hindi.setOnClickListener(this);
        gujarati.setOnClickListener(this);
        tamil.setOnClickListener(this);
        panjabi.setOnClickListener(this);
        marathi.setOnClickListener(this);
        urdu.setOnClickListener(this);


        LinearLayout banner = findViewById(R.id.banner);
        new CommonBanner(LuangageActivity.this, banner);

        LinearLayout NativeAd = findViewById(R.id.BannerContainer);
        new CommonNative(LuangageActivity.this, NativeAd);


        // Caught so that a failing connection check or ad start does not stop the screen from
        // opening.
        try {
            ConnectionDetector cd = new ConnectionDetector(LuangageActivity.this);
            if (cd.isConnectingToInternet()) {
                // The destination is this screen itself, but with "Fail" the close and failure
                // callbacks open nothing. If a chain is already running, this call changes
                // nothing.
                ANAMInterstitial.loadANAMInterstitialAdLoaded(LuangageActivity.this, LuangageActivity.this, LuangageActivity.class, "Fail");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.english:
                // RequestFlag is false when a load has finished or none is running.
                // loadANAMInterstitialAd then shows the ad, or starts a new chain if none is
                // loaded. With "True", closing the ad opens TVActivity and finishes this screen.
                if (!ANAMInterstitial.RequestFlag) {
                    ANAMInterstitial.loadANAMInterstitialAd(LuangageActivity.this, LuangageActivity.this, TVActivity.class, "True");
                } else {
                    // A load is still in progress, so the screen opens TVActivity directly instead
                    // of waiting for it.
                    Intent intent = new Intent(LuangageActivity.this, TVActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;

            case R.id.hindi:
                if (!ANAMInterstitial.RequestFlag) {
                    ANAMInterstitial.loadANAMInterstitialAd(LuangageActivity.this, LuangageActivity.this, TVActivity.class, "True");
                } else {
                    Intent intent = new Intent(LuangageActivity.this, TVActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;

            case R.id.gujarati:
                if (!ANAMInterstitial.RequestFlag) {
                    ANAMInterstitial.loadANAMInterstitialAd(LuangageActivity.this, LuangageActivity.this, TVActivity.class, "True");
                } else {
                    Intent intent = new Intent(LuangageActivity.this, TVActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;

            case R.id.tamil:
                if (!ANAMInterstitial.RequestFlag) {
                    ANAMInterstitial.loadANAMInterstitialAd(LuangageActivity.this, LuangageActivity.this, TVActivity.class, "True");
                } else {
                    Intent intent = new Intent(LuangageActivity.this, TVActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.punjabi:
                if (!ANAMInterstitial.RequestFlag) {
                    ANAMInterstitial.loadANAMInterstitialAd(LuangageActivity.this, LuangageActivity.this, TVActivity.class, "True");
                } else {
                    Intent intent = new Intent(LuangageActivity.this, TVActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.marathi:
                if (!ANAMInterstitial.RequestFlag) {
                    ANAMInterstitial.loadANAMInterstitialAd(LuangageActivity.this, LuangageActivity.this, TVActivity.class, "True");
                } else {
                    Intent intent = new Intent(LuangageActivity.this, TVActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;

            case R.id.urdu:
                if (!ANAMInterstitial.RequestFlag) {
                    ANAMInterstitial.loadANAMInterstitialAd(LuangageActivity.this, LuangageActivity.this, TVActivity.class, "True");
                } else {
                    Intent intent = new Intent(LuangageActivity.this, TVActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;

        }

    }

    @Override
    protected void onDestroy() {
        // Runs before super so the shared state drops this screen. A chain whose stored source is
        // this screen then ends without opening anything.
        ANAMInterstitial.release(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Opens MainActivity explicitly and finishes, because MainActivity finished itself on both
        // paths that open this screen.
        startActivity(new Intent(LuangageActivity.this, MainActivity.class));
        finish();
    }
}
