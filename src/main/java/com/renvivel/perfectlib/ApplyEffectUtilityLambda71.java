/*
 * Stateless RxJava Function shared as one instance: apply casts its input to List and returns
 * ApplyEffectUtility.access$36200 of it.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class ApplyEffectUtilityLambda71 implements Function {
	/**
	 * One instance is enough because the object holds no fields.
	 */
	private static final ApplyEffectUtilityLambda71 instance = new ApplyEffectUtilityLambda71();
	
	private ApplyEffectUtilityLambda71() {
	}
	
	@Override
	public Object apply(Object obj) {
		return ApplyEffectUtility.access$36200((List) obj);
	}
	
	public static Function getInstance() {
		return instance;
	}
}
