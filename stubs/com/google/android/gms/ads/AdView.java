/*
 * Measures nothing until loadAd, then the ad size in dp times density, or the offered width when
 * the width is negative.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for Google's Mobile Ads SDK: fetches no ad. Once loaded it is a plain grey box of the ad's
 * size.
 */
public class AdView extends View {

    private AdSize adSize;
    private String adUnitId;
    private AdRequest adRequest;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        this.adRequest = adRequest;
        setBackgroundColor(Color.GRAY);
        requestLayout();
    }

    public AdRequest getAdRequest() {
        return adRequest;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adRequest == null) {
            setMeasuredDimension(0, 0);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int width = adSize.getWidth() < 0 ? MeasureSpec.getSize(widthMeasureSpec) : Math.round(adSize.getWidth() * density);
        setMeasuredDimension(width, Math.round(adSize.getHeight() * density));
    }
}
