/*
 * Guava AsyncFunction that, for each TemplateEntry reaching it in a future chain, calls
 * DownloadMakeupHandle.downloadTemplate with the bound handle and enabled flag and returns that
 * future. The flag is fixed at creation, so the other setting needs a second instance; an
 * exception from downloadTemplate becomes a failed output future in Guava's async transform.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

final class TemplateFutureFunction2 implements AsyncFunction {
    private final MakeupDownloader.DownloadMakeupHandle owner;
    private final boolean enabled;

    private TemplateFutureFunction2(MakeupDownloader.DownloadMakeupHandle owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    public static AsyncFunction create(MakeupDownloader.DownloadMakeupHandle handle, boolean enabled) {
        return new TemplateFutureFunction2(handle, enabled);
    }

    @Override
    public final ListenableFuture apply(Object template) throws Exception {
        return MakeupDownloader.DownloadMakeupHandle.downloadTemplate(this.owner, this.enabled, (TemplateUtils.TemplateEntry) template);
    }
}
