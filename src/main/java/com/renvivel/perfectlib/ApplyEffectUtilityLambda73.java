/*
 * Captures a key, progress callback, image source, cancel handle and an Optional into an RxJava
 * Function. Its apply takes a second Optional from upstream, passes all six to
 * ApplyEffectUtility.access$32500 and returns the result.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.google.common.base.Optional;
import io.reactivex.functions.Function;

final class ApplyEffectUtilityLambda73 implements Function {
	private final ProgressCallback callback;
	private final DownloadTaskCancelable cancelable;
	private final String key;
	private final Configuration.ImageSource source;
	/**
	 * Held as given and passed as the fifth argument, ahead of the Optional received in apply, so
	 * the two Optionals keep distinct positions.
	 */
	private final Optional usePriorToCY18Q1;
	
	/**
	 * Parameter order here (key, callback, source, cancelable, optional) differs from the field
	 * declaration order; create takes the same order.
	 */
	private ApplyEffectUtilityLambda73(String key, ProgressCallback progressCallback, Configuration.ImageSource externalStorage, DownloadTaskCancelable cancelable, Optional optional) {
		this.key = key;
		this.callback = progressCallback;
		this.source = externalStorage;
		this.cancelable = cancelable;
		this.usePriorToCY18Q1 = optional;
	}
	
	@Override
	public Object apply(Object obj) {
		return ApplyEffectUtility.access$32500(key, callback, source, cancelable, usePriorToCY18Q1, (Optional) obj);
	}
	
	public static Function create(String key, ProgressCallback progressCallback, Configuration.ImageSource externalStorage, DownloadTaskCancelable cancelable, Optional optional) {
		return new ApplyEffectUtilityLambda73(key, progressCallback, externalStorage, cancelable, optional);
	}
}
