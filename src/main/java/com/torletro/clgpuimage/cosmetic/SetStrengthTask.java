package com.torletro.clgpuimage.cosmetic;

final class SetStrengthTask implements Runnable {
    private CLMakeupLiveFilter filter;

    private float strength;

    SetStrengthTask(CLMakeupLiveFilter filter, float strength) {
        this.filter = filter;
        this.strength = strength;
    }

    @Override
    public final void run() {
        if (filter.beautyBlurFilter != null) {
            filter.beautyBlurFilter.setSeparatorPosition(strength);
        }
    }
}
