/*
 * An RxJava Function that captures one MakeupItem. apply discards its input and returns
 * access$34600 for that item, so the emitted value depends only on the item fixed at create.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import io.reactivex.functions.Function;

final class ApplyEffectUtilityLambda12 implements Function {
    private final MakeupItem makeupItem;

    private ApplyEffectUtilityLambda12(MakeupItem makeupItem) {
        this.makeupItem = makeupItem;
    }

    public static Function create(MakeupItem makeupItem) {
        return new ApplyEffectUtilityLambda12(makeupItem);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // The upstream value is never read, so it may be of any type, or a placeholder.
        return ApplyEffectUtility.access$34600(this.makeupItem);
    }
}
