package com.renvivel.perfectlib;

/**
 * Holds the no-op body used by {@link VtoApplier.FunStickerActionHintCallback#NOP}.
 */
public class FunStickerActionHintNoOps {

    /**
     * A no-op function.
     */
    static void noOp() {
    }
}
