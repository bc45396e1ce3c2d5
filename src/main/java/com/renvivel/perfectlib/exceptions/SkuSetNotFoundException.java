/*
 * Unchecked exception with only a caller-supplied message and no extra state.
 */
package com.renvivel.perfectlib.exceptions;

import javax.annotation.Nonnull;

public final class SkuSetNotFoundException extends RuntimeException
{
    /**
     *
     * @param message Exception message
     */
	public SkuSetNotFoundException(@Nonnull String message)
	{
		super(message);
	}
}
