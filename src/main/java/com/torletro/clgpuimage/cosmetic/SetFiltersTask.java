package com.torletro.clgpuimage.cosmetic;

import java.util.Iterator;
import java.util.List;

final class SetFiltersTask implements Runnable {
    private CLMakeupLiveFilter filter;

    private List filters;

    SetFiltersTask(CLMakeupLiveFilter makeuplivefilter, List list) {
        filter = makeuplivefilter;
        filters = list;
    }

    @Override
    public final void run() {
        filter.faceDataListE = filters;
        Iterator iterator = filter.faceDataListE.iterator();
        while (iterator.hasNext()) {
            FlaggedImageFilter flaggedimagefilter = (FlaggedImageFilter) iterator.next();
            flaggedimagefilter.init();
            flaggedimagefilter.onOutputSizeChanged(filter.mOutputWidth, filter.mOutputHeight);
        }
    }
}
