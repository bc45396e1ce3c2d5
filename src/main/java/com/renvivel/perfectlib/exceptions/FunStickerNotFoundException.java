/*
 * Unchecked exception carrying only a caller-supplied message, with no extra state.
 */
package com.renvivel.perfectlib.exceptions;

import javax.annotation.Nonnull;

public final class FunStickerNotFoundException extends RuntimeException
{
    /**
     *
     * @param message Exception message
     */
    public FunStickerNotFoundException(@Nonnull String message)
	{
		super(message);
	}
}
