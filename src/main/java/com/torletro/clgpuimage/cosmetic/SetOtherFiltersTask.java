package com.torletro.clgpuimage.cosmetic;

import java.util.Iterator;
import java.util.List;

final class SetOtherFiltersTask implements Runnable {
    private CLMakeupLiveFilter filter;
    private List filters;

    SetOtherFiltersTask(CLMakeupLiveFilter makeuplivefilter, List list) {
        filter = makeuplivefilter;
        filters = list;
    }

    @Override
    public final void run() {
        filter.faceDataListC = filters;
        Iterator iterator = filter.faceDataListC.iterator();
        while (iterator.hasNext()) {
            FlaggedImageFilter flaggedimagefilter = (FlaggedImageFilter) iterator.next();
            flaggedimagefilter.init();
            flaggedimagefilter.onOutputSizeChanged(filter.mOutputWidth, filter.mOutputHeight);
        }
    }
}
