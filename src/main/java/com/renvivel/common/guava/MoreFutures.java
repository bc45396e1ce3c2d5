/*
 * Attaches callbacks to Guava futures and waits on them without checked exceptions. When a
 * callback passed to `addCallback` is a `FinishableCallback`, it is first wrapped so that
 * `onFinish` runs after `onSuccess` or `onFailure`. Without an executor, callbacks run on
 * `CallingThread.MAIN`. The `getUninterruptibly` variants keep waiting through interrupts and hand
 * the failure's cause to `Unchecked.of`, throwing its result.
 */
package com.renvivel.common.guava;

import com.renvivel.common.concurrent.CallingThread;
import com.renvivel.common.utility.Unchecked;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class MoreFutures
{
    private MoreFutures ( ) { }
    /**
     * Adapter that calls `onFinish` in a `finally` block, so it runs even if `onSuccess` or
     * `onFailure` throws. If `onFinish` throws too, its exception replaces the earlier one.
     */
    static final class FinishingCallback<V> implements FutureCallback<V>
    {
        private final FinishableCallback<V> delegate;
        FinishingCallback (final FinishableCallback<V> delegate)
        {
            // Rejects a null delegate when the wrapper is built, not later when the future
            // completes.
            this.delegate = Objects.requireNonNull (delegate);
        }

        @Override
        public final void onSuccess (final V v)
        {
            try {
                delegate.onSuccess (v);
            } finally {
                delegate.onFinish ();
            }
        }

        @Override
        public final void onFailure (final Throwable t)
        {
            try {
                delegate.onFailure (t);
            } finally {
                delegate.onFinish ();
            }
        }
    }

    static <V> FutureCallback<V> wrap (final FinishableCallback<V> callback)
    {
        return new FinishingCallback<> (callback);
    }

    public static <V> ListenableFuture<V> addCallback (final ListenableFuture<V> listenableFuture,
                                                       final FutureCallback<? super V> callback)
    {
        // Convenience overload; the callback runs on `CallingThread.MAIN`.
        return addCallback (listenableFuture, callback, CallingThread.MAIN);
    }

    public static <V> ListenableFuture<V> addCallback (final ListenableFuture<V> listenableFuture,
                                                       final FutureCallback<? super V> callback,
                                                       final Executor executor)
    {
        // The callback is typed on a supertype of `V`. The cast to `FinishableCallback<V>` only
        // satisfies `wrap`'s signature and has no effect at run time because generics are erased.
        Futures.addCallback (listenableFuture,
                             callback instanceof FinishableCallback ?
                             wrap ((FinishableCallback<V>) callback) :
                             callback,
                             executor);
        // Returns the same future, not a new one, so calls can be chained;
        // `FluentFuture.addCallback` relies on this to keep wrapping the original delegate.
        return listenableFuture;
    }

    /**
     * Version of {@link Future#get()} that doesn't throw {@link InterruptedException} or
     * {@link ExecutionException}.
     *
     * @param <V> the value type
     * @param future the {@code Future} whose value to wait for
     * @return the future value
     */
    public static <V> V getUninterruptibly (final Future<V> future)
    {
        try {
            return Uninterruptibles.getUninterruptibly (future);
        } catch (final ExecutionException e) {
            // Unwraps `ExecutionException` so that the failure passed to `Unchecked.of` is the
            // task's own exception, not the wrapper.
            throw Unchecked.of (e.getCause ());
        }
    }

    /**
     * @param <V> the value type
     * @param future the {@code Future} to wait for
     * @param timeout maximum wait time before returning
     * @param unit {@link TimeUnit} of {@code timeout}
     * @return the future value
     */
    public static <V> V getUninterruptibly (final Future<V> future, final long timeout, final TimeUnit unit)
    {
        try {
            return Uninterruptibles.getUninterruptibly (future, timeout, unit);
        } catch (final ExecutionException e) {
            throw Unchecked.of (e.getCause ());
        } catch (final TimeoutException e) {
            // A timeout has no cause to unwrap, so the `TimeoutException` itself goes to
            // `Unchecked.of`.
            throw Unchecked.of (e);
        }
    }
}
