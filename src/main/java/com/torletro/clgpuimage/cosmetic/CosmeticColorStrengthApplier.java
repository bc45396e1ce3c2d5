/*
 * Runnable that, when run, calls the CosmeticBeautyFilter's setFloat with its colour-strength
 * location and the strength fixed at construction.
 */
package com.torletro.clgpuimage.cosmetic;

final class CosmeticColorStrengthApplier implements Runnable {
    private CosmeticBeautyFilter owner;
    private float strength;

    CosmeticColorStrengthApplier(CosmeticBeautyFilter owner, float strength) {
        this.owner = owner;
        this.strength = strength;
    }

    @Override
    public final void run() {
        this.owner.setFloat(owner.m_color_strength_location, strength);
    }
}
