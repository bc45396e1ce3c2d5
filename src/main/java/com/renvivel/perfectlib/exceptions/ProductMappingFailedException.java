/*
 * Unchecked exception with a caller-supplied message and no state beyond RuntimeException.
 */
package com.renvivel.perfectlib.exceptions;

import javax.annotation.Nonnull;

/**
 * @hide
 */
public final class ProductMappingFailedException extends RuntimeException
{
    /**
     *
     * @param message Exception message
     */
	public ProductMappingFailedException(@Nonnull String message)
	{
		super(message);
	}
}
