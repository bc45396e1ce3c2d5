package com.renvivel.perfectlib.exceptions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Thrown when a module doesn't load successfully.
 * @hide
 */
public final class ModuleLoadFailedException extends RuntimeException
{
    /**
     *
     * @param message Exception message
     */
	public ModuleLoadFailedException(@Nonnull String message)
	{
		// Message describing which module failed to load.
		super(message);
	}

    /**
     *
     * @param cause Exception triggers
     */
	public ModuleLoadFailedException(@Nullable Throwable cause)
	{
		// The cause may be null, in which case no cause is recorded.
		super(cause);
	}
}
