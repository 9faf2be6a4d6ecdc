// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written from the app's calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** Bounds are worked out from the entries on each call, so they follow changes to them. */
public abstract class ChartData<S extends DataSet<? extends Entry>> {
    private final List<S> dataSets = new ArrayList<>();

    public ChartData(S dataSet) {
        dataSets.add(dataSet);
    }

    public List<S> getDataSets() {
        return dataSets;
    }

    public void clearValues() {
        dataSets.clear();
    }

    public int getEntryCount() {
        int count = 0;
        for (S set : dataSets) {
            count += set.getEntries().size();
        }
        return count;
    }

    public float getXMin() {
        return bound(true, false);
    }

    public float getXMax() {
        return bound(true, true);
    }

    public float getYMin() {
        return bound(false, false);
    }

    public float getYMax() {
        return bound(false, true);
    }

    private float bound(boolean x, boolean max) {
        float result = max ? -Float.MAX_VALUE : Float.MAX_VALUE;
        for (S set : dataSets) {
            for (Entry e : set.getEntries()) {
                float value = x ? e.getX() : max ? e.high() : e.low();
                result = max ? Math.max(result, value) : Math.min(result, value);
            }
        }
        return result;
    }
}
