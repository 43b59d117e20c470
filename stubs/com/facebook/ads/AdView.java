// Stand-in for Facebook Audience Network's banner: no ad network is here, so it loads nothing and shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public final class AdView extends View {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
