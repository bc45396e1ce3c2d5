/*
 * RxJava Function tied to a PhotoMakeupInternal instance; it maps each Configuration through a
 * static helper on PhotoMakeupInternal and returns the helper's result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda74 implements Function {
    private final PhotoMakeupInternal internal;

    private PhotoMakeupInternalLambda74(PhotoMakeupInternal photoMakeupInternal) {
        this.internal = photoMakeupInternal;
    }

    public static Function create(PhotoMakeupInternal photoMakeupInternal) {
        return new PhotoMakeupInternalLambda74(photoMakeupInternal);
    }

    @Override
    public final Object apply(Object configuration) throws Exception {
        // Input must be a Configuration, not a ConfigurationWrapper; any other type fails the cast
        // with ClassCastException.
        return PhotoMakeupInternal.access$33100(this.internal, (ApplyEffectCtrl.Configuration) configuration);
    }
}
