/*
 * RxJava Action that, when run, calls DownloadMakeupHandle.finishDownload with the handle,
 * settable future and template entry captured by create. It keeps no other state, so each action
 * is tied to exactly one handle, one future and one template, and the future given to create is
 * the very one finishDownload receives.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.google.common.util.concurrent.SettableFuture;
import io.reactivex.functions.Action;

final class DownloadCompletionAction implements Action {
    private final MakeupDownloader.DownloadMakeupHandle owner;
    private final SettableFuture future;
    private final TemplateUtils.TemplateEntry template;

    private DownloadCompletionAction(MakeupDownloader.DownloadMakeupHandle owner, SettableFuture future, TemplateUtils.TemplateEntry template) {
        this.owner = owner;
        this.future = future;
        this.template = template;
    }

    public static Action create(MakeupDownloader.DownloadMakeupHandle handle, SettableFuture future, TemplateUtils.TemplateEntry template) {
        return new DownloadCompletionAction(handle, future, template);
    }

    @Override
    public final void run() throws Exception {
        MakeupDownloader.DownloadMakeupHandle.finishDownload(this.owner, this.future, this.template);
    }
}
