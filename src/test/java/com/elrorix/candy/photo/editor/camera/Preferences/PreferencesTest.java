/*
 * Checks two helpers: AISPreference, which keeps files in its own app folder and round-trips
 * bitmaps, and Utils, which fits an aspect ratio inside a parent size and converts colours and dp.
 */
package com.elrorix.candy.photo.editor.camera.Preferences;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aisPreferenceKeepsFilesInItsFolder() throws Exception {
        AISPreference preference = AISPreference.getInstance(context);
        // getInstance alone must create this folder.
        File folder = new File(context.getExternalFilesDir(null), "aisPreferece");
        assertTrue(folder.isDirectory());

        Bitmap bitmap = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(1, 0, Color.RED);
        // A round trip keeps pixels and width; a null input gives null rather than an exception.
        Bitmap copy = preference.deserializeBitmap(preference.serializeBitmap(bitmap));
        assertEquals(Color.RED, copy.getPixel(1, 0));
        assertEquals(2, copy.getWidth());
        assertNull(preference.deserializeBitmap(null));

        assertTrue(new File(folder, "a.txt").createNewFile());
        assertTrue(new File(folder, "b.txt").createNewFile());
        // Names are given without the .txt extension, and an unknown name is skipped without
        // error, so only b.txt survives.
        preference.remove("a", "missing");
        assertArrayEquals(new String[]{"b.txt"}, folder.list());
        // clear empties the folder but keeps it, since list() still returns an array rather than
        // null.
        preference.clear();
        assertEquals(0, folder.list().length);
    }

    @Test
    public void utilsFitsTheRatioIntoTheParent() {
        int[] parent = {1080, 1920};
        // For 4:3 in 1080x1920 the width binds, so the height is 1080*3/4 = 810; 50% of the width
        // is 540 and 10% of the height is 81.
        Utils landscape = Utils.getInstance(context, parent, new int[]{4, 3});
        assertEquals(1080, landscape.getLayoutWidth());
        assertEquals(810, landscape.getLayoutHeight());
        assertEquals(540f, landscape.getPercentageRelativeToLayoutWidth(50), 0f);
        assertEquals(81f, landscape.getPercentageRelativeToLayoutHeight(10), 0f);

        // 9:16 fills the parent exactly, as 1080*16/9 = 1920.
        Utils portrait = Utils.getInstance(context, parent, new int[]{9, 16});
        assertEquals(1080, portrait.getLayoutWidth());
        assertEquals(1920, portrait.getLayoutHeight());

        Utils square = Utils.getInstance(context, parent, new int[]{1, 1});
        assertEquals(1080, square.getLayoutWidth());
        assertEquals(1080, square.getLayoutHeight());
        // The alpha byte is dropped and the rest is formatted as #RRGGBB.
        assertEquals("#112233", square.getColor(0xFF112233));

        // At density 2, 10 dp comes out as 20 px.
        context.getResources().getDisplayMetrics().density = 2f;
        assertEquals(20, Utils.dpToPx(context, 10));
    }
}
