package com.elrorix.candy.photo.editor.camera.activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.elrorix.candy.photo.editor.camera.R;

/**
 * The launcher screen. Asks for ad consent and shows a medium-rectangle banner.
 */
public class HomeScreenActivity extends BaseActivity {

    static LinearLayout linearAdsBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        linearAdsBanner = findViewById(R.id.linearAdsBanner);
        checkForConsent(this);
    }
}
