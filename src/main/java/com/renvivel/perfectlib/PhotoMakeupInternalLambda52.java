/*
 * Wraps a Throwable and an effect-ID callback in a Runnable; run passes both to a static helper on
 * PhotoMakeupInternal.
 */
package com.renvivel.perfectlib;

final class PhotoMakeupInternalLambda52 implements Runnable {
    private final Throwable throwable;
    private final VtoApplier.EffectIdCallback callback;

    private PhotoMakeupInternalLambda52(Throwable th, VtoApplier.EffectIdCallback effectIdCallback) {
        this.throwable = th;
        this.callback = effectIdCallback;
    }

    public static Runnable create(Throwable th, VtoApplier.EffectIdCallback effectIdCallback) {
        return new PhotoMakeupInternalLambda52(th, effectIdCallback);
    }

    @Override
    public final void run() {
        // Nothing happens at construction, so whoever executes this Runnable decides which thread
        // reaches the helper.
        PhotoMakeupInternal.access$36000(this.throwable, this.callback);
    }
}
