/*
 * A runtime exception whose stack trace is emptied on construction. Its cause is attached only in
 * debug mode, so outside debug mode the cause is dropped.
 */
package com.renvivel.perfectlib.internal;

import com.renvivel.common.PfCommons;

/**
 * @hide
 */
public final class SkipCallbackException extends RuntimeException
{
    public SkipCallbackException(String message)
    {
        super(message);
        clearStackTrace();
    }

    public SkipCallbackException(String message, Throwable cause)
    {
        super(message);
        if (PfCommons.isDebugMode())
            initCause(cause);
        clearStackTrace();
    }

    private void clearStackTrace()
    {
        try
        {
            setStackTrace(new StackTraceElement[0]);
        }
        catch (Throwable ignore) {}
    }
}
