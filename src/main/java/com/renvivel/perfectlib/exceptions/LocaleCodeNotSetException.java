package com.renvivel.perfectlib.exceptions;

/**
 * Thrown when locale code is not set.
 */
public final class LocaleCodeNotSetException extends IllegalStateException
{
}
