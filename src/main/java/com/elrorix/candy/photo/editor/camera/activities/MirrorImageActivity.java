package com.elrorix.candy.photo.editor.camera.activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.elrorix.candy.photo.editor.camera.R;

/**
 * Mirror effect screen. Asks for ad consent and shows a smart banner.
 */
public class MirrorImageActivity extends BaseActivity {

    static LinearLayout linearAdsBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mirror_image);
        linearAdsBanner = findViewById(R.id.linearAdsBanner);
        checkForConsent(this);
    }
}
