package com.renvivel.perfectlib.exceptions;

/**
 * Thrown when country code is not set.
 */
public final class CountryCodeNotSetException extends IllegalStateException
{
}
