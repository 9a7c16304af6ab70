package com.elrovik.livetvchannels;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.elrovik.livetvchannels.AdClass.CommonBanner;
import com.elrovik.livetvchannels.AdClass.CommonNative;

/**
 * Shows the layout with its banner and native ad containers; back reopens LuangageActivity and
 * finishes this screen.
 */
public class TVActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv);

        LinearLayout banner = findViewById(R.id.banner);
        new CommonBanner(TVActivity.this, banner);

        LinearLayout NativeAd = findViewById(R.id.BannerContainer);
        new CommonNative(TVActivity.this, NativeAd);

    }

    @Override
    public void onBackPressed() {
        // Opened explicitly because LuangageActivity finished itself on both paths that lead here.
        startActivity(new Intent(TVActivity.this, LuangageActivity.class));
        finish();
    }
}
