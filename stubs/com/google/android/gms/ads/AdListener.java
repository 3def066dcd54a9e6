package com.google.android.gms.ads;

/** Stand-in for Google's Mobile Ads SDK: hears an ad's events. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
