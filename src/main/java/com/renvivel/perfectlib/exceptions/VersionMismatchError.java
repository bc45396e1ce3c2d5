/*
 * Extends Error, so ordinary catch (Exception) blocks do not catch it.
 */
package com.renvivel.perfectlib.exceptions;

import javax.annotation.Nonnull;

/**
 * @hide
 */
public final class VersionMismatchError extends Error
{
	public VersionMismatchError(@Nonnull String desc)
	{
		super(desc);
	}
}
