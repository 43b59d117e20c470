package com.solnenor.spinscratch2021;

import com.facebook.ads.AudienceNetworkAds;

import e.q.f_2;

public final class MyApplication extends f_2 {

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs once per process, before any activity creates an AdView.
        AudienceNetworkAds.initialize(this);
    }
}
