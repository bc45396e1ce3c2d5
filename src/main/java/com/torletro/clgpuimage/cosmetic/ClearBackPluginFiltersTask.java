/*
 * Runnable that destroys each filter in the owner's back plugin list, then sets that list to null;
 * the list must be non-null when it runs.
 */
package com.torletro.clgpuimage.cosmetic;

import java.util.Iterator;

final class ClearBackPluginFiltersTask implements Runnable {
    private CLMakeupLiveFilter filter;

    ClearBackPluginFiltersTask(CLMakeupLiveFilter filter) {
        this.filter = filter;
    }

    @Override
    public final void run() {
        Iterator iterator = filter.backPluginFilters.iterator();
        while (iterator.hasNext()) {
            FlaggedImageFilter flaggedFilter = (FlaggedImageFilter) iterator.next();
            flaggedFilter.destroy();
        }
        filter.backPluginFilters = null;
    }
}
