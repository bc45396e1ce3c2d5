/*
 * Unwraps one level of UndeliverableException or ExecutionException and silently drops socket, IO
 * and interrupt errors. Every other error is logged wrapped in UnhandledExceptionWrapper.
 */
package com.renvivel.common.rx;

import com.renvivel.common.utility.Log;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.SocketException;
import java.util.concurrent.ExecutionException;

public final class ErrorHandlerConsumer implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable value) throws Exception {
        // Only one level is unwrapped. A null cause leaves value null, which passes the filter
        // below and is logged inside a wrapper with no cause.
        if (value instanceof io.reactivex.exceptions.UndeliverableException || value instanceof ExecutionException)
            value = value.getCause();

        if (value instanceof SocketException ||
                value instanceof IOException ||
                value instanceof InterruptedException)
            return;

        Log.e("ErrorHandler", "Unhandled exception. Log for debugging.", new UnhandledExceptionWrapper(value));
    }

    /**
     * The wrapper's stack trace is taken at the log point, while the real error is kept as its
     * cause.
     */
    static final class UnhandledExceptionWrapper extends RuntimeException {
        UnhandledExceptionWrapper(Throwable cause) {
            super(cause);
        }
    }
}
