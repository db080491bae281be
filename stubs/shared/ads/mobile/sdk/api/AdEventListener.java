// Stand-in for the ads SDK's listener of a full-screen ad, which no registry here serves.
package shared.ads.mobile.sdk.api;

public interface AdEventListener {

    void onAdClosed();

    void onAdLoaded();
}
