package com.renvivel.perfectlib.exceptions;

import javax.annotation.Nonnull;

/**
 * Thrown when base urls are null.
 */
public final class NullBaseURLsException extends IllegalStateException
{
    /**
     *
     * @param message Exception message
     */
    public NullBaseURLsException(@Nonnull String message)
	{
		// Message describing which base URLs are null.
		super(message);
	}
}
