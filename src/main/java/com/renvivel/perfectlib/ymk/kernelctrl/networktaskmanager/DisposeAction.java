/*
 * Wraps a CompositeDisposable as an RxJava Action so that running the action disposes everything
 * the composite holds.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;

final class DisposeAction implements Action {
    private final CompositeDisposable disposables;

    private DisposeAction(CompositeDisposable disposables) {
        this.disposables = disposables;
    }

    public static Action create(CompositeDisposable disposables) {
        return new DisposeAction(disposables);
    }

    @Override
    public final void run() {
        // After this call, the composite also disposes any disposable added to it later, so it
        // cannot be reused for new subscriptions.
        this.disposables.dispose();
    }
}
