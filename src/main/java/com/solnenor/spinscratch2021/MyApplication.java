/*
 * Initializes the Audience Network ads SDK once, when the application process starts.
 */
package com.solnenor.spinscratch2021;

import com.facebook.ads.AudienceNetworkAds;

import androidx.multidex.MultiDexApplication;

public final class MyApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
    }
}
