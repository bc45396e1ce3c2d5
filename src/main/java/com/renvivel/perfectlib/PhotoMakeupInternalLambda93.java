/*
 * Maps a ProductMappingDatabase.IdRow to the result of PhotoMakeupInternal.access$36600, adding
 * the EffectId captured at creation.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.mcsdk.ProductMappingDatabase;
import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda93 implements Function {
    private final EffectId effectId;

    private PhotoMakeupInternalLambda93(EffectId effectId) {
        this.effectId = effectId;
    }

    public static Function create(EffectId effectId) {
        return new PhotoMakeupInternalLambda93(effectId);
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object idRow) throws Exception {
        // Same shape as the access$30700 mapping, but it delegates to access$36600, so the two are
        // not interchangeable.
        return PhotoMakeupInternal.access$36600(this.effectId, (ProductMappingDatabase.IdRow) idRow);
    }
}
