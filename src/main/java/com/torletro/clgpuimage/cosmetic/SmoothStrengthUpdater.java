package com.torletro.clgpuimage.cosmetic;

/**
 * Runnable that sets the smooth-strength uniform from the captured value. It must run on the GL
 * thread.
 */
final class SmoothStrengthUpdater implements Runnable {
    private CLMakeupLiveSmoothFilter filter;
    private float strength;

    SmoothStrengthUpdater(CLMakeupLiveSmoothFilter filter, float strength) {
        this.filter = filter;
        this.strength = strength;
    }

    @Override
    public final void run() {
        // The value is fixed when the task is built, so later changes need a new task.
        this.filter.setFloat(filter.m_smooth_strength_location, strength);
    }
}
