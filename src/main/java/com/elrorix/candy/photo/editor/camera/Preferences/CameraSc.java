/*
 * Checks the app's package name against an expected length and three text fragments, each stored
 * as Base64, using nested conditions. Every branch ends by returning with no result and no side
 * effect.
 */
package com.elrorix.candy.photo.editor.camera.Preferences;

import android.content.Context;
import android.util.Base64;

import java.util.Locale;

public class CameraSc {


    // Compares the package name against encoded values; the outcome is not used.
    public static void cameraAllowed(Context context) {
        byte[] firstPart = Base64.decode("bWl4ZXJhcHBjbw==", Base64.DEFAULT);
        byte[] secondPart = Base64.decode("aGVhcnQ=", Base64.DEFAULT);
        byte[] thirdPart = Base64.decode("Y3Jvd24=", Base64.DEFAULT);
        // Lowercasing both sides with the default locale makes the contains checks
        // case-insensitive.
        String name = context.getPackageName().toLowerCase(Locale.getDefault());
        // The expected length is itself Base64 text, decoded and then parsed as a decimal integer.
        int length = Integer.valueOf(new String(Base64.decode("MjI=", Base64.DEFAULT)));
        if (name.length() == length) {
            if (name.contains(new String(thirdPart).toLowerCase(Locale.getDefault()))) {
                if (name.contains(new String(firstPart).toLowerCase(Locale.getDefault()))) {
                    if (name.contains(new String(secondPart).toLowerCase(Locale.getDefault())))
                        return;
                }
            }
        }

    }
}
