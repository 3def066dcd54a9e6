/*
 * Computes a box with a given aspect ratio from a parent layout size, and converts percentages, dp
 * values and colors against it. All sizing state is static, so each getInstance call overwrites
 * the parent size and ratio and recomputes the box through init. Every returned reference
 * therefore sees the latest values.
 */
package com.elrorix.candy.photo.editor.camera.Preferences;

import android.content.Context;
import android.util.DisplayMetrics;

public class Utils {

    private static Utils utils = null;
    private static int parentLayoutWidth;
    private static int parentLayoutHeight;
    static int layoutWidth;
    static int layoutHeight;
    static int xRatio = 1;
    static int yRatio = 1;


    /**
     * Both arrays must hold at least two entries: width then height, and x ratio then y ratio.
     */
    public static Utils getInstance(Context con, int[] parentLayoutSize, int[] ratio) {

        if (utils == null)
            utils = new Utils();

        parentLayoutWidth = parentLayoutSize[0];
        parentLayoutHeight = parentLayoutSize[1];
        xRatio = ratio[0];
        yRatio = ratio[1];
        init(con);
        return utils;

    }


    /**
     * The larger ratio side takes the parent's full dimension, and integer division scales the
     * other side and truncates it. For example, 4:3 in a 1080-wide parent gives 1080 by 810, and
     * 3:4 in a 1920-high parent gives 1440 by 1920. Equal ratios give a square the size of the
     * parent width.
     */
    private static void init(Context con) {

        if (xRatio > yRatio) {
            layoutWidth = parentLayoutWidth;
            layoutHeight = layoutWidth * yRatio / xRatio;
        } else if (xRatio < yRatio) {
            layoutHeight = parentLayoutHeight;
            layoutWidth = layoutHeight * xRatio / yRatio;
        }  else {
            layoutWidth = parentLayoutWidth;
            layoutHeight = parentLayoutWidth;
        }

    }

    public int getLayoutWidth() {
        return layoutWidth;
    }

    public int getLayoutHeight() {
        return layoutHeight;
    }

    public static int dpToPx(Context con, int dp) {
        DisplayMetrics displayMetrics = con.getResources().getDisplayMetrics();
        // Uses the density bucket over 160. Example: densityDpi 320 and 10 dp give 20 px.
        float px = dp * displayMetrics.density;

        // Rounds half up, so 3 dp at density 1.5 gives 4.5, which becomes 5 px.
        return Math.round(px);
    }

    public float getPercentageRelativeToLayoutWidth(float percentage) {
        return (layoutWidth * percentage) / 100f;
    }


    public float getPercentageRelativeToLayoutHeight(float percentage) {
        return (layoutHeight * percentage) / 100f;
    }
    public String getColor(int color) {
        // Masking drops the alpha byte, so 0xFF00FF00 becomes #00FF00.
        return String.format("#%06X", 0xFFFFFF & color);
    }


}
