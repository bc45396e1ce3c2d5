/*
 * Holds one Disposable and, only when call runs, passes it to ApplyEffectUtility.access$35700 and
 * returns the delegate's result. The create method builds a new instance for each Disposable
 * rather than sharing one.
 */
package com.renvivel.perfectlib;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.Callable;

final class ApplyEffectUtilityLambda6 implements Callable {
    private final Disposable disposable;

    private ApplyEffectUtilityLambda6(Disposable disposable) {
        this.disposable = disposable;
    }

    public static Callable create(Disposable disposable) {
        return new ApplyEffectUtilityLambda6(disposable);
    }

    @Override
    public Object call() throws Exception {
        return ApplyEffectUtility.access$35700(this.disposable);
    }
}
