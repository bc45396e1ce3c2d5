/*
 * Callable that binds a MakeupCamInternal instance, two booleans, a list and a fun-sticker action
 * hint callback, and from call returns whatever MakeupCamInternal.access$35100 returns for them.
 * Creating it does no work; the target runs only when call is invoked, on the thread that invokes
 * it.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class MakeupCamInternalLambda57 implements Callable {
    private final MakeupCamInternal makeupCamInternal;
    /**
     * firstFlag and secondFlag are forwarded in the order given to create, so swapping them at the
     * call site swaps them at the target.
     */
    private final boolean firstFlag;
    private final boolean secondFlag;
    private final List list;
    private final VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback;

    private MakeupCamInternalLambda57(MakeupCamInternal makeupCamInternal, boolean firstFlag, boolean secondFlag, List list, VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback) {
        this.makeupCamInternal = makeupCamInternal;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.list = list;
        this.funStickerActionHintCallback = funStickerActionHintCallback;
    }

    public static Callable create(MakeupCamInternal makeupCamInternal, boolean firstFlag, boolean secondFlag, List list, VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback) {
        return new MakeupCamInternalLambda57(makeupCamInternal, firstFlag, secondFlag, list, funStickerActionHintCallback);
    }

    @Override
    public final Object call() throws Exception {
        // Any exception from the target leaves call unchanged, as the throws clause allows.
        return MakeupCamInternal.access$35100(this.makeupCamInternal, this.firstFlag, this.secondFlag, this.list, this.funStickerActionHintCallback);
    }
}
