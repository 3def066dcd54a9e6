/*
 * Sets up the collage screen: inflates its layout, points the static banner container at this
 * screen's view, then starts the consent check, which ends with a banner placed there.
 */
package com.elrorix.candy.photo.editor.camera.activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.elrorix.candy.photo.editor.camera.R;

/**
 * Collage screen. Asks for ad consent and shows a smart banner.
 */
public class CreateCollageActivity extends BaseActivity {

    /**
     * Static, so each onCreate replaces the reference.
     */
    static LinearLayout linearAdsBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_collage);
        linearAdsBanner = findViewById(R.id.linearAdsBanner);
        checkForConsent(this);
    }
}
