/*
 * Consumer for Throwable values: each one received goes, together with the captured key, to
 * LookCacheFirstThenUpdateStrategy.access$31000. Input that is not a Throwable fails the cast.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda6 implements Consumer {
	private final String key;
	
	private ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda6(String key) {
		this.key = key;
	}
	
	@Override
	public void accept(Object throwable) throws Exception {
		ApplyEffectUtility.LookCacheFirstThenUpdateStrategy.access$31000(key, (Throwable) throwable);
	}
	
	public static Consumer create(String key) {
		return new ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda6(key);
	}
}
