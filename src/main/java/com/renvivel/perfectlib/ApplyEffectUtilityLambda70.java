/*
 * Packages a ProgressCallback and one ProgressReport into a Runnable, so the pair can later be
 * delivered together through ApplyEffectUtility.access$35400 on whatever thread runs it.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.DownloadReport;
import com.renvivel.common.network.ProgressCallback;

final class ApplyEffectUtilityLambda70 implements Runnable {
	private final ProgressCallback callback;
	private final DownloadReport.ProgressReport report;
	
	/**
	 * Both values are fixed at construction, so running the task more than once forwards the same
	 * report each time.
	 */
	private ApplyEffectUtilityLambda70(ProgressCallback progressCallback, DownloadReport.ProgressReport progressReport) {
		this.callback = progressCallback;
		this.report = progressReport;
	}
	
	@Override
	public void run() {
		ApplyEffectUtility.access$35400(callback, report);
	}
	
	public static Runnable create(ProgressCallback progressCallback, DownloadReport.ProgressReport progressReport) {
		return new ApplyEffectUtilityLambda70(progressCallback, progressReport);
	}
}
