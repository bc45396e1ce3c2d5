package com.renvivel.perfectlib.exceptions;

/**
 * @hide
 */
public final class MultiFaceNotSupportedException extends RuntimeException
{
}
