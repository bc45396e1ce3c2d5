package com.torletro.clgpuimage.cosmetic;

import java.util.Iterator;
import java.util.List;

final class SetExtraFiltersTask implements Runnable {
    private CLMakeupLiveFilter filter;

    private List filters;

    SetExtraFiltersTask(CLMakeupLiveFilter makeuplivefilter, List list) {
        filter = makeuplivefilter;
        filters = list;
    }

    @Override
    public final void run() {
        filter.faceDataListA = filters;
        Iterator iterator = filter.faceDataListA.iterator();
        while (iterator.hasNext()) {
            FlaggedImageFilter flaggedimagefilter = (FlaggedImageFilter) iterator.next();
            flaggedimagefilter.init();
            flaggedimagefilter.onOutputSizeChanged(filter.mOutputWidth, filter.mOutputHeight);
        }
    }
}
