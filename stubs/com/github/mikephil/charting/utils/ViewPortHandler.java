// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written from the app's calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The zoom, and the data window the chart maps into its content area for the current frame. */
public class ViewPortHandler {
    private final RectF content = new RectF();
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float left;
    private float bottom;
    private float xRange = 1f;
    private float yRange = 1f;

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public RectF getContentRect() {
        return content;
    }

    public void setWindow(RectF content, float left, float bottom, float xRange, float yRange) {
        this.content.set(content);
        this.left = left;
        this.bottom = bottom;
        this.xRange = xRange;
        this.yRange = yRange;
    }

    public float toPixelX(float x) {
        return content.left + (x - left) / xRange * content.width();
    }

    public float toPixelY(float y) {
        return content.bottom - (y - bottom) / yRange * content.height();
    }
}
