package com.renvivel.common.guava;

import com.renvivel.common.utility.Unchecked;

/**
 * Callback whose {@code onFailure} rethrows the failure as the cause of a
 * {@link CallbackException}.
 */
public abstract class RethrowingCallback<V> implements FinishableCallback<V>
{
    static final class CallbackException extends RuntimeException { }

    /**
     * The exception is created once with the callback, and initCause works only once per
     * exception. A second failure on the same instance throws IllegalStateException instead.
     */
    private final CallbackException exception = new CallbackException ();

    public RethrowingCallback ( ) { }

    @Override
    public void onFailure (final Throwable t)
    {
        exception.initCause (t);
        throw Unchecked.of (exception);
    }

    @Override
    public void onFinish () { }
}
