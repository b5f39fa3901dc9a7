// Stand-in for StartApp's SDK set-up (an ad service, not rebuilt): it does nothing.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String applicationId, boolean returnAds) {
    }
}
