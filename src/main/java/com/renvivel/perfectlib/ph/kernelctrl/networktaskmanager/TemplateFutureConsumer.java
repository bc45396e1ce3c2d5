/*
 * An RxJava Consumer that, whatever value it receives, calls
 * DownloadMakeupHandle.setTemplateResult with the SettableFuture and template entry captured at
 * creation.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.MakeupDownloader.DownloadMakeupHandle;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.google.common.util.concurrent.SettableFuture;
import io.reactivex.functions.Consumer;

final class TemplateFutureConsumer implements Consumer
{
    private final SettableFuture future;
    private final TemplateUtils.TemplateEntry helper;

    private TemplateFutureConsumer(SettableFuture future, TemplateUtils.TemplateEntry helper)
    {
        this.future = future;
        this.helper = helper;
    }

    public static Consumer create(SettableFuture future, TemplateUtils.TemplateEntry helper)
    {
        return new TemplateFutureConsumer(future, helper);
    }

    @Override
    public void accept(Object object) throws Exception
    {
        // The emitted object is ignored and the result comes only from the captured entry, so a
        // second value calls setTemplateResult again on the same future.
        DownloadMakeupHandle.setTemplateResult(future, helper);

    }
}
