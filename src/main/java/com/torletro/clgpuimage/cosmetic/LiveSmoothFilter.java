package com.torletro.clgpuimage.cosmetic;

import com.torletro.clgpuimage.IBeautyFilter2;

/**
 * The live camera's skin smoothing filter. The type tells whether it serves live smoothing or the
 * always-enabled smoothing; both draw the same way.
 */
public class LiveSmoothFilter extends CLMakeupLiveSmoothFilter implements IBeautyFilter2 {
    public LiveSmoothFilter(IBeautyFilter2.FilterType filterType, Object options, IBeautyFilter2.EffectMode effectMode) {
        super();
    }

    @Override
    protected void showFullEffect() {
        runOnDraw(new FadeStrengthApplier(this, 1.0f));
    }

    @Override
    public void setSmoothStrength(float strength) {
        runOnDraw(new SmoothStrengthApplier(this, strength / 100.0f));
    }

    @Override
    public void setColorStrength(float strength) {
        runOnDraw(new ColorStrengthApplier(this, strength / 100.0f));
    }
}
