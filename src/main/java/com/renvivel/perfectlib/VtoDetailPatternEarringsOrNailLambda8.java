/*
 * Function that wraps each SkuMetadata.Metadata.Pattern.WearingStyle in a new VtoWearingStyle, so
 * each input yields a fresh object. The stateless singleton from instance() is shared by every
 * caller.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import io.reactivex.functions.Function;

final class VtoDetailPatternEarringsOrNailLambda8 implements Function {
    private static final VtoDetailPatternEarringsOrNailLambda8 INSTANCE = new VtoDetailPatternEarringsOrNailLambda8();

    private VtoDetailPatternEarringsOrNailLambda8() {
    }

    public static Function instance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object object) {
        return new VtoWearingStyle((SkuMetadata.Metadata.Pattern.WearingStyle) object);
    }
}
