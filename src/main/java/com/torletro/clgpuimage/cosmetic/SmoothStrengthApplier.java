package com.torletro.clgpuimage.cosmetic;

/**
 * Runnable that sets LiveSmoothFilter's smooth-strength uniform; it must run on the GL thread.
 */
final class SmoothStrengthApplier implements Runnable {
    private LiveSmoothFilter owner;
    private float strength;

    SmoothStrengthApplier(LiveSmoothFilter owner, float strength) {
        this.owner = owner;
        this.strength = strength;
    }

    @Override
    public final void run() {
        this.owner.setFloat(owner.m_smooth_strength_location, strength);
    }
}
