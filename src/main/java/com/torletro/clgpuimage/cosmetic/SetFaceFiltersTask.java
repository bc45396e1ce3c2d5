/*
 * Runnable that, when run, installs a list as a CLMakeupLiveFilter's face filters, initialises and
 * sizes each entry to the output size, then brings the multisample framebuffer in line with the
 * enabled flag.
 */
package com.torletro.clgpuimage.cosmetic;

import java.util.Iterator;
import java.util.List;

final class SetFaceFiltersTask implements Runnable {
    private CLMakeupLiveFilter filter;
    private List filters;
    private boolean enabled;

    SetFaceFiltersTask(CLMakeupLiveFilter filter, List filters, boolean enabled) {
        this.filter = filter;
        this.filters = filters;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        filter.faceFilters = filters;
        Iterator iterator = filter.faceFilters.iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }
            FlaggedImageFilter flaggedFilter = (FlaggedImageFilter) iterator.next();
            flaggedFilter.init();
            flaggedFilter.onOutputSizeChanged(filter.mOutputWidth, filter.mOutputHeight);
        } while (true);
        // The framebuffer is touched only when the flag changes: false to true releases and then
        // recreates it, true to false only releases it.
        if (filter.needsUpdate != enabled) {
            filter.releaseMultisampleFramebuffer();
            if (enabled) {
                filter.createMultisampleFramebuffer();
            }
            filter.needsUpdate = enabled;
        }
    }
}
