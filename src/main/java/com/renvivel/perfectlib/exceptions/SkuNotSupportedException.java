/*
 * Unchecked exception with only a caller-supplied message and no extra state.
 */
package com.renvivel.perfectlib.exceptions;

import javax.annotation.Nonnull;

public final class SkuNotSupportedException extends RuntimeException
{
    /**
     *
     * @param message Exception message
     */
	public SkuNotSupportedException(@Nonnull String message)
	{
		super(message);
	}
}
