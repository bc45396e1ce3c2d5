/*
 * Unchecked exception built from a message, or by wrapping a cause whose description then becomes
 * the message.
 */
package com.renvivel.perfectlib.exceptions;

import javax.annotation.Nonnull;

public final class ContentIssueException extends RuntimeException
{
    public ContentIssueException(@Nonnull String message)
    {
        super(message);
    }

    /**
     * @hide
     */
    public ContentIssueException(Throwable cause)
    {
        super(cause);
    }
}
