package com.torletro.clgpuimage.cosmetic;

import java.util.Iterator;
import java.util.List;

final class SetFiltersTask implements Runnable {
    private CLMakeupLiveFilter filter;

    private List filters;

    SetFiltersTask(CLMakeupLiveFilter filter, List filters) {
        this.filter = filter;
        this.filters = filters;
    }

    @Override
    public final void run() {
        filter.faceDataListE = filters;
        Iterator iterator = filter.faceDataListE.iterator();
        while (iterator.hasNext()) {
            FlaggedImageFilter flaggedFilter = (FlaggedImageFilter) iterator.next();
            flaggedFilter.init();
            flaggedFilter.onOutputSizeChanged(filter.mOutputWidth, filter.mOutputHeight);
        }
    }
}
