package com.torletro.clgpuimage.cosmetic;

import java.util.Iterator;

final class ClearFiltersTask implements Runnable {
    private CLMakeupLiveFilter filter;

    ClearFiltersTask(CLMakeupLiveFilter filter) {
        this.filter = filter;
    }

    @Override
    public final void run() {
        Iterator iterator = filter.faceDataListE.iterator();
        while (iterator.hasNext()) {
            FlaggedImageFilter flaggedFilter = (FlaggedImageFilter) iterator.next();
            flaggedFilter.destroy();
        }
        filter.faceDataListE = null;
    }
}
