/*
 * Runnable that, when run, calls the LiveSmoothFilter's setFloat with its colour-strength location
 * and the strength fixed at construction.
 */
package com.torletro.clgpuimage.cosmetic;

final class ColorStrengthApplier implements Runnable {
    private LiveSmoothFilter owner;
    private float strength;

    ColorStrengthApplier(LiveSmoothFilter owner, float strength) {
        this.owner = owner;
        this.strength = strength;
    }

    @Override
    public final void run() {
        this.owner.setFloat(owner.m_color_strength_location, strength);
    }
}
