/*
 * RxJava Function tied to a PhotoMakeupInternal instance; it maps each ConfigurationWrapper
 * through a static helper on PhotoMakeupInternal and returns whatever that helper produces.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda68 implements Function {
    private final PhotoMakeupInternal internal;

    private PhotoMakeupInternalLambda68(PhotoMakeupInternal photoMakeupInternal) {
        this.internal = photoMakeupInternal;
    }

    public static Function create(PhotoMakeupInternal photoMakeupInternal) {
        return new PhotoMakeupInternalLambda68(photoMakeupInternal);
    }

    @Override
    public final Object apply(Object configurationWrapper) throws Exception {
        // The helper gets the tied instance along with the input; input that is not a
        // ConfigurationWrapper fails the cast with ClassCastException.
        return PhotoMakeupInternal.access$33200(this.internal, (ApplyEffectCtrl.ConfigurationWrapper) configurationWrapper);
    }
}
