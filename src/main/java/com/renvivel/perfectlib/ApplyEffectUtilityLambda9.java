/*
 * Turns a ProgressCallback into an RxJava Consumer of ProgressReport items, so each report emitted
 * upstream goes, together with the callback, to ApplyEffectUtility.access$34000.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.DownloadReport;
import com.renvivel.common.network.ProgressCallback;
import io.reactivex.functions.Consumer;

final class ApplyEffectUtilityLambda9 implements Consumer {
	private final ProgressCallback callback;
	
	private ApplyEffectUtilityLambda9(ProgressCallback progressCallback) {
		this.callback = progressCallback;
	}
	
	@Override
	public void accept(Object progressReport) {
		// Items of any other type fail the cast.
		ApplyEffectUtility.access$34000(callback, (DownloadReport.ProgressReport) progressReport);
	}
	
	public static Consumer create(ProgressCallback progressCallback) {
		return new ApplyEffectUtilityLambda9(progressCallback);
	}
}
