/*
 * RxJava Function that hands each List item, with a captured MakeupCamInternal instance and
 * boolean flag, to MakeupCamInternal.access$31000 and returns the result.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class MakeupCamInternalLambda134 implements Function {
    private final MakeupCamInternal makeupCamInternal;
    private final boolean flag;

    private MakeupCamInternalLambda134(MakeupCamInternal makeupCamInternal, boolean flag) {
        this.makeupCamInternal = makeupCamInternal;
        this.flag = flag;
    }

    public static Function create(MakeupCamInternal makeupCamInternal, boolean flag) {
        return new MakeupCamInternalLambda134(makeupCamInternal, flag);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // Arguments go in the order instance, flag, list, and the list is cast unchecked to a raw
        // List.
        return MakeupCamInternal.access$31000(this.makeupCamInternal, this.flag, (List) obj);
    }
}
