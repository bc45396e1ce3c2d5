package com.renvivel.perfectlib;

/**
 * Captures the progress value at creation so a later run reports that value even if progress has
 * since moved on.
 */
final class ApplyEffectUtilityProgressCallbackMainThreadWrapperLambda1 implements Runnable {
	private final double progress;
	private final ApplyEffectUtility.ProgressCallbackMainThreadWrapper wrapper;
	
	private ApplyEffectUtilityProgressCallbackMainThreadWrapperLambda1(ApplyEffectUtility.ProgressCallbackMainThreadWrapper progressCallbackMainThreadWrapper, double d) {
		this.wrapper = progressCallbackMainThreadWrapper;
		this.progress = d;
	}
	
	@Override
	public void run() {
		ApplyEffectUtility.ProgressCallbackMainThreadWrapper.access$30500(wrapper, progress);
	}
	
	public static Runnable create(ApplyEffectUtility.ProgressCallbackMainThreadWrapper progressCallbackMainThreadWrapper, double d) {
		return new ApplyEffectUtilityProgressCallbackMainThreadWrapperLambda1(progressCallbackMainThreadWrapper, d);
	}
}
