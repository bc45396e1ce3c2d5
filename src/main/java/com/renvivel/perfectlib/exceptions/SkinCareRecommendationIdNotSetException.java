package com.renvivel.perfectlib.exceptions;

import javax.annotation.Nonnull;

/**
 * Thrown when skin care recommendation id is not set.
 */
public final class SkinCareRecommendationIdNotSetException extends IllegalStateException
{
    /**
     *
     * @param message detailed message
     */
	public SkinCareRecommendationIdNotSetException(@Nonnull String message)
	{
		// Message describing which recommendation ID is not set.
		super(message);
	}
}
