/*
 * Runnable that records one progress value for a ProgressCallbackMainThreadWrapper and, when run,
 * hands both to ProgressCallbackMainThreadWrapper.access$30500.
 */
package com.renvivel.perfectlib;

final class ApplyEffectUtilityProgressCallbackMainThreadWrapperLambda1 implements Runnable {
	/**
	 * Fixed at creation, so a later run still reports this value even if newer progress has
	 * arrived in the meantime.
	 */
	private final double progress;
	private final ApplyEffectUtility.ProgressCallbackMainThreadWrapper wrapper;
	
	private ApplyEffectUtilityProgressCallbackMainThreadWrapperLambda1(ApplyEffectUtility.ProgressCallbackMainThreadWrapper progressCallbackMainThreadWrapper, double progress) {
		this.wrapper = progressCallbackMainThreadWrapper;
		this.progress = progress;
	}
	
	@Override
	public void run() {
		ApplyEffectUtility.ProgressCallbackMainThreadWrapper.access$30500(wrapper, progress);
	}
	
	public static Runnable create(ApplyEffectUtility.ProgressCallbackMainThreadWrapper progressCallbackMainThreadWrapper, double progress) {
		return new ApplyEffectUtilityProgressCallbackMainThreadWrapperLambda1(progressCallbackMainThreadWrapper, progress);
	}
}
