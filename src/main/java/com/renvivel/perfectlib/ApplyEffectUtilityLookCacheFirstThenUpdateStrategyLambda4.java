/*
 * Function bound to a key, image source and cancel handle. It maps each upstream MakeupItem
 * through LookCacheFirstThenUpdateStrategy.access$30700, passing the item after the three captured
 * values.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import io.reactivex.functions.Function;

final class ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda4 implements Function {
	private final DownloadTaskCancelable cancelable;
	private final String key;
	private final Configuration.ImageSource source;

	private ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda4(String key, Configuration.ImageSource externalStorage, DownloadTaskCancelable cancelable) {
		this.key = key;
		this.source = externalStorage;
		this.cancelable = cancelable;
	}

	@Override
	public Object apply(Object makeupItem) throws Exception {
		// apply declares throws Exception, so exceptions from the target escape it; an input that
		// is not a MakeupItem fails the cast before the call is made.
		return ApplyEffectUtility.LookCacheFirstThenUpdateStrategy.access$30700(key, source, cancelable, (MakeupItem) makeupItem);
	}

	public static Function create(String key, Configuration.ImageSource externalStorage, DownloadTaskCancelable cancelable) {
		return new ApplyEffectUtilityLookCacheFirstThenUpdateStrategyLambda4(key, externalStorage, cancelable);
	}
}
