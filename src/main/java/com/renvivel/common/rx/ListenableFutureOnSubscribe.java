/*
 * Subscribe logic for a Single built from a ListenableFuture. Each subscription registers its own
 * callback on the shared future, run on the given executor, so every subscriber receives the same
 * outcome. A future that is already done triggers the callback at once through that executor.
 */
package com.renvivel.common.rx;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.concurrent.Executor;

final class ListenableFutureOnSubscribe<V> implements SingleOnSubscribe<V> {
    private final ListenableFuture<V> future;
    private final Executor executor;

    private ListenableFutureOnSubscribe(final ListenableFuture<V> future, final Executor executor) {
        this.future = future;
        this.executor = executor;
    }

    public static <V> SingleOnSubscribe<V> create(final ListenableFuture<V> future, final Executor executor) {
        return new ListenableFutureOnSubscribe<>(future, executor);
    }

    @Override
    public final void subscribe(SingleEmitter<V> emitter) throws Exception {
        Futures.addCallback(future, new ListenableFutureCallback<>(emitter), executor);
    }
}
