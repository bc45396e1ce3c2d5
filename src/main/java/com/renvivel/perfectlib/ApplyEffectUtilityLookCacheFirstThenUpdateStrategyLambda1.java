/*
 * Defers a call to LookCacheFirstThenUpdateStrategy.access$30600 behind a Callable. The key, image
 * source, cancel handle and progress callback are captured now, and the work runs only when call()
 * is invoked. Its result or exception then passes straight to the caller.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;

import java.util.concurrent.Callable;

final class ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda1 implements Callable {
	private final ProgressCallback callback;
	private final DownloadTaskCancelable cancelable;
	private final String key;
	private final Configuration.ImageSource source;
	
	private ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda1(String key, Configuration.ImageSource externalStorage, DownloadTaskCancelable cancelable, ProgressCallback progressCallback) {
		this.key = key;
		this.source = externalStorage;
		this.cancelable = cancelable;
		this.callback = progressCallback;
	}
	
	@Override
	public Object call() throws Exception {
		// call() declares throws Exception, so checked exceptions from the target propagate
		// without being wrapped.
		return ApplyEffectUtility.LookCacheFirstThenUpdateStrategy.access$30600(key, source, cancelable, callback);
	}
	
	public static Callable create(String key, Configuration.ImageSource externalStorage, DownloadTaskCancelable cancelable, ProgressCallback progressCallback) {
		return new ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda1(key, externalStorage, cancelable, progressCallback);
	}
}
