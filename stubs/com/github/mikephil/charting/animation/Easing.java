// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written from the app's calls.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption { EaseInOutCubic }
}
