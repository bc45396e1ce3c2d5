package com.renvivel.common.downloader;

public enum DownloadPriority {
    FOREGROUND(10000000000000000L), BACKGROUND(20000000000000000L);

    /**
     * Byte limit for each priority level.
     */
    final long byteLimit;

    DownloadPriority(long byteLimit) {
        this.byteLimit = byteLimit;
    }
}
