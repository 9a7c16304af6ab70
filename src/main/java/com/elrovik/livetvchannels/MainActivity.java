/*
 * Home screen with five category buttons that each lead to LuangageActivity, showing a shared
 * interstitial first when one has loaded. On create, when online, it starts the interstitial chain
 * with the "Fail" tag, so the chain itself never navigates from this screen. Taps read
 * ANAMInterstitial.RequestFlag to choose between showing an ad, leaving navigation to its close
 * callback, and opening LuangageActivity at once. Back opens StartActivity, and onDestroy releases
 * this screen from the shared state.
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

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * All five buttons act the same; the category picked is not passed to LuangageActivity.
     */
    ImageView movies, cartoon, songs, sports, news;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        movies = findViewById(R.id.movies);
        cartoon = findViewById(R.id.cartoon);
        songs = findViewById(R.id.songs);
        sports = findViewById(R.id.sports);
        news = findViewById(R.id.news);

        movies.setOnClickListener(this);
        cartoon.setOnClickListener(this);
        songs.setOnClickListener(this);
        sports.setOnClickListener(this);
        news.setOnClickListener(this);


        LinearLayout banner = findViewById(R.id.banner);
        new CommonBanner(MainActivity.this, banner);

        LinearLayout NativeAd = findViewById(R.id.BannerContainer);
        new CommonNative(MainActivity.this, NativeAd);


        try {
            ConnectionDetector cd = new ConnectionDetector(MainActivity.this);
            if (cd.isConnectingToInternet()) {
                // Only a call made while no chain runs stores targets. Later calls, such as the
                // one in LuangageActivity's onCreate, are ignored until the chain ends.
                ANAMInterstitial.loadANAMInterstitialAdLoaded(MainActivity.this, MainActivity.this, MainActivity.class, "Fail");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cartoon:
                // Example: once a Facebook ad has loaded, RequestFlag is false and the ad is
                // shown. On dismiss, the callback starts a new load, opens LuangageActivity and,
                // because the tag is "True", finishes this screen.
                if (!ANAMInterstitial.RequestFlag) {
                    ANAMInterstitial.loadANAMInterstitialAd(MainActivity.this, MainActivity.this, LuangageActivity.class, "True");
                } else {
                    // Still loading, so the screen navigates directly.
                    Intent intent = new Intent(MainActivity.this, LuangageActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;

            case R.id.movies:
                if (!ANAMInterstitial.RequestFlag) {
                    ANAMInterstitial.loadANAMInterstitialAd(MainActivity.this, MainActivity.this, LuangageActivity.class, "True");
                } else {
                    Intent intent = new Intent(MainActivity.this, LuangageActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;

            case R.id.news:
                if (!ANAMInterstitial.RequestFlag) {
                    ANAMInterstitial.loadANAMInterstitialAd(MainActivity.this, MainActivity.this, LuangageActivity.class, "True");
                } else {
                    Intent intent = new Intent(MainActivity.this, LuangageActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;

            case R.id.songs:
                if (!ANAMInterstitial.RequestFlag) {
                    ANAMInterstitial.loadANAMInterstitialAd(MainActivity.this, MainActivity.this, LuangageActivity.class, "True");
                } else {
                    Intent intent = new Intent(MainActivity.this, LuangageActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;

            case R.id.sports:
                if (!ANAMInterstitial.RequestFlag) {
                    ANAMInterstitial.loadANAMInterstitialAd(MainActivity.this, MainActivity.this, LuangageActivity.class, "True");
                } else {
                    Intent intent = new Intent(MainActivity.this, LuangageActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // When this screen finishes after an ad closes, it is still the stored source. This call
        // then sets the tag to "Fail", so a failing reload chain opens nothing from it.
        ANAMInterstitial.release(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Opens StartActivity explicitly and finishes this screen.
        startActivity(new Intent(MainActivity.this, StartActivity.class));
        finish();
    }
}
