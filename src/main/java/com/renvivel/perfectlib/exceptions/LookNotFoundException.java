/*
 * Unchecked exception with only a caller-supplied message and no extra state.
 */
package com.renvivel.perfectlib.exceptions;

import javax.annotation.Nonnull;

public final class LookNotFoundException extends RuntimeException
{
    /**
     *
     * @param message Exception message
     */
    public LookNotFoundException(@Nonnull String message)
	{
		super(message);
	}
}
