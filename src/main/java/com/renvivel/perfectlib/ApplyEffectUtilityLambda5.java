/*
 * Defers ApplyEffectUtility.access$36300 behind a Callable that holds one Disposable. The create
 * method only stores it; the delegate receives it when call runs, and call returns the delegate's
 * result.
 */
package com.renvivel.perfectlib;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.Callable;

final class ApplyEffectUtilityLambda5 implements Callable {
    private final Disposable disposable;

    private ApplyEffectUtilityLambda5(Disposable disposable) {
        this.disposable = disposable;
    }

    public static Callable create(Disposable disposable) {
        return new ApplyEffectUtilityLambda5(disposable);
    }

    @Override
    public Object call() throws Exception {
        return ApplyEffectUtility.access$36300(this.disposable);
    }
}
