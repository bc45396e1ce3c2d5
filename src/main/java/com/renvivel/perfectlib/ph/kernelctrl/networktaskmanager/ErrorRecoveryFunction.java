/*
 * An RxJava Function that passes each Throwable, with the key fixed at creation, to
 * DownloadMakeupHandle.recoverFromError and returns its result.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.MakeupDownloader.DownloadMakeupHandle;
import io.reactivex.functions.Function;

final class ErrorRecoveryFunction implements Function
{
    private final String key;

    private ErrorRecoveryFunction(String key)
    {
        this.key = key;
    }

    public static Function create(String key)
    {
        return new ErrorRecoveryFunction(key);
    }

    @Override
    public Object apply(Object object) throws Exception
    {
        // Any exception recoverFromError throws escapes apply, which is declared to throw
        // Exception.
        return DownloadMakeupHandle.recoverFromError(key, (Throwable) object);
    }
}
