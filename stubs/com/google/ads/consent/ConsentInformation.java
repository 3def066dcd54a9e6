package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Google's Consent SDK. The status is the choice made on the ConsentForm, kept in the app's
 * SharedPreferences. With no location server here, the location is always unknown.
 */
public class ConsentInformation {

    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        boolean valid = publisherIds.length > 0;
        for (String id : publisherIds) {
            valid &= id != null && !id.trim().isEmpty();
        }
        if (valid) {
            listener.onConsentInfoUpdated(getConsentStatus());
        } else {
            listener.onFailedToUpdateConsentInfo("No publisher id");
        }
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(preferences.getString("status", ConsentStatus.UNKNOWN.name()));
    }

    public void setConsentStatus(ConsentStatus status) {
        preferences.edit().putString("status", status.name()).apply();
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }

    public void setDebugGeography(DebugGeography debugGeography) {
    }
}
