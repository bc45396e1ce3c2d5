/*
 * Binds a LiveMakeupCtrl and a FunStickerTemplate into a Callable whose call returns the result of
 * the static LiveMakeupCtrl.loadTemplate, so the load can be submitted as a task that yields a
 * value.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import java.util.concurrent.Callable;

final class LiveMakeupCallable implements Callable {
    private final LiveMakeupCtrl controller;
    private final FunStickerTemplate template;

    private LiveMakeupCallable(final LiveMakeupCtrl controller, final FunStickerTemplate template) {
        this.controller = controller;
        this.template = template;
    }

    public static Callable create(final LiveMakeupCtrl controller, final FunStickerTemplate template) {
        return new LiveMakeupCallable(controller, template);
    }

    @Override
    public final Object call() throws Exception {
        // Any exception from loadTemplate propagates out of call.
        return LiveMakeupCtrl.loadTemplate(this.controller, this.template);
    }
}
