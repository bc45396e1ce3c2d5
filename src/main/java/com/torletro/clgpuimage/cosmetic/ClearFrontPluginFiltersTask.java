/*
 * Runnable that destroys each filter in the owner's front plugin list, then sets that list to
 * null; the list must be non-null when it runs.
 */
package com.torletro.clgpuimage.cosmetic;

import java.util.Iterator;

final class ClearFrontPluginFiltersTask implements Runnable {
    private CLMakeupLiveFilter filter;

    ClearFrontPluginFiltersTask(CLMakeupLiveFilter filter) {
        this.filter = filter;
    }

    @Override
    public final void run() {
        Iterator iterator = filter.frontPluginFilters.iterator();
        while (iterator.hasNext()) {
            FlaggedImageFilter flaggedFilter = (FlaggedImageFilter) iterator.next();
            flaggedFilter.destroy();
        }
        filter.frontPluginFilters = null;
    }
}
