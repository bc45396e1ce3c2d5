package com.torletro.clgpuimage.cosmetic;

final class SetStrengthTask implements Runnable {
    private CLMakeupLiveFilter filter;

    private float strength;

    SetStrengthTask(CLMakeupLiveFilter makeuplivefilter, float f) {
        filter = makeuplivefilter;
        strength = f;
    }

    @Override
    public final void run() {
        if (filter.beautyBlurFilter != null) {
            filter.beautyBlurFilter.setSeparatorPosition(strength);
        }
    }
}
