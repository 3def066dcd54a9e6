/*
 * Drives the screens through their shared consent-and-ads flow: the consent form appears as an
 * AlertDialog, a choice is made by clicking a list item, and the banner is then read from each
 * screen's static container. The AdMob extras bundle tells the choice apart: none for
 * personalized, "npa" = "1" for non-personalized. Robolectric starts each test with a fresh
 * application, so a stored choice carries over only within one test.
 */
package com.elrorix.candy.photo.editor.camera.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.LinearLayout;

import com.elrorix.candy.photo.editor.camera.utils.Constants;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Positions in the form's item list; they hold only when both options are offered,
     * personalized listed first.
     */
    private static final int PERSONALIZED = 0;
    private static final int NON_PERSONALIZED = 1;

    private static <T extends Activity> T start(Class<T> screen) {
        // setup() takes the activity through create, start and resume, so the consent check in
        // onCreate has already run.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static AlertDialog consentForm() {
        // Latest dialog shown in this test, by any activity.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static AdView onlyBanner(LinearLayout container) {
        // Exactly one child proves that repeated consent checks add no second banner.
        assertEquals(1, container.getChildCount());
        AdView banner = (AdView) container.getChildAt(0);
        assertEquals(Constants.ADS_ADMOB_BANNER_ID, banner.getAdUnitId());
        return banner;
    }

    @Test
    public void launcherAsksConsentAndShowsMediumRectangleOfTheChoice() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher entry resolves to the home screen.
        assertEquals(HomeScreenActivity.class.getName(), launch.getComponent().getClassName());
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, launch).setup().get();
        // The interstitial is created and loaded during creation, before any consent; only the
        // banner waits for the choice.
        assertEquals(Constants.ADS_ADMOB_FULLSCREEN_ID, home.mInterstitialAd.getAdUnitId());
        assertTrue(home.mInterstitialAd.isLoaded());
        assertEquals(0, HomeScreenActivity.linearAdsBanner.getChildCount());

        shadowOf(consentForm()).clickOnItem(PERSONALIZED);
        AdView banner = onlyBanner(HomeScreenActivity.linearAdsBanner);
        assertSame(AdSize.MEDIUM_RECTANGLE, banner.getAdSize());
        // A personalized choice sends no AdMob extras at all.
        assertNull(banner.getAdRequest().getNetworkExtrasBundle(AdMobAdapter.class));

        // The stored choice answers the next check, and stacks no second banner.
        home.checkForConsent(home);
        assertSame(banner, onlyBanner(HomeScreenActivity.linearAdsBanner));
    }

    @Test
    public void otherScreensShowSmartBannerOfTheStoredChoice() {
        SaveShareImageActivity save = start(SaveShareImageActivity.class);
        AlertDialog form = consentForm();
        shadowOf(form).clickOnItem(NON_PERSONALIZED);
        AdView banner = onlyBanner(SaveShareImageActivity.linearAdsBanner);
        assertEquals("1", banner.getAdRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
        save.checkForConsent(save);
        assertSame(banner, onlyBanner(SaveShareImageActivity.linearAdsBanner));

        start(MirrorImageActivity.class);
        start(CreateCollageActivity.class);
        // No new form appeared: the choice stored by the first screen answers the later screens'
        // checks directly.
        assertSame(form, consentForm());
        for (LinearLayout container : new LinearLayout[]{SaveShareImageActivity.linearAdsBanner,
                MirrorImageActivity.linearAdsBanner, CreateCollageActivity.linearAdsBanner}) {
            banner = onlyBanner(container);
            // Only the home screen uses the medium rectangle; these three get the smart banner.
            assertSame(AdSize.SMART_BANNER, banner.getAdSize());
            assertEquals("1", banner.getAdRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
        }
    }

    @Test
    public void consentFormClosedWithoutChoiceOpensAgain() {
        start(MirrorImageActivity.class);
        AlertDialog form = consentForm();
        form.cancel();
        // Dialog cancel is delivered through a message on the main looper, so idling runs the
        // cancel listener, which opens a fresh form.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(form, consentForm());
        assertTrue(consentForm().isShowing());
        // Closing with no choice places no banner.
        assertEquals(0, MirrorImageActivity.linearAdsBanner.getChildCount());
    }

    @Test
    public void offlineScreenGetsNoBanner() {
        // With no active network the screen is treated as offline, so even after a choice no
        // banner is added.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        start(CreateCollageActivity.class);
        shadowOf(consentForm()).clickOnItem(PERSONALIZED);
        assertEquals(0, CreateCollageActivity.linearAdsBanner.getChildCount());
    }

    @Test
    public void interstitialShowsOnlyWhenAdmobIsOnAndLoaded() {
        HomeScreenActivity home = start(HomeScreenActivity.class);
        final int[] opened = {0};
        home.mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                opened[0]++;
            }
        });
        // Each of these two switches alone must block the interstitial.
        try {
            Constants.ADS_STATUS = false;
            home.showInterstitial();
            Constants.ADS_STATUS = true;
            Constants.ADS_TYPE = "other";
            home.showInterstitial();
            assertEquals(0, opened[0]);
        } finally {
            Constants.ADS_STATUS = true;
            Constants.ADS_TYPE = "admob";
        }
        home.showInterstitial();
        assertFalse(home.mInterstitialAd.isLoaded());
        // show has cleared the loaded flag, so this second call opens nothing and the count stays
        // at 1.
        home.showInterstitial();
        assertEquals(1, opened[0]);
    }

    @Test
    public void croppedImageIsSharedBetweenScreens() {
        Bitmap image = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // Set through one screen class and read through another, the image is one shared value
        // rather than one per screen.
        SaveShareImageActivity.setFinalCropedImage(image);
        assertSame(image, MirrorImageActivity.getFinalCropedImage());
    }
}
