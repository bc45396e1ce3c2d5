package com.torletro.clgpuimage.cosmetic;

import java.util.Iterator;
import java.util.List;

final class SetAltFiltersTask implements Runnable {
    private CLMakeupLiveFilter filter;

    private List filters;

    SetAltFiltersTask(CLMakeupLiveFilter filter, List filters) {
        this.filter = filter;
        this.filters = filters;
    }

    @Override
    public final void run() {
        filter.faceDataListD = filters;
        Iterator iterator = filter.faceDataListD.iterator();
        while (iterator.hasNext()) {
            FlaggedImageFilter flaggedFilter = (FlaggedImageFilter) iterator.next();
            flaggedFilter.init();
            flaggedFilter.onOutputSizeChanged(filter.mOutputWidth, filter.mOutputHeight);
        }
    }
}
