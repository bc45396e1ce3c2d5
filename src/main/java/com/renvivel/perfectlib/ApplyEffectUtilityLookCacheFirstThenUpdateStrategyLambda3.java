/*
 * Shared stateless Function that casts each input to List and returns
 * LookCacheFirstThenUpdateStrategy.access$30500 of it. The object has no fields, so getInstance
 * always returns the same object.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda3 implements Function {
	private static final ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda3 instance = new ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda3();
	
	private ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda3() {
	}
	
	@Override
	public Object apply(Object obj) throws Exception {
		return ApplyEffectUtility.LookCacheFirstThenUpdateStrategy.access$30500((List) obj);
	}
	
	public static Function getInstance() {
		return instance;
	}
}
