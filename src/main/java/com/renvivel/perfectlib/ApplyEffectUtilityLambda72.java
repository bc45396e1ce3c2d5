/*
 * Function that pairs a captured String key with each Throwable it receives and returns whatever
 * ApplyEffectUtility.access$31200 yields for the two.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class ApplyEffectUtilityLambda72 implements Function {
	private final String key;
	
	private ApplyEffectUtilityLambda72(String key) {
		this.key = key;
	}
	
	@Override
	public Object apply(Object throwable) {
		// Input that is not a Throwable fails the cast with ClassCastException.
		return ApplyEffectUtility.access$31200(key, (Throwable) throwable);
	}
	
	public static Function create(String key) {
		return new ApplyEffectUtilityLambda72(key);
	}
}
