/*
 * Shows a splash layout for five seconds and then routes the user. If the "IS_TERMS_ACCEPT" flag
 * in the "userPref" preferences is true, it opens MainActivity, otherwise DisclourActivity, and
 * then finishes itself; onDestroy clears the pending callback.
 */
package com.free.robux.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import shared.core.app.base.BaseActivity;

import com.robux.roblux.harmix.R;

public class SplashActivity extends BaseActivity {
    private final Handler handler = new Handler();

    public void openNextScreen() {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE);
        // The flag defaults to false, so a first run or cleared app data goes to the disclosure
        // screen.
        if (sharedpreferences.getBoolean("IS_TERMS_ACCEPT", false)) {
            openActivity(MainActivity.class);
        } else {
            openActivity(DisclourActivity.class);
        }
        // Finishing here keeps back from the next screen from returning to the splash.
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        initScreen();

        // The 5000 ms delay runs on this activity's handler, so onDestroy can cancel it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                openNextScreen();
            }
        }, 5000);
    }

    /** Leaving the splash early, as with back, cancels the wait and opens no next screen. */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
