/*
 * Runnable that pairs a Throwable with an intensities callback; run passes both to a static helper
 * on PhotoMakeupInternal.
 */
package com.renvivel.perfectlib;

final class PhotoMakeupInternalLambda78 implements Runnable {
    private final Throwable throwable;
    private final VtoApplier.IntensitiesCallback callback;

    private PhotoMakeupInternalLambda78(Throwable th, VtoApplier.IntensitiesCallback intensitiesCallback) {
        this.throwable = th;
        this.callback = intensitiesCallback;
    }

    public static Runnable create(Throwable th, VtoApplier.IntensitiesCallback intensitiesCallback) {
        return new PhotoMakeupInternalLambda78(th, intensitiesCallback);
    }

    @Override
    public final void run() {
        // Construction only stores the pair; the helper runs when run is invoked, on the thread
        // that invokes it.
        PhotoMakeupInternal.access$36100(this.throwable, this.callback);
    }
}
