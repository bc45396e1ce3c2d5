/*
 * Gives callers read-only access to one EffectId: the effect type, SKU set, product, SKU, palette,
 * pattern and wearing-style guids, and nail position. Every getter forwards straight to the
 * wrapped EffectId, so a ProductId always shows that EffectId's current values. Only code in this
 * package can build one, since the constructor and field are package-private.
 */
package com.renvivel.perfectlib;

import com.google.common.base.MoreObjects;

public final class ProductId {
    /**
     * Package-private so code in this package can reach the underlying EffectId directly,
     * bypassing the getters.
     */
    final EffectId effectId;

    ProductId(EffectId effectId) {
        this.effectId = effectId;
    }

    public final PerfectEffect getType() {
        return this.effectId.getType();
    }

    public final String getSkuSetGuid() {
        return this.effectId.getSkuSetGuid();
    }

    public final String getProductGuid() {
        return this.effectId.getProductGuid();
    }

    public final String getSkuGuid() {
        return this.effectId.getSkuGuid();
    }

    public final String getPaletteGuid() {
        return this.effectId.getPaletteGuid();
    }

    public final String getPatternGuid() {
        return this.effectId.getPatternGuid();
    }

    public final String getWearingStyleGuid() {
        return this.effectId.getWearingStyleGuid();
    }

    public final NailPosition getNailPosition() {
        return this.effectId.getNailPosition();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Calls getType().name(), so the type must not be null here; the guid values and nail
        // position go to the helper as they are, nulls included.
        return MoreObjects.toStringHelper(ProductId.class).add("type", getType().name()).add("skuSetGuid", getSkuSetGuid()).add("productGuid", getProductGuid()).add("skuGuid", getSkuGuid()).add("paletteGuid", getPaletteGuid()).add("patternGuid", getPatternGuid()).add("wearingStyleGuid", getWearingStyleGuid()).add("nailPosition", getNailPosition()).toString();
    }
}
