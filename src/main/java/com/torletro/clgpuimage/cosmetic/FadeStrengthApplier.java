/*
 * Runnable that, when run, calls the LiveSmoothFilter's setFloat with its fade-strength location
 * and the strength fixed at construction.
 */
package com.torletro.clgpuimage.cosmetic;

final class FadeStrengthApplier implements Runnable {
    private LiveSmoothFilter owner;
    private float strength;

    FadeStrengthApplier(LiveSmoothFilter owner, float strength) {
        this.owner = owner;
        this.strength = strength;
    }

    @Override
    public final void run() {
        this.owner.setFloat(owner.m_fade_strength_location, strength);
    }
}
