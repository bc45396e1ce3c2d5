/*
 * ProgressCallback shared as one instance whose onProgressChange ignores the value and only calls
 * ProgressCallbackMainThreadWrapper.noOp(). It can stand where a non-null callback is required but
 * the progress value is not needed.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

final class ApplyEffectUtilityProgressCallbackMainThreadWrapperLambda2 implements ProgressCallback {
	private static final ApplyEffectUtilityProgressCallbackMainThreadWrapperLambda2 instance = new ApplyEffectUtilityProgressCallbackMainThreadWrapperLambda2();
	
	private ApplyEffectUtilityProgressCallbackMainThreadWrapperLambda2() {
	}
	
	@Override
	public void onProgressChange(double progress) {
		ApplyEffectUtility.ProgressCallbackMainThreadWrapper.noOp();
	}
	
	public static ProgressCallback getInstance() {
		return instance;
	}
}
