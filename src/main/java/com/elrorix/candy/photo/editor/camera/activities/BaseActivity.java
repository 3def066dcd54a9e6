/*
 * Base activity for screens that show ads. It asks the Google consent SDK for the user's status,
 * shows the consent form when needed, and then adds a banner to the static container of whichever
 * activity type the context is. Each onResume loads a new interstitial, which showInterstitial
 * displays only once it is ready. A static bitmap carries an image between screens, and the
 * permission dialog texts and DialogType values support subclasses.
 */
package com.elrorix.candy.photo.editor.camera.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.LinearLayout;

import com.elrorix.candy.photo.editor.camera.R;
import com.elrorix.candy.photo.editor.camera.utils.Constants;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.MalformedURLException;
import java.net.URL;

public class BaseActivity extends AppCompatActivity {

    /**
     * Replaced each time a banner is built, so it refers only to the most recent banner.
     */
    AdView mAdView;
    /**
     * Recreated on every onResume by loadFullScreenAds, and read by showInterstitial.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Set by requestConsent and read by showForm once the form has finished loading.
     */
    private ConsentForm consentForm;

    static String mRequestPermissions = "We are requesting the camera and Gallery permission as it is absolutely necessary for the app to perform it's functionality.\nPlease select \"Grant Permission\" to try again and \"Cancel \" to exit the application.";
    static String mGrantPermissions = "Grant Permissions";
    static String mRequsetSettings = "You have rejected the camera and Gallery permission for the application. As it is absolutely necessary for the app to perform you need to enable it in the settings of your device.\nPlease select \"Go to settings\" to go to application settings in your device and \"Cancel \" to exit the application.";
    static String mGoToSettings = "Go To Settings";
    static String mPermissionRejectWarning = "Cannot Proceed Without Permissions";
    static String mCancel = "Cancel";
    /**
     * A single shared slot: each setFinalCropedImage call replaces the previous bitmap for every
     * activity.
     */
    static Bitmap globalBitmap;

    public final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS  = 1 ;
    String CAMERA_PERMISSION = android.Manifest.permission.CAMERA;
    String READ_EXTERNAL_STORAGE_PERMISSION = android.Manifest.permission.READ_EXTERNAL_STORAGE;
    String WRITE_EXTERNAL_STORAGE_PERMISSION = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

    static int mDialogType;

    /**
     * The publisher id comes from a string resource, and the result arrives asynchronously in the
     * listener.
     */
    public void checkForConsent(final Context context) {
        ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        String[] publisherIds = {getResources().getString(R.string.publisherIds)};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                switch (consentStatus) {
                    case PERSONALIZED:
                        showPersonalizedAds(context);
                        Log.e("tagConsent", "PERSONALIZED");
                        break;

                    case NON_PERSONALIZED:
                        Log.e("tagConsent", "NON_PERSONALIZED");
                        showNonPersonalizedAds(context);
                        break;

                    case UNKNOWN:
                        Log.e("tagConsent", "UNKNOWN");
                        // For an unknown status inside the EEA, or where the location is unknown,
                        // the consent form is shown. Elsewhere personalized ads are used.
                        if (ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown()) {
                            requestConsent(context);
                        } else {
                            showPersonalizedAds(context);
                        }
                        break;
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // Nothing else runs on failure, so no banner is added for this call.
                Log.e("tagConsent", "Failed to update consent information ");

            }
        });
        // Makes the SDK treat the device as located in the EEA, which affects the
        // isRequestLocationInEeaOrUnknown checks in the callbacks.
        consentInformation.setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA);
    }

    public void requestConsent(final Context context) {
        URL privacyUrl = null;
        try {
            // The catch is needed only because the URL constructor declares a checked exception.
            // If it were thrown, the builder would receive null.
            privacyUrl = new URL("https://privacy-policy.example");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        consentForm = new ConsentForm.Builder(context, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // The form is shown only here, after loading completes, because loading is
                        // asynchronous.
                        showForm();
                        Log.d("TAG", "form is loaded");
                    }

                    @Override
                    public void onConsentFormOpened() {
                        // Consent form was displayed.
                    }

                    @Override
                    public void onConsentFormClosed(
                            ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        switch (consentStatus) {
                            case PERSONALIZED:
                                showPersonalizedAds(context);
                                break;
                            case NON_PERSONALIZED:
                                showNonPersonalizedAds(context);
                                break;
                            // An unknown status inside the EEA opens the form again, so it
                            // reappears until the user chooses. Outside the EEA this path uses
                            // non-personalized ads, unlike checkForConsent, which uses
                            // personalized ones.
                            case UNKNOWN: {
                                if (ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown()) {
                                    requestConsent(context);
                                } else {
                                    showNonPersonalizedAds(context);
                                }
                            }
                            break;
                        }

                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        // Loading runs asynchronously, and the listener above drives every later step.
        consentForm.load();
    }

    // form check for consent
    private void showForm() {
        if (consentForm == null) {
            Log.d("TAG", "form is null");
        } else if (consentForm != null) {
            Log.d("TAG", "form ~show ");
            // Shows the form loaded by requestConsent.
            consentForm.show();
        } else {
            Log.d("TAG", "Form isnt't showing");

        }
    }

    /**
     * The context must be one of the four activity types, and that activity's static banner
     * container must already exist. The home screen gets a medium rectangle and the other screens
     * get a smart banner.
     */
    private void showNonPersonalizedAds(Context context) {
        if(isOnline()) {
            LinearLayout ll = null;
            mAdView = new AdView(context);
            boolean isHomeScreen = false;
            if (context instanceof HomeScreenActivity) {
                ll = HomeScreenActivity.linearAdsBanner;
                isHomeScreen = true;
            } else if (context instanceof SaveShareImageActivity)
                ll = SaveShareImageActivity.linearAdsBanner;
            else if (context instanceof MirrorImageActivity) {
                ll = MirrorImageActivity.linearAdsBanner;
            } else if (context instanceof CreateCollageActivity) {
                ll = CreateCollageActivity.linearAdsBanner;
            }
            // A banner is added only to an empty container, so repeated consent callbacks do not
            // stack banners.
            if (ll.getChildCount() <= 0) {
                mAdView = new AdView(context);
                if(!isHomeScreen){
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                }else{
                    mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                }
                mAdView.setAdUnitId(Constants.ADS_ADMOB_BANNER_ID);
                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                        .build();
                // The view is attached before loading so it displays as soon as the ad arrives.
                ll.addView(mAdView);
                mAdView.loadAd(adRequest);
            }
        }
    }

    public static void setFinalCropedImage(Bitmap bitmap){
        globalBitmap = bitmap;
    }

        public static Bitmap getFinalCropedImage(){
        return  globalBitmap;
        }




    public boolean isOnline()
    {
        try
        {
            ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
            // When there is no active network, getActiveNetworkInfo returns null. The resulting
            // exception is caught, so the method returns false.
            return connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
        }
        catch(Exception e)
        {
        }
        return false;
    }


    /**
     * Picks the container and size the same way as showNonPersonalizedAds, but sends a plain
     * request, which allows personalized ads.
     */
    private void showPersonalizedAds(Context context) {
        if(isOnline()) {
            LinearLayout ll= null;
            boolean isHomeScreen = false;
            if (context instanceof HomeScreenActivity){
                ll = HomeScreenActivity.linearAdsBanner;
                isHomeScreen = true;
            }
            else if (context instanceof SaveShareImageActivity)
                ll = SaveShareImageActivity.linearAdsBanner;
             else if(context instanceof MirrorImageActivity){
                ll = MirrorImageActivity.linearAdsBanner;
            }
            else if(context instanceof CreateCollageActivity){
                ll = CreateCollageActivity.linearAdsBanner;
            }

            if(ll.getChildCount() <= 0) {
                mAdView = new AdView(context);
                if(!isHomeScreen){
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                }else{
                    mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                }
                mAdView.setAdUnitId(Constants.ADS_ADMOB_BANNER_ID);
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                ll.addView(mAdView);
                mAdView.loadAd(adRequest);
            }
        }
    }


    public static Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        // Consumed by showNonPersonalizedAds through addNetworkExtrasBundle.
        extras.putString("npa", "1");
        return extras;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Initialization runs on every resume, then a new interstitial loads. Any exception is
        // caught so the resume still completes.
        MobileAds.initialize(this,
                getString(R.string.admob_app_id));
        try {
            loadFullScreenAds();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showInterstitial() {
               // The ad appears only when ads are enabled, the type is admob and the current
               // interstitial has finished loading. Otherwise the call does nothing.
               if (Constants.ADS_STATUS && Constants.ADS_TYPE.equals("admob")) {
                   if(mInterstitialAd!=null){
                       if (mInterstitialAd.isLoaded()){
                           mInterstitialAd.show();
                       }
                   }
               }
    }

    void loadFullScreenAds() throws Exception {

        // A fresh interstitial replaces the previous one, so an ad loaded earlier but never shown
        // is dropped.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Constants.ADS_ADMOB_FULLSCREEN_ID);
        AdRequest adRequest = new AdRequest.Builder()
               .build();
        mInterstitialAd.loadAd(adRequest);

        // The callbacks only call super, and onAdClosed requests nothing, so the next interstitial
        // is loaded on the following onResume.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
            }
        });
    }




    /**
     * Source-retained IntDef, so lint limits values annotated with DialogType to 0 and 1, and
     * nothing is checked at runtime.
     */
    @IntDef({DialogType.DIALOG_DENY, DialogType.DIALOG_NEVER_ASK})
    @Retention(RetentionPolicy.SOURCE)
    @interface DialogType {
        int DIALOG_DENY = 0;
        int DIALOG_NEVER_ASK = 1;
    }

}
