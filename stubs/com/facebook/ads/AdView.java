// Stand-in for Facebook Audience Network's banner: no ad network is here, so it loads nothing and stays empty.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public final class AdView extends LinearLayout {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
