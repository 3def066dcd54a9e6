package com.elrorix.candy.photo.editor.camera.utils;

/**
 * Ad settings. The ad unit ids are Google's published test ids.
 */
public class Constants {

    public static boolean ADS_STATUS = true;
    public static String ADS_TYPE = "admob";
    public static String ADS_ADMOB_BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    public static String ADS_ADMOB_FULLSCREEN_ID = "ca-app-pub-3940256099942544/1033173712";
}
