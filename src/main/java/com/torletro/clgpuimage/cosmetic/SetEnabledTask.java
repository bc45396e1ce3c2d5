/*
 * Runnable that writes the given enabled value into the filter's compareEnabled field when run, so
 * the change can be queued.
 */
package com.torletro.clgpuimage.cosmetic;

final class SetEnabledTask implements Runnable {
    private CLMakeupLiveFilter filter;

    private boolean enabled;

    SetEnabledTask(CLMakeupLiveFilter filter, boolean enabled) {
        this.filter = filter;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        filter.compareEnabled = enabled;
    }
}
