/*
 * Single shared Function that turns a Throwable into whatever
 * InternalErrorRetriever.onErrorResumeSingle returns for it. The object has no fields, so
 * getInstance returns the same instance every time.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.InternalErrorRetriever;
import io.reactivex.functions.Function;

final class ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda7 implements Function {
	private static final ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda7 instance = new ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda7();
	
	private ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda7() {
	}
	
	@Override
	public Object apply(Object throwable) {
		return InternalErrorRetriever.onErrorResumeSingle((Throwable) throwable);
	}
	
	public static Function getInstance() {
		return instance;
	}
}
