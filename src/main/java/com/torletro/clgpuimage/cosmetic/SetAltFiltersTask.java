package com.torletro.clgpuimage.cosmetic;

import java.util.Iterator;
import java.util.List;

final class SetAltFiltersTask implements Runnable {
    private CLMakeupLiveFilter filter;

    private List filters;

    SetAltFiltersTask(CLMakeupLiveFilter makeuplivefilter, List list) {
        filter = makeuplivefilter;
        filters = list;
    }

    @Override
    public final void run() {
        filter.faceDataListD = filters;
        Iterator iterator = filter.faceDataListD.iterator();
        while (iterator.hasNext()) {
            FlaggedImageFilter flaggedimagefilter = (FlaggedImageFilter) iterator.next();
            flaggedimagefilter.init();
            flaggedimagefilter.onOutputSizeChanged(filter.mOutputWidth, filter.mOutputHeight);
        }
    }
}
