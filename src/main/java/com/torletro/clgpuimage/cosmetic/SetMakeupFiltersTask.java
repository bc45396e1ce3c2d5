/*
 * Runnable that, when run, sets a CLMakeupLiveFilter's makeup filters to the given list and then
 * calls init and onOutputSizeChanged on each entry, using the filter's current output size.
 */
package com.torletro.clgpuimage.cosmetic;

import java.util.Iterator;
import java.util.List;

final class SetMakeupFiltersTask implements Runnable {
    private CLMakeupLiveFilter filter;

    private List filters;

    SetMakeupFiltersTask(CLMakeupLiveFilter filter, List filters) {
        this.filter = filter;
        this.filters = filters;
    }

    @Override
    public final void run() {
        filter.makeupFilters = filters;
        Iterator iterator = filter.makeupFilters.iterator();
        while (iterator.hasNext()) {
            FlaggedImageFilter flaggedFilter = (FlaggedImageFilter) iterator.next();
            flaggedFilter.init();
            flaggedFilter.onOutputSizeChanged(filter.mOutputWidth, filter.mOutputHeight);
        }
    }
}
