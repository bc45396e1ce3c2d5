/*
 * Takes over another part task's byte range and copied-byte count just before it downloads.
 */
package com.renvivel.common.downloader;

final class CopyTask extends PartTask {
    private PartTask source;

    CopyTask(Builder builder, int attempts, int maxRetries, PartTask from) {
        super(builder, attempts, 0);
        source = from;
    }

    @Override
    final void prepare() throws Exception {
        restoreFrom(source);
    }
}
