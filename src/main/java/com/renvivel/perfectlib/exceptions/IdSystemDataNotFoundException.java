package com.renvivel.perfectlib.exceptions;

import javax.annotation.Nonnull;

/**
 * Thrown when the data of the ID system is not found.
 */
public final class IdSystemDataNotFoundException extends RuntimeException
{
	/**
	 *
	 * @param message detailed message
	 */
	public IdSystemDataNotFoundException(@Nonnull String message)
	{
		// Message describing which ID system data is missing.
		super(message);
	}
}
