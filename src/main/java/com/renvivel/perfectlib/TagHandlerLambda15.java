/*
 * A Runnable holding one ProgressCallback. Each run hands that callback to
 * TagHandler.access$35900, and create returns a new holder on every call.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

final class TagHandlerLambda15 implements Runnable {
    private final ProgressCallback callback;

    private TagHandlerLambda15(ProgressCallback progressCallback) {
        this.callback = progressCallback;
    }

    public static Runnable create(ProgressCallback progressCallback) {
        return new TagHandlerLambda15(progressCallback);
    }

    @Override // java.lang.Runnable
    public final void run() {
        TagHandler.access$35900(this.callback);
    }
}
