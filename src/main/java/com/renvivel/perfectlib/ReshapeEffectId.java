/*
 * Immutable pair of a ReshapeEffect and an intensity, both stored as given with no validation.
 */
package com.renvivel.perfectlib;

import com.google.common.base.MoreObjects;

public final class ReshapeEffectId {
    final int intensity;
    final ReshapeEffect type;

    ReshapeEffectId(ReshapeEffect reshapeEffect, int intensity) {
        this.type = reshapeEffect;
        this.intensity = intensity;
    }

    public final int getIntensity() {
        return this.intensity;
    }

    public final ReshapeEffect getType() {
        return this.type;
    }

    @Override
    public final String toString() {
        // Guava output looks like ReshapeEffectId{type=JAW, intensity=40}; a null type would throw
        // here because name() is called on it.
        return MoreObjects.toStringHelper(ReshapeEffectId.class).add("type", this.type.name()).add("intensity", this.intensity).toString();
    }
}
