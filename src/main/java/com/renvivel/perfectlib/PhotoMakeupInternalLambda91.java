/*
 * Maps a ProductMappingDatabase.IdRow to the result of PhotoMakeupInternal.access$30700, adding
 * the EffectId captured at creation.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.mcsdk.ProductMappingDatabase;
import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda91 implements Function {
    private final EffectId effectId;

    private PhotoMakeupInternalLambda91(EffectId effectId) {
        this.effectId = effectId;
    }

    public static Function create(EffectId effectId) {
        return new PhotoMakeupInternalLambda91(effectId);
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object idRow) throws Exception {
        // The row is cast to ProductMappingDatabase.IdRow and passed after the EffectId, which
        // stays the same for every row mapped.
        return PhotoMakeupInternal.access$30700(this.effectId, (ProductMappingDatabase.IdRow) idRow);
    }
}
