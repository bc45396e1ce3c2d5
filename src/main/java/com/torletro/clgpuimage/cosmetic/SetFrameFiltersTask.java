/*
 * Runnable that, when run, replaces a CLMakeupLiveFilter's frame filters with the given list, then
 * calls init and onOutputSizeChanged on each entry so it matches mOutputWidth by mOutputHeight.
 */
package com.torletro.clgpuimage.cosmetic;

import java.util.Iterator;
import java.util.List;

final class SetFrameFiltersTask implements Runnable {
    private CLMakeupLiveFilter filter;

    private List filters;

    SetFrameFiltersTask(CLMakeupLiveFilter filter, List filters) {
        this.filter = filter;
        this.filters = filters;
    }

    @Override
    public final void run() {
        filter.frameFilters = filters;
        Iterator iterator = filter.frameFilters.iterator();
        // An empty list leaves the filter with no frame filters and nothing to initialise.
        while (iterator.hasNext()) {
            FlaggedImageFilter flaggedFilter = (FlaggedImageFilter) iterator.next();
            flaggedFilter.init();
            flaggedFilter.onOutputSizeChanged(filter.mOutputWidth, filter.mOutputHeight);
        }
    }
}
