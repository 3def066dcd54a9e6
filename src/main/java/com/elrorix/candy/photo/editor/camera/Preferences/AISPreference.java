/*
 * Manages a directory named aisPreferece under the app's external files directory. It turns
 * bitmaps into PNG bytes and back, and deletes files stored there as the key plus .txt. The
 * instance and context are static, so getInstance keeps one object but replaces the context and
 * recreates the directory on every call.
 */
package com.elrorix.candy.photo.editor.camera.Preferences;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class AISPreference {

    static AISPreference aisPreference = null;
    private static Context context;
    static File prefFile;

    public AISPreference(Context con) {
        context = con;
        prefFile = new File(context.getExternalFilesDir(null), "aisPreferece");
        prefFile.mkdirs();
    }

    public static AISPreference getInstance(Context con) {
        context = con;
        if (aisPreference == null) {
            aisPreference = new AISPreference(context);
        }
        prefFile = new File(context.getExternalFilesDir(null), "aisPreferece");
        prefFile.mkdirs();

        return aisPreference;
    }

    /**
     * PNG is lossless, so the quality value 100 is ignored, and the bytes can be passed straight
     * to deserializeBitmap.
     */
    public byte[] serializeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    public Bitmap deserializeBitmap(byte[] byteArray) {
        // Returns null for a null array, and decodeByteArray also returns null when the bytes do
        // not decode to an image.
        return (byteArray != null ? BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length) : null);
    }

    public void remove(String... keys) {
        for (String key : keys) {

            // A key maps to the file key.txt, so remove("a", "b") deletes a.txt and b.txt and
            // skips any that are absent.
            File file = new File(prefFile, key + ".txt");
            if (file.exists()) {
                file.delete();
            }
        }

    }

    public void clear() {
        File[] files = prefFile.listFiles();
        // File.delete removes files and empty subdirectories only, so a non-empty child directory
        // stays.
        for (File child : files) {
            child.delete();
        }
    }


}
