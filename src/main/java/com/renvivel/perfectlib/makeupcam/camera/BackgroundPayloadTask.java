/*
 * Binds a LiveMakeupCtrl and a BackgroundPayload into a Runnable whose run hands both to the
 * static LiveMakeupCtrl.applyPayload, so nothing is applied until run is called.
 */
package com.renvivel.perfectlib.makeupcam.camera;

final class BackgroundPayloadTask implements Runnable {
    private final LiveMakeupCtrl controller;
    private final BackgroundPayload payload;

    private BackgroundPayloadTask(final LiveMakeupCtrl controller, final BackgroundPayload payload) {
        this.controller = controller;
        this.payload = payload;
    }

    public static Runnable create(final LiveMakeupCtrl controller, final BackgroundPayload payload) {
        return new BackgroundPayloadTask(controller, payload);
    }

    @Override
    public final void run() {
        LiveMakeupCtrl.applyPayload(this.controller, this.payload);
    }
}
