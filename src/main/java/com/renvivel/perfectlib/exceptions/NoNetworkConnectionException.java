package com.renvivel.perfectlib.exceptions;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Thrown when there is no network connection.
 */
public final class NoNetworkConnectionException extends IOException
{
	/**
	 * Used when no underlying cause is available.
	 */
	public NoNetworkConnectionException()
	{
	}

    /**
     *
     * @param cause Exception triggers
     */
	public NoNetworkConnectionException(@Nullable Throwable cause)
	{
		// A checked IOException, so callers must handle it.
		super(cause);
	}
}
