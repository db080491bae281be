// Stand-in for the ads SDK's full-screen (interstitial) ad, which no registry here serves. It fetches
// nothing: a load marks the ad loaded at once, and show opens a plain dialog with the word "Ad" whose
// closing calls the listener's onAdClosed.
package shared.ads.mobile.sdk.api;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

public class FullScreenAd {

    public final Controller controller = new Controller();
    private final Context context;
    private AdEventListener listener;
    private boolean loaded;

    public FullScreenAd(Context context) {
        this.context = context;
    }

    /** Nothing is fetched, so the ad unit is not needed. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public class Controller {

        public void load(Bundle payload) {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        }

        public void show() {
            if (!loaded) {
                return;
            }
            loaded = false;
            TextView text = new TextView(context);
            text.setText("Ad");
            text.setTextSize(48);
            Dialog dialog = new Dialog(context);
            dialog.setContentView(text);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                }
            });
            dialog.show();
        }
    }
}
