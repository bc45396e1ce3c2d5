package com.renvivel.perfectlib.exceptions;

/**
 * @hide
 */
public final class NoSurveySettingException extends IllegalStateException
{
}
