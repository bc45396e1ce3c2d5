package com.renvivel.perfectlib.exceptions;

import javax.annotation.Nonnull;

/**
 * Thrown when the http cache hasn't been installed.
 */
public class HttpCacheNotInstalledException extends RuntimeException
{
    /**
     *
     * @param message Exception message
     */
	public HttpCacheNotInstalledException(@Nonnull String message)
	{
		// Not final, so subclasses can be created.
		super(message);
	}
}
