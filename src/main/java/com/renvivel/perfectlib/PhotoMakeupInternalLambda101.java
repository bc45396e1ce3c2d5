/*
 * An RxJava Function that pairs one PhotoMakeupInternal with one MakeupCamInternal.ConfigureData
 * captured up front. Each emitted Bitmap is forwarded with both to
 * PhotoMakeupInternal.access$33000, and that call's return value becomes the downstream item.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda101 implements Function {
    private final PhotoMakeupInternal internal;
    /**
     * This is captured once, so every bitmap passing through this function shares the same
     * configuration object instead of getting one per item.
     */
    private final MakeupCamInternal.ConfigureData configureData;

    private PhotoMakeupInternalLambda101(PhotoMakeupInternal internal, MakeupCamInternal.ConfigureData configureData) {
        this.internal = internal;
        this.configureData = configureData;
    }

    public static Function create(PhotoMakeupInternal internal, MakeupCamInternal.ConfigureData configureData) {
        return new PhotoMakeupInternalLambda101(internal, configureData);
    }

    @Override
    public final Object apply(Object bitmap) throws Exception {
        return PhotoMakeupInternal.access$33000(this.internal, this.configureData, (Bitmap) bitmap);
    }
}
