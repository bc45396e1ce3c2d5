/*
 * An RxJava Consumer that captures one MakeupItem at create. accept ignores the emitted value and
 * calls access$36000 with the captured item, so every emission repeats the same side effect for
 * that item.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import io.reactivex.functions.Consumer;

final class ApplyEffectUtilityLambda11 implements Consumer {
    private final MakeupItem makeupItem;

    private ApplyEffectUtilityLambda11(MakeupItem makeupItem) {
        this.makeupItem = makeupItem;
    }

    /**
     * Each call builds a new instance tied to the given item, unlike the shared singletons beside
     * it.
     */
    public static Consumer create(MakeupItem makeupItem) {
        return new ApplyEffectUtilityLambda11(makeupItem);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ApplyEffectUtility.access$36000(this.makeupItem);
    }
}
