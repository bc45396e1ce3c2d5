/*
 * Runnable that, when run, hands a stored separator position to the CLMakeupLiveFilter's compare
 * preview filter; if that filter is null at run time the position is discarded.
 */
package com.torletro.clgpuimage.cosmetic;

final class SetComparisonPositionTask implements Runnable {
    private CLMakeupLiveFilter filter;

    private float position;

    SetComparisonPositionTask(CLMakeupLiveFilter filter, float position) {
        this.filter = filter;
        this.position = position;
    }

    @Override
    public final void run() {
        if (filter.comparePreviewFilter != null) {
            filter.comparePreviewFilter.setSeparatorPosition(position);
        }
    }
}
