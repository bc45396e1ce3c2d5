/*
 * Callable that carries a key, image source and cancel handle. Nothing runs until call(), which
 * then returns the result of LookCacheFirstThenUpdateStrategy.access$30800 for those values.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;

import java.util.concurrent.Callable;

final class ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda8 implements Callable {
	private final DownloadTaskCancelable cancelable;
	private final String key;
	private final Configuration.ImageSource source;
	
	/**
	 * The arguments are stored as given and passed on in the same order, and every call() reuses
	 * them.
	 */
	private ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda8(String key, Configuration.ImageSource externalStorage, DownloadTaskCancelable cancelable) {
		this.key = key;
		this.source = externalStorage;
		this.cancelable = cancelable;
	}
	
	@Override
	public Object call() throws Exception {
		return ApplyEffectUtility.LookCacheFirstThenUpdateStrategy.access$30800(key, source, cancelable);
	}
	
	public static Callable create(String key, Configuration.ImageSource externalStorage, DownloadTaskCancelable cancelable) {
		return new ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda8(key, externalStorage, cancelable);
	}
}
