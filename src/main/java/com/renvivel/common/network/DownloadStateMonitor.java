/*
 * Callbacks for a download's lifecycle events, with a shared do-nothing instance in NOP.
 */
package com.renvivel.common.network;

public interface DownloadStateMonitor {
	void onAvailable();
	void onAbort();
	void onUIClick();
	void onDownloadStart();
	void onDownloadComplete();
	void onFailed(final Throwable throwable);

	DownloadStateMonitor NOP = new NoOpDownloadStateMonitor();
}
