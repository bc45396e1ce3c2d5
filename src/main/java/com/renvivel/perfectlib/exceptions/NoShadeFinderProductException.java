package com.renvivel.perfectlib.exceptions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Thrown when there is no shade finder product.
 */
public final class NoShadeFinderProductException extends RuntimeException
{
    /**
     *
     * @param message Exception message
     */
	public NoShadeFinderProductException(@Nonnull String message)
	{
		// Message describing the missing shade finder product.
		super(message);
	}

    /**
     *
     * @param message Exception message
     * @param cause cause of the exception
     */
	public NoShadeFinderProductException(@Nonnull String message, @Nullable Throwable cause)
	{
		// The cause may be null, and the message is kept as given.
		super(message, cause);
	}
}
