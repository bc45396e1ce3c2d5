/*
 * Strength setters queue runnables with runOnDraw, so the uniform writes happen at the next draw.
 * Strengths arrive on a 0 to 100 scale and are divided by 100, e.g. 75 becomes 0.75.
 */
package com.torletro.clgpuimage.cosmetic;

import com.torletro.clgpuimage.IBeautyFilter2;

/**
 * The per-face second smoothing filter of the live camera.
 */
public class CosmeticBeautyFilter extends LiveSmoothFilter {
    public CosmeticBeautyFilter(IBeautyFilter2.FilterType filterType, Object options, IBeautyFilter2.EffectMode effectMode) {
        super(filterType, options, effectMode);
    }

    @Override
    protected void showFullEffect() {
        // Showing the full effect sets the fade strength to 1.
        runOnDraw(new CosmeticFadeStrengthApplier(this, 1.0f));
    }

    @Override
    public void setSmoothStrength(float strength) {
        runOnDraw(new CosmeticSmoothStrengthApplier(this, strength / 100.0f));
    }

    @Override
    public void setColorStrength(float strength) {
        runOnDraw(new CosmeticColorStrengthApplier(this, strength / 100.0f));
    }
}
