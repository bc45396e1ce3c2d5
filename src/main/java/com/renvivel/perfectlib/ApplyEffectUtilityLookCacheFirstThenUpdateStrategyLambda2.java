package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

/**
 * Defers the key-only step until called; the key is the only state captured.
 */
final class ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda2 implements Callable {
	private final String key;
	
	private ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda2(String str) {
		this.key = str;
	}
	
	@Override
	public Object call() throws Exception {
		return ApplyEffectUtility.LookCacheFirstThenUpdateStrategy.access$31100(key);
	}
	
	public static Callable create(String str) {
		return new ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda2(str);
	}
}
