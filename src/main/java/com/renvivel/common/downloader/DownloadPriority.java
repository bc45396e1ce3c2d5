package com.renvivel.common.downloader;

public enum DownloadPriority {
    FOREGROUND(10000000000000000L), BACKGROUND(20000000000000000L);

    /**
     * Added to a task's sort key for each priority level.
     */
    final long sortKeyOffset;

    DownloadPriority(long sortKeyOffset) {
        this.sortKeyOffset = sortKeyOffset;
    }
}
