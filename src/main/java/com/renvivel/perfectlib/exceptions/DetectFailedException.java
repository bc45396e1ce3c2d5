package com.renvivel.perfectlib.exceptions;

import javax.annotation.Nonnull;

/**
 * Thrown when detection failed.
 */
public final class DetectFailedException extends RuntimeException
{
    /**
     *
     * @param message Exception message
     */
    public DetectFailedException(@Nonnull String message)
	{
		// Message describing why detection failed.
		super(message);
	}
}
