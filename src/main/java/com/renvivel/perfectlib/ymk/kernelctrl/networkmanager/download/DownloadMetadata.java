/*
 * Read-only view of a download: its guid, URL, numeric id and an extra string.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.download;

public interface DownloadMetadata
    {
    /**
     * download guid.
     */
    String getGuid();

    String getDownloadUrl();

    long getDownloadId();

    String getExtraString();
    }
