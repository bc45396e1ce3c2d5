/*
 * Runnable that, when run, calls the CosmeticBeautyFilter's setFloat with its fade-strength
 * location and the strength fixed at construction.
 */
package com.torletro.clgpuimage.cosmetic;

final class CosmeticFadeStrengthApplier implements Runnable {
    private CosmeticBeautyFilter owner;
    private float strength;

    CosmeticFadeStrengthApplier(CosmeticBeautyFilter owner, float strength) {
        this.owner = owner;
        this.strength = strength;
    }

    @Override
    public final void run() {
        this.owner.setFloat(owner.m_fade_strength_location, strength);
    }
}
