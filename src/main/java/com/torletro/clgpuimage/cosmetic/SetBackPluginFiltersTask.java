/*
 * Runnable that, when run, installs a list as a CLMakeupLiveFilter's back plugin filters and
 * prepares every entry for drawing at that filter's current output size.
 */
package com.torletro.clgpuimage.cosmetic;

import java.util.Iterator;
import java.util.List;

final class SetBackPluginFiltersTask implements Runnable {
    private CLMakeupLiveFilter filter;

    private List filters;

    SetBackPluginFiltersTask(CLMakeupLiveFilter filter, List filters) {
        this.filter = filter;
        this.filters = filters;
    }

    @Override
    public final void run() {
        filter.backPluginFilters = filters;
        Iterator iterator = filter.backPluginFilters.iterator();
        while (iterator.hasNext()) {
            // Every element must be a FlaggedImageFilter, or this cast throws partway through the
            // list.
            FlaggedImageFilter flaggedFilter = (FlaggedImageFilter) iterator.next();
            flaggedFilter.init();
            flaggedFilter.onOutputSizeChanged(filter.mOutputWidth, filter.mOutputHeight);
        }
    }
}
