/*
 * Unchecked exception carrying only a caller-supplied message, with no extra state.
 */
package com.renvivel.perfectlib.exceptions;

import javax.annotation.Nonnull;

public final class LookNotSupportedException extends RuntimeException
{
    /**
     *
     * @param message Exception message
     */
    public LookNotSupportedException(@Nonnull String message)
	{
		super(message);
	}
}
