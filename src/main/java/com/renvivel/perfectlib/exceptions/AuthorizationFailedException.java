/*
 * Unchecked IllegalStateException that carries the status code of a failed authorization. The code
 * appears in the message, in getStatusCode and in toString.
 */
package com.renvivel.perfectlib.exceptions;

import javax.annotation.Nonnull;

/**
 * Thrown when authorization failed.
 */
public final class AuthorizationFailedException extends IllegalStateException
{
	private final int statusCode;

    /**
     * @hide
     */
	public AuthorizationFailedException(int statusCode)
	{
		super("status code is " + statusCode);
		this.statusCode = statusCode;
	}

	public int getStatusCode()
	{
		return statusCode;
	}

	@Override
	@Nonnull
	public String toString()
	{
		// Replaces the default class-name-and-message form with a fixed sentence.
		return "Authorization failed. statusCode=" + statusCode;
	}
}
