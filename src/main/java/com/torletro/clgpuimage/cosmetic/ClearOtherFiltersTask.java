package com.torletro.clgpuimage.cosmetic;

import java.util.Iterator;

final class ClearOtherFiltersTask implements Runnable {
    private CLMakeupLiveFilter filter;

    ClearOtherFiltersTask(CLMakeupLiveFilter filter) {
        this.filter = filter;
    }

    @Override
    public final void run() {
        Iterator iterator = filter.faceDataListC.iterator();
        while (iterator.hasNext()) {
            FlaggedImageFilter flaggedFilter = (FlaggedImageFilter) iterator.next();
            flaggedFilter.destroy();
        }
        filter.faceDataListC = null;
    }
}
