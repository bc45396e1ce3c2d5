/*
 * Pairs a fixed EffectId with each ProductMappingDatabase.IdRow from an RxJava stream, passing
 * both to MakeupCamInternal.access$30800 and returning its result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.mcsdk.ProductMappingDatabase;
import io.reactivex.functions.Function;

final class MakeupCamInternalLambda118 implements Function {
    private final EffectId effectId;

    private MakeupCamInternalLambda118(EffectId effectId) {
        this.effectId = effectId;
    }

    public static Function create(EffectId effectId) {
        return new MakeupCamInternalLambda118(effectId);
    }

    @Override
    public final Object apply(Object idRow) throws Exception {
        // Every row is handled against the same EffectId chosen at creation.
        return MakeupCamInternal.access$30800(this.effectId, (ProductMappingDatabase.IdRow) idRow);
    }
}
