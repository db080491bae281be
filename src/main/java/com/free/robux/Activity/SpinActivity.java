/*
 * Runs a spin-the-wheel screen with ad breaks: onCreate fills the wheel from a string array,
 * starts the ad SDK and requests a first full-screen ad. A tap on the spin button starts a
 * rotation, and when the wheel stops, onStopRotation shows the landed item as a toast and opens
 * one of two dialogs. Both dialogs' buttons share the single interstitialAd field: if an ad is
 * loaded it is shown and the dialog closes when the ad closes, which also requests the next ad;
 * otherwise the dialog just closes.
 */
package com.free.robux.Activity;

import support.compat.app.AdsInitializer;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import shared.ads.mobile.sdk.api.AdEventListener;
import shared.ads.mobile.sdk.api.FullScreenAd;
import shared.ads.mobile.sdk.api.LoadRequest;
import shared.core.app.base.BaseActivity;

import com.adefruandta.spinningwheel.SpinningWheelView;
import com.robux.roblux.harmix.R;

public class SpinActivity extends BaseActivity implements SpinningWheelView.OnRotationListener<String>, View.OnClickListener {

    /**
     * The wheel reports back to this activity, because onCreate registers it as the rotation
     * listener.
     */
    public SpinningWheelView wheel;
    public Button spinButton;
    /**
     * One ad object serves the whole activity: it is loaded in onCreate and reloaded after each
     * close, and both dialogs check isLoaded before showing it.
     */
    public FullScreenAd interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);

        wheel = findViewById(R.id.wheel);
        Button rotateButton = findViewById(R.id.rotate);
        spinButton = findViewById(R.id.spin);
        TextView txnCredit=findViewById(R.id.txncredit);
        TextView txnDebit=findViewById(R.id.txndebit);
        TextView txtSpinCoin=findViewById(R.id.txtspincoin);
        // The SDK is initialized before the ad object is built and its first load is requested.
        AdsInitializer.initialize(getApplicationContext(), getString(R.string.admob_google_app_id));
        interstitialAd = new FullScreenAd(SpinActivity.this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.controller.load(new LoadRequest.Builder().build().payload);

        // The text of the item the wheel stops on is the string that onStopRotation receives.
        wheel.setItems(R.array.spin);
        wheel.setOnRotationListener(this);

        spinButton.setOnClickListener(this);


    }

    @Override
    public void onStopRotation(String item) {
        Toast.makeText(this,item,Toast.LENGTH_LONG).show();
        Log.d("spinItem",item);
        // A substring test: any item whose text contains "365 RBX" anywhere takes this dialog, and
        // every other item takes the second one.
        if(item.contains("365 RBX")) {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.win_dailog);
            // Together with setCancelable(false) below, this leaves button1 as the only way to
            // close this dialog; the second dialog sets neither, so back or an outside touch can
            // close it with no ad.
            dialog.setCanceledOnTouchOutside(false);
            final Button button1 = dialog.findViewById(R.id.button1);
            dialog.setCancelable(false);
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no ad loaded, the dialog is dismissed at once and no new load is
                    // requested here, so a failed first load is not retried from this path.
                    if (interstitialAd.isLoaded()){
                        interstitialAd.controller.show();
                        // The listener is attached right after show(), and its onAdClosed
                        // dismisses the dialog, so the dialog stays up behind the ad until the ad
                        // is closed.
                        interstitialAd.setAdListener(new AdEventListener(){
                            @Override
                            public void onAdClosed() {
                                dialog.dismiss();
                                // Load the next ad once this one is closed.
                                interstitialAd.controller.load(new LoadRequest.Builder().build().payload);
                            }

                            @Override
                            public void onAdLoaded() {

                            }
                        });

                    }else{
                        dialog.dismiss();
                    }

                }
            });
            dialog.show();
        }else{
            // Same button flow as above, but with the other layout and a dialog that can still be
            // cancelled.
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.win_no_dailog);
            final Button button1 = dialog.findViewById(R.id.button1);
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (interstitialAd.isLoaded()){
                        interstitialAd.controller.show();
                        interstitialAd.setAdListener(new AdEventListener(){
                            @Override
                            public void onAdClosed() {
                                dialog.dismiss();
                                // Load the next ad once this one is closed.
                                interstitialAd.controller.load(new LoadRequest.Builder().build().payload);
                            }

                            @Override
                            public void onAdLoaded() {

                            }
                        });

                    }else{
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onRotation() {
        Log.d("XXXX","On Rotation");
    }

    @Override
    public void onClick(View v) {
        // Each tap on the spin button, the only view given this listener, starts a rotation that
        // ends in onStopRotation.
        wheel.rotate(100, 3000, 50);
    }
    }
