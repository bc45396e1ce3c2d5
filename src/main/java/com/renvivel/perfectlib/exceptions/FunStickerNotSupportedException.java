/*
 * Unchecked exception carrying only a caller-supplied message, with no extra state.
 */
package com.renvivel.perfectlib.exceptions;

import javax.annotation.Nonnull;

public final class FunStickerNotSupportedException extends RuntimeException
{
    /**
     *
     * @param message Exception message
     */
    public FunStickerNotSupportedException(@Nonnull String message)
	{
		super(message);
	}
}
