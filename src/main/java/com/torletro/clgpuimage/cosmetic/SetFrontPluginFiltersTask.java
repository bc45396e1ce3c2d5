/*
 * Runnable that, when run, swaps in a new list of front plugin filters on a CLMakeupLiveFilter and
 * initialises each one at that filter's current output width and height.
 */
package com.torletro.clgpuimage.cosmetic;

import java.util.Iterator;
import java.util.List;

final class SetFrontPluginFiltersTask implements Runnable {
    private CLMakeupLiveFilter filter;
    private List filters;

    SetFrontPluginFiltersTask(CLMakeupLiveFilter filter, List filters) {
        this.filter = filter;
        this.filters = filters;
    }

    @Override
    public final void run() {
        filter.frontPluginFilters = filters;
        Iterator iterator = filter.frontPluginFilters.iterator();
        while (iterator.hasNext()) {
            // A non-FlaggedImageFilter element fails this cast.
            FlaggedImageFilter flaggedFilter = (FlaggedImageFilter) iterator.next();
            flaggedFilter.init();
            flaggedFilter.onOutputSizeChanged(filter.mOutputWidth, filter.mOutputHeight);
        }
    }
}
