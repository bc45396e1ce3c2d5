package com.renvivel.common.utility;

/**
 * Lets a checked throwable travel through code that may only throw unchecked ones.
 */
public final class Unchecked
{
    private Unchecked()
    {
    }

    /**
     * Returns a RuntimeException as it is and throws an Error as it is; any other throwable comes
     * back wrapped in a RuntimeException whose cause it is.
     */
    public static RuntimeException of(final Throwable t)
    {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        return new RuntimeException(t);
    }
}
