// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written from the app's calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> {
    private int increasingColor = Color.GREEN;
    private int decreasingColor = Color.RED;
    private int neutralColor = Color.DKGRAY;
    private int shadowColor = Color.DKGRAY;
    private float shadowWidth = 1f;
    private Paint.Style increasingPaintStyle = Paint.Style.FILL;
    private Paint.Style decreasingPaintStyle = Paint.Style.FILL;
    private float barSpace = 0.1f;

    public CandleDataSet(List<CandleEntry> entries, String label) {
        super(entries, label);
    }

    public void setIncreasingColor(int color) {
        increasingColor = color;
    }

    public int getIncreasingColor() {
        return increasingColor;
    }

    public void setDecreasingColor(int color) {
        decreasingColor = color;
    }

    public int getDecreasingColor() {
        return decreasingColor;
    }

    public void setNeutralColor(int color) {
        neutralColor = color;
    }

    public int getNeutralColor() {
        return neutralColor;
    }

    public void setShadowColor(int color) {
        shadowColor = color;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowWidth(float width) {
        shadowWidth = width;
    }

    public float getShadowWidth() {
        return shadowWidth;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        increasingPaintStyle = style;
    }

    public Paint.Style getIncreasingPaintStyle() {
        return increasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        decreasingPaintStyle = style;
    }

    public Paint.Style getDecreasingPaintStyle() {
        return decreasingPaintStyle;
    }

    /** The gap left on each side of a candle body, as a share of one x unit. */
    public void setBarSpace(float space) {
        // Not clamped here; MPAndroidChart keeps the space between 0 and 0.45.
        barSpace = space;
    }

    public float getBarSpace() {
        return barSpace;
    }

    /**
     * This stub ignores it; MPAndroidChart sets the highlight line width.
     */
    public void setHighlightLineWidth(float width) {
    }
}
