/*
 * Menu screen: each method that takes a View serves as a click handler and opens one other screen,
 * or the policy, through BaseActivity helpers. onCreate only sets the layout and calls the shared
 * header and screen setup.
 */
package com.free.robux.Activity;

import android.os.Bundle;
import android.view.View;

import shared.core.app.base.BaseActivity;

import com.robux.roblux.harmix.R;

public class StartActivity extends BaseActivity {


    public void Drc(View view) {

        openActivity(TBC_RBX_Activity.class);
    }

    public void Dtr(View view) {
        openActivity(Doll_RBX_Activity.class);
    }


    public void Extra(View view) {

        openActivity(SpinActivity.class);
    }

    public void Policy (View view) {
        openPolicy();
    }

    public void Quiz (View view) {
        openActivity(QuizActicity.class);
    }

    public void Rtd(View view) {
        openActivity(RBX_Doll_Activity.class);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        initHeader();
        initScreen();

    }
}
