/*
 * Callable that holds a String key and returns what LookCacheFirstThenUpdateStrategy.access$31100
 * gives for that key each time call() runs; construction does no work.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda2 implements Callable {
	private final String key;
	
	private ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda2(String key) {
		this.key = key;
	}
	
	@Override
	public Object call() throws Exception {
		return ApplyEffectUtility.LookCacheFirstThenUpdateStrategy.access$31100(key);
	}
	
	public static Callable create(String key) {
		return new ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda2(key);
	}
}
