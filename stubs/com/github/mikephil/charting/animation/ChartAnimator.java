// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written from the app's calls.
package com.github.mikephil.charting.animation;

/** Charts here draw without animation; the animator is only handed on to renderers. */
public class ChartAnimator {
}
