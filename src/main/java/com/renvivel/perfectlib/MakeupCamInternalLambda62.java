/*
 * Callable that binds a MakeupCamInternal instance and a fun-sticker action hint callback and,
 * when called, returns what MakeupCamInternal.access$34600 returns for that pair. Creating it does
 * nothing else; each call to call repeats the delegated call with the same two values.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class MakeupCamInternalLambda62 implements Callable {
    private final MakeupCamInternal makeupCamInternal;
    private final VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback;

    private MakeupCamInternalLambda62(MakeupCamInternal makeupCamInternal, VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback) {
        this.makeupCamInternal = makeupCamInternal;
        this.funStickerActionHintCallback = funStickerActionHintCallback;
    }

    public static Callable create(MakeupCamInternal makeupCamInternal, VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback) {
        return new MakeupCamInternalLambda62(makeupCamInternal, funStickerActionHintCallback);
    }

    @Override
    public final Object call() throws Exception {
        return MakeupCamInternal.access$34600(this.makeupCamInternal, this.funStickerActionHintCallback);
    }
}
