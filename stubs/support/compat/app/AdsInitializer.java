// Stand-in for the ads SDK's initializer, which no registry here serves: there is no SDK to set up, so it does nothing.
package support.compat.app;

import android.content.Context;

public final class AdsInitializer {

    public static void initialize(Context context, String appId) {
    }
}
