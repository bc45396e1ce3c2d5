package com.torletro.clgpuimage.cosmetic;

import java.util.Iterator;

final class ClearFiltersTask implements Runnable {
    private CLMakeupLiveFilter filter;

    ClearFiltersTask(CLMakeupLiveFilter makeuplivefilter) {
        filter = makeuplivefilter;
    }

    @Override
    public final void run() {
        Iterator iterator = filter.faceDataListE.iterator();
        while (iterator.hasNext()) {
            FlaggedImageFilter flaggedimagefilter = (FlaggedImageFilter) iterator.next();
            flaggedimagefilter.destroy();
        }
        filter.faceDataListE = null;
    }
}
