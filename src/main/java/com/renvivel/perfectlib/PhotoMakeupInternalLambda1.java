/*
 * Adapts a PhotoMakeupInternal to the On4SplitScreenIndexSwitchListener interface: each switched
 * index is handed unchanged to that instance's applyFace, and the resulting Single is returned.
 */
package com.renvivel.perfectlib;

import io.reactivex.Single;

final class PhotoMakeupInternalLambda1 implements PhotoMakeup.On4SplitScreenIndexSwitchListener {
    private final PhotoMakeupInternal internal;

    private PhotoMakeupInternalLambda1(PhotoMakeupInternal internal) {
        this.internal = internal;
    }

    public static PhotoMakeup.On4SplitScreenIndexSwitchListener create(PhotoMakeupInternal internal) {
        return new PhotoMakeupInternalLambda1(internal);
    }

    /**
     * No range check happens here, so an index such as 3 goes straight to applyFace.
     */
    @Override
    public final Single onIndexSwitched(int i) {
        return this.internal.applyFace(i);
    }
}
