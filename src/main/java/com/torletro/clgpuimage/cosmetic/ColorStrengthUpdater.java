/*
 * Runnable that, when run, calls the CLMakeupLiveSmoothFilter's setFloat with its colour-strength
 * location and the strength fixed at construction.
 */
package com.torletro.clgpuimage.cosmetic;

final class ColorStrengthUpdater implements Runnable {
    private CLMakeupLiveSmoothFilter filter;
    private float strength;

    ColorStrengthUpdater(CLMakeupLiveSmoothFilter filter, float strength) {
        this.filter = filter;
        this.strength = strength;
    }

    @Override
    public final void run() {
        this.filter.setFloat(filter.m_color_strength_location, strength);
    }
}
