/*
 * Wraps ApplyEffectUtility.access$35000 in a Callable, so the call with the captured list and flag
 * happens only when call runs, not at create.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class ApplyEffectUtilityLambda45 implements Callable {
    /**
     * The list is held by reference, so changes made to it before call runs are visible to the
     * delegate.
     */
    private final List list;
    private final boolean flag;

    private ApplyEffectUtilityLambda45(List list, boolean flag) {
        this.list = list;
        this.flag = flag;
    }

    public static Callable create(List list, boolean flag) {
        return new ApplyEffectUtilityLambda45(list, flag);
    }

    @Override
    public Object call() throws Exception {
        return ApplyEffectUtility.access$35000(this.list, this.flag);
    }
}
