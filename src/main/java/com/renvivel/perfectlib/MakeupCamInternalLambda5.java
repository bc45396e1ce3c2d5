/*
 * RxJava SingleTransformer that binds a MakeupCamInternal instance, an int, a string and a
 * fun-sticker action hint callback, and lets MakeupCamInternal.access$34400 build the SingleSource
 * that takes the place of the upstream Single. As a SingleTransformer it fits Single.compose,
 * where apply is called once for each upstream Single passed in.
 */
package com.renvivel.perfectlib;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

final class MakeupCamInternalLambda5 implements SingleTransformer {
    private final MakeupCamInternal makeupCamInternal;
    private final int value;
    private final String str;
    private final VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback;

    private MakeupCamInternalLambda5(MakeupCamInternal makeupCamInternal, int value, String str, VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback) {
        this.makeupCamInternal = makeupCamInternal;
        this.value = value;
        this.str = str;
        this.funStickerActionHintCallback = funStickerActionHintCallback;
    }

    public static SingleTransformer create(MakeupCamInternal makeupCamInternal, int value, String str, VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback) {
        return new MakeupCamInternalLambda5(makeupCamInternal, value, str, funStickerActionHintCallback);
    }

    @Override
    public final SingleSource apply(Single single) {
        // The captured values go first, in field order, and the upstream Single last.
        return MakeupCamInternal.access$34400(this.makeupCamInternal, this.value, this.str, this.funStickerActionHintCallback, single);
    }
}
