/*
 * A Runnable that disposes a captured CompositeDisposable when run, which disposes every
 * Disposable the composite currently holds.
 */
package com.renvivel.perfectlib;

import io.reactivex.disposables.CompositeDisposable;

final class PerfectLibLambda31 implements Runnable {
    private final CompositeDisposable disposable;

    private PerfectLibLambda31(CompositeDisposable disposable) {
        this.disposable = disposable;
    }

    public static Runnable create(CompositeDisposable disposable) {
        return new PerfectLibLambda31(disposable);
    }

    @Override
    public final void run() {
        // Once disposed, the composite stays disposed, and RxJava disposes anything added to it
        // later right away.
        this.disposable.dispose();
    }
}
