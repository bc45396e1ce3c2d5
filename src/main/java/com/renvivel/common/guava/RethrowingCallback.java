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
     * The exception is created once with the callback to record where it was made; each
     * failure is rethrown in a fresh exception that carries this stack trace.
     */
    private final CallbackException exception = new CallbackException ();

    public RethrowingCallback ( ) { }

    @Override
    public void onFailure (final Throwable t)
    {
        final CallbackException e = new CallbackException ();
        e.setStackTrace (exception.getStackTrace ());
        e.initCause (t);
        throw Unchecked.of (e);
    }

    @Override
    public void onFinish () { }
}
