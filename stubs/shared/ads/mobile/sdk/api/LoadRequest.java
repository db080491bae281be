// Stand-in for the ads SDK's load request, which no registry here serves: its payload is an empty Bundle.
package shared.ads.mobile.sdk.api;

import android.os.Bundle;

public final class LoadRequest {

    public final Bundle payload = new Bundle();

    public static final class Builder {

        public LoadRequest build() {
            return new LoadRequest();
        }
    }
}
