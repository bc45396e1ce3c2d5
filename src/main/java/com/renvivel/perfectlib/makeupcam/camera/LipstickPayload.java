/*
 * Holds one lipstick look: style, intensity, shimmer and opacity fixed at construction and not
 * null-checked, plus a transition range that is 0 to 0 until setTransitionSetting runs.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.renvivel.perfectlib.jniproxy.UIShimmer;

public final class LipstickPayload {
    private final YMKPrimitiveData.LipstickStyle style;
    private final int intensity;
    private final UIShimmer shimmer;
    private final int opacity;
    /**
     * These are the only mutable fields, and they are always set together through
     * setTransitionSetting.
     */
    private int transitionStart;
    private int transitionEnd;

    public LipstickPayload(YMKPrimitiveData.LipstickStyle style, int intensity,
            UIShimmer shimmer, int opacity) {
        this.style = style;
        this.intensity = intensity;
        this.shimmer = shimmer;
        this.opacity = opacity;
    }

    final int getIntensity() {
        return intensity;
    }

    final UIShimmer getShimmer() {
        return shimmer;
    }

    final YMKPrimitiveData.LipstickStyle getStyle() {
        return style;
    }
    
    final int getOpacity() {
        return opacity;
    }
    
    final int getTransitionStart() {
        return transitionStart;
    }
    
    final int getTransitionEnd() {
        return transitionEnd;
    }

    public final void setTransitionSetting(int transitionStart, int transitionEnd) {
        this.transitionStart = transitionStart;
        this.transitionEnd = transitionEnd;
    }
}
