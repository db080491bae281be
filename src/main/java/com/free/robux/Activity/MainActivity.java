/*
 * Home screen: its Start handler, reached from the layout's start button, opens StartActivity
 * without finishing, so back returns here.
 */
package com.free.robux.Activity;

import android.os.Bundle;
import android.view.View;

import shared.core.app.base.BaseActivity;

import com.robux.roblux.harmix.R;

public class MainActivity extends BaseActivity {

    public void Start(View view) {
        openActivity(StartActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
