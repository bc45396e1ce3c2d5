/*
 * Captures a cancel handle, progress callback, DownloadCacheStrategy and image source into an
 * RxJava Function. It maps each upstream MakeupItem through ApplyEffectUtility.access$32000, with
 * the item as the last argument.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import io.reactivex.functions.Function;

final class ApplyEffectUtilityLambda8 implements Function {
	private final DownloadTaskCancelable cancelable;
	private final ProgressCallback callback;
	/**
	 * The caller chooses the strategy, and every apply forwards it unchanged instead of reading it
	 * from the item.
	 */
	private final DownloadCacheStrategy strategy;
	private final Configuration.ImageSource source;
	
	private ApplyEffectUtilityLambda8(DownloadTaskCancelable cancelable, ProgressCallback callback,
			DownloadCacheStrategy downloadAndOverride, Configuration.ImageSource externalStorage) {
		this.cancelable = cancelable;
		this.callback = callback;
		this.strategy = downloadAndOverride;
		this.source = externalStorage;
	}
	
	@Override
	public Object apply(Object makeupItem) {
		// Input must be a MakeupItem; anything else fails the cast with ClassCastException, which
		// RxJava surfaces as an error in the stream.
		return ApplyEffectUtility.access$32000(cancelable, callback, strategy, source, (MakeupItem) makeupItem);
	}
	
	public static Function create(DownloadTaskCancelable cancelable, ProgressCallback callback,
			DownloadCacheStrategy downloadAndOverride, Configuration.ImageSource externalStorage) {
		return new ApplyEffectUtilityLambda8(cancelable, callback, downloadAndOverride, externalStorage);
	}
}
