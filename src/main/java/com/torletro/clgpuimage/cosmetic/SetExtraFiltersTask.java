package com.torletro.clgpuimage.cosmetic;

import java.util.Iterator;
import java.util.List;

final class SetExtraFiltersTask implements Runnable {
    private CLMakeupLiveFilter filter;

    private List filters;

    SetExtraFiltersTask(CLMakeupLiveFilter filter, List filters) {
        this.filter = filter;
        this.filters = filters;
    }

    @Override
    public final void run() {
        filter.faceDataListA = filters;
        Iterator iterator = filter.faceDataListA.iterator();
        while (iterator.hasNext()) {
            FlaggedImageFilter flaggedFilter = (FlaggedImageFilter) iterator.next();
            flaggedFilter.init();
            flaggedFilter.onOutputSizeChanged(filter.mOutputWidth, filter.mOutputHeight);
        }
    }
}
