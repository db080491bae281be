package com.free.robux.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import shared.core.app.base.BaseActivity;

import com.robux.roblux.harmix.R;

public class DisclourActivity extends BaseActivity {

    /**
     * Stores the accepted terms in "userPref", where SplashActivity reads them, so the next launch
     * goes straight to MainActivity.
     */
    public void accept(View view) {
        getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE).edit()
                .putBoolean("IS_TERMS_ACCEPT", true).apply();
        openActivity(MainActivity.class);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclour);
    }
}
