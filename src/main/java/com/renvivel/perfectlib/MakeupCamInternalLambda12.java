/*
 * Passes each List from an RxJava stream directly to a held
 * VtoApplier.FunStickerActionHintCallback via onTrigger, without going through MakeupCamInternal.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.List;

final class MakeupCamInternalLambda12 implements Consumer {
    private final VtoApplier.FunStickerActionHintCallback callback;

    private MakeupCamInternalLambda12(VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback) {
        this.callback = funStickerActionHintCallback;
    }

    public static Consumer create(VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback) {
        return new MakeupCamInternalLambda12(funStickerActionHintCallback);
    }

    @Override
    public final void accept(Object obj) {
        // The list is handed over as received, not copied.
        this.callback.onTrigger((List) obj);
    }
}
