/*
 * Maps each String it receives to a new DownloadImageHelper.DownloadComponent built from that
 * string. The class captures no state, so create() hands every caller the same shared instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.hc.kernelctrl.networktaskmanager.DownloadImageHelper;
import io.reactivex.functions.Function;

final class SkuHandlerLambda181 implements Function {
    private static final SkuHandlerLambda181 instance = new SkuHandlerLambda181();

    private SkuHandlerLambda181() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public final Object apply(Object obj) {
        return new DownloadImageHelper.DownloadComponent((String) obj);
    }
}
