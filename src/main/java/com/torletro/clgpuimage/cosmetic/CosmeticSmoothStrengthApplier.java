/*
 * Runnable that, when run, calls the CosmeticBeautyFilter's setFloat with its smooth-strength
 * location and the strength fixed at construction.
 */
package com.torletro.clgpuimage.cosmetic;

final class CosmeticSmoothStrengthApplier implements Runnable {
    private CosmeticBeautyFilter owner;
    private float strength;

    CosmeticSmoothStrengthApplier(CosmeticBeautyFilter owner, float strength) {
        this.owner = owner;
        this.strength = strength;
    }

    @Override
    public final void run() {
        this.owner.setFloat(owner.m_smooth_strength_location, strength);
    }
}
