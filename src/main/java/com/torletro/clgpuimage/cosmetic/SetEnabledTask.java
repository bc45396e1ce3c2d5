package com.torletro.clgpuimage.cosmetic;

final class SetEnabledTask implements Runnable {
    private CLMakeupLiveFilter filter;

    private boolean enabled;

    SetEnabledTask(CLMakeupLiveFilter makeuplivefilter, boolean flag) {
        filter = makeuplivefilter;
        enabled = flag;
    }

    @Override
    public final void run() {
        filter.compareEnabled = enabled;
    }
}
