/*
 * A Throwable whose default message marks it as a reference call stack, not a failure.
 */
package com.renvivel.common.debug;

public class NotAnError extends Throwable
{
    public NotAnError()
    {
        this("Don't panic. This is a call stack for reference.");
    }

    public NotAnError(String message)
    {
        super(message);
    }
}
