package com.torletro.clgpuimage.cosmetic;

/**
 * Runnable whose run does nothing; the filter reference is held but never used.
 */
final class StickerLiveNoOpTask implements Runnable {
    private CLStickerLiveFilter filter;

    StickerLiveNoOpTask(CLStickerLiveFilter filter) {
        this.filter = filter;
    }

    @Override
    public final void run() { }
}
