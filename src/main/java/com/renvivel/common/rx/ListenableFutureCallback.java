/*
 * Passes a future's outcome to a SingleEmitter: success goes to onSuccess and failure to
 * tryOnError. If the subscriber has already disposed, tryOnError returns false instead of sending
 * the error to the global RxJava handler.
 */
package com.renvivel.common.rx;

import com.renvivel.common.guava.RethrowingCallback;
import io.reactivex.SingleEmitter;

final class ListenableFutureCallback<V> extends RethrowingCallback<V> {
    private SingleEmitter<V> emitter;

    ListenableFutureCallback(final SingleEmitter<V> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onFailure(Throwable t) {
        this.emitter.tryOnError(t);
    }

    @Override
    public final void onSuccess(V result) {
        this.emitter.onSuccess(result);
    }
}
