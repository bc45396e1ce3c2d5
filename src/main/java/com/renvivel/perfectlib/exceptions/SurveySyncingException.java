package com.renvivel.perfectlib.exceptions;

/**
 * @hide
 */
public final class SurveySyncingException extends IllegalStateException
{
}
