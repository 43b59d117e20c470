// Stand-in for Facebook Audience Network's set-up: no ad network is here, so there is nothing to start.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
