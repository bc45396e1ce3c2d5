package com.torletro.clgpuimage.cosmetic;

import java.util.Iterator;

final class ClearOtherFiltersTask implements Runnable {
    private CLMakeupLiveFilter filter;

    ClearOtherFiltersTask(CLMakeupLiveFilter makeuplivefilter) {
        filter = makeuplivefilter;
    }

    @Override
    public final void run() {
        Iterator iterator = filter.faceDataListC.iterator();
        while (iterator.hasNext()) {
            FlaggedImageFilter flaggedimagefilter = (FlaggedImageFilter) iterator.next();
            flaggedimagefilter.destroy();
        }
        filter.faceDataListC = null;
    }
}
