/*
 * Binds a DownloadTaskCancelable and a String key into an RxJava Function whose apply casts its
 * input to Iterable, hands all three to ApplyEffectUtility.access$30800 and returns that result
 * unchanged.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

final class ApplyEffectUtilityLambda7 implements Function {
	private final DownloadTaskCancelable cancelable;
	private final String key;
	
	private ApplyEffectUtilityLambda7(DownloadTaskCancelable cancelable, String key) {
		this.cancelable = cancelable;
		this.key = key;
	}
	
	@Override
	public Object apply(Object obj) {
		// An upstream item that is not an Iterable fails the cast with ClassCastException.
		return ApplyEffectUtility.access$30800(cancelable, key, (Iterable) obj);
	}
	
	public static Function create(DownloadTaskCancelable cancelable, String key) {
		return new ApplyEffectUtilityLambda7(cancelable, key);
	}
}
