package com.google.ads.mediation.admob;

/** Stand-in for Google's AdMob mediation adapter: only a key for network extras. */
public class AdMobAdapter {
}
