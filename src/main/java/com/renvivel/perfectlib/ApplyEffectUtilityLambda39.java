/*
 * Adapts ApplyEffectUtility.access$31700 to an RxJava Function over Pair values. The create method
 * captures two flags and a DownloadTaskCancelable, and apply passes them along with each incoming
 * Pair.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

final class ApplyEffectUtilityLambda39 implements Function {
    private final boolean firstFlag;
    private final DownloadTaskCancelable cancelable;
    private final boolean secondFlag;

    private ApplyEffectUtilityLambda39(boolean firstFlag, DownloadTaskCancelable downloadTaskCancelable, boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.cancelable = downloadTaskCancelable;
        this.secondFlag = secondFlag;
    }

    public static Function create(boolean firstFlag, DownloadTaskCancelable downloadTaskCancelable, boolean secondFlag) {
        return new ApplyEffectUtilityLambda39(firstFlag, downloadTaskCancelable, secondFlag);
    }

    /**
     * Argument order matters: firstFlag, then the cancelable, then secondFlag, then the input cast
     * to Pair. An input that is not a Pair fails with ClassCastException.
     */
    @Override
    public Object apply(Object input) throws Exception {
        return ApplyEffectUtility.access$31700(this.firstFlag, this.cancelable, this.secondFlag, (Pair) input);
    }
}
