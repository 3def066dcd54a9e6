package com.google.ads.consent;

/** Stand-in for Google's Consent SDK: hears the outcome of a consent information update. */
public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String reason);
}
