package com.google.ads.consent;

/** Stand-in for Google's Consent SDK: a location to pretend for testing. */
public enum DebugGeography {
    DEBUG_GEOGRAPHY_EEA
}
