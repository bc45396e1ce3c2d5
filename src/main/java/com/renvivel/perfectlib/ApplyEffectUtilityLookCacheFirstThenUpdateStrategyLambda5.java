/*
 * Consumer bound to a key that ignores the item it receives and calls
 * LookCacheFirstThenUpdateStrategy.access$30900 with the key alone, so it reacts only to the fact
 * of an emission.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda5 implements Consumer {
	private final String key;
	
	private ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda5(String key) {
		this.key = key;
	}
	
	@Override
	public void accept(Object obj) throws Exception {
		ApplyEffectUtility.LookCacheFirstThenUpdateStrategy.access$30900(key);
	}
	
	public static Consumer create(String key) {
		return new ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda5(key);
	}
}
