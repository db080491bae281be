// Stand-in for the ads SDK's initializer, which no registry here serves: it only records the app id.
package support.compat.app;

import android.content.Context;

public final class AdsInitializer {

    public static String appId;

    public static void initialize(Context context, String appId) {
        AdsInitializer.appId = appId;
    }
}
