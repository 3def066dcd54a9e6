package com.elrorix.candy.photo.editor.camera.activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.elrorix.candy.photo.editor.camera.R;

/**
 * Screen for saving and sharing the edited image. Asks for ad consent and shows a smart banner.
 */
public class SaveShareImageActivity extends BaseActivity {

    static LinearLayout linearAdsBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_share_image);
        linearAdsBanner = findViewById(R.id.linearAdsBanner);
        checkForConsent(this);
    }
}
