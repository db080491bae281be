/*
 * Base for the app's screens. It provides helpers to start another screen, wire the shared
 * back-and-title header, show the count_dialog layout with a title and text, and manage one
 * interstitial per screen. A screen must call initScreen before showInterstitial, which reads the
 * field initScreen sets. initHeader needs a content view that holds back and title.
 * showCountDialog returns its dialog so callers can replace button1's handler.
 */
package shared.core.app.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import shared.ads.mobile.sdk.api.AdEventListener;
import shared.ads.mobile.sdk.api.FullScreenAd;
import shared.ads.mobile.sdk.api.LoadRequest;
import support.compat.app.AdsInitializer;

import com.robux.roblux.harmix.R;

public class BaseActivity extends Activity {

    /**
     * Stays null until initScreen runs; each activity has its own.
     */
    public FullScreenAd interstitial;

    /**
     * The intent has no flags, so the current screen stays on the back stack unless the caller
     * finishes it.
     */
    public void openActivity(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    /** Sets up the ads SDK and loads this screen's interstitial; the next loads once it closes. */
    public void initScreen() {
        AdsInitializer.initialize(getApplicationContext(), getString(R.string.admob_google_app_id));
        interstitial = new FullScreenAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitial.setAdListener(new AdEventListener() {
            @Override
            public void onAdClosed() {
                // Requesting a new ad on close keeps one ready for the next showInterstitial.
                interstitial.controller.load(new LoadRequest.Builder().build().payload);
            }

            @Override
            public void onAdLoaded() {

            }
        });
        // Makes the first request, so an ad can be ready by the first close.
        interstitial.controller.load(new LoadRequest.Builder().build().payload);
    }

    public void showInterstitial() {
        // When no ad is loaded, nothing is shown and nothing is queued.
        if (interstitial.isLoaded()) {
            interstitial.controller.show();
        }
    }

    /** The header of the menu's screens: back closes the screen, the title shows its label. */
    public void initHeader() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title)).setText(getTitle());
    }

    /**
     * Reuses the count dialog with its default closing button.
     */
    public void openPolicy() {
        showCountDialog(getString(R.string.privacy_policy), getString(R.string.policy_text));
    }

    /** Shows count_dialog with this title and text; button1 closes it unless a caller sets its own click. */
    public Dialog showCountDialog(String title, String text) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.count_dialog);
        ((TextView) dialog.findViewById(R.id.textDialog)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_myresult)).setText(text);
        // This is the default handler; a later setOnClickListener on button1 replaces it.
        dialog.findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The dialog is shown before it is returned, so the caller gets a live dialog.
        dialog.show();
        return dialog;
    }
}
