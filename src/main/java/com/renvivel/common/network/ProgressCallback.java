/*
 * Receives progress values; DownloadTask sends fractions where 1.0 means finished.
 */
package com.renvivel.common.network;

public interface ProgressCallback {
    void onProgressChange(double progress);
}
