package com.renvivel.common.guava;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * The enhanced {@link com.google.common.util.concurrent.ListenableFuture ListenableFuture}
 * class allowing Java8-streaming-like chained {@linkplain #transform(Function) transformation}, convenient
 * {@linkplain #addCallback(FutureCallback, Executor) callback registration}, {@linkplain #compose(Function) composition}
 * and so on
 */
public final class FluentFuture<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V>
{
    private FluentFuture (final ListenableFuture<V> future)
    {
        super (future);
    }

    /**
     * An existing FluentFuture is returned unchanged, so wrapping a future twice creates no extra
     * layer.
     */
    public static <V> FluentFuture<V> from (final ListenableFuture<V> future)
    {
        if (future instanceof FluentFuture) {
            return (FluentFuture<V>) future;
        }
        else {
            return new FluentFuture<> (future);
        }
    }

    public final FluentFuture<V> addCallback (final FutureCallback<? super V> callback, final Executor executor)
    {
        // The callback is attached to the underlying future, and the same future is returned so
        // calls can keep chaining.
        return from (MoreFutures.addCallback (delegate (), callback, executor));
    }

    /**
     * @see {@link Futures#catching}
     */
    public final <X extends Throwable> FluentFuture<V> catching (final Class<X> exceptionType,
                                              final Function<? super X, ? extends V> fallback)
    {
        // Without an explicit executor, the fallback runs on the executor given by MoreExecutors.directExecutor().
        return catching (exceptionType, fallback, MoreExecutors.directExecutor ());
    }

    public final <X extends Throwable> FluentFuture<V> catching (final Class<X> exceptionType, final Function<? super X, ? extends V> fallback, final Executor executor)
    {
        return from (Futures.catching (delegate (), exceptionType, fallback, executor));
    }

    public final <R> FluentFuture<R> compose (final Function<FluentFuture<V>, FluentFuture<R>> transformer)
    {
        // compose hands this future to the transformer, so a reusable chain of steps can be
        // applied in one call.
        return Objects.requireNonNull (transformer, "transformer can't be null").apply (this);
    }

    public final <O> FluentFuture<O> transform (final Function<? super V, ? extends O> function)
    {
        // The function runs on the executor from MoreExecutors.directExecutor(), so it should stay short and must not
        // block.
        return transform (function, MoreExecutors.directExecutor ());
    }

    /**
     * @see {@link Futures#transform(ListenableFuture, Function, Executor)}
     */
    public final <O> FluentFuture<O> transform (final Function<? super V, ? extends O> function, final Executor executor)
    {
        return from (Futures.transform (delegate (), function, executor));
    }

    public final <O> FluentFuture<O> transformAsync (final AsyncFunction<? super V, ? extends O> function)
    {
        // The same default executor as transform is used here, so the same rule applies.
        return transformAsync (function, MoreExecutors.directExecutor ());
    }

    /**
     * @see {@link Futures#transformAsync(ListenableFuture, AsyncFunction, Executor)}
     */
    public final <O> FluentFuture<O> transformAsync (final AsyncFunction<? super V, ? extends O> function, final Executor executor)
    {
        return from (Futures.transformAsync (delegate (), function, executor));
    }
}
