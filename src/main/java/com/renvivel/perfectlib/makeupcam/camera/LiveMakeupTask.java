/*
 * Runnable holding only a LiveMakeupCtrl; each run calls the static LiveMakeupCtrl.resetFrame on
 * it, so a frame reset can be queued and run later.
 */
package com.renvivel.perfectlib.makeupcam.camera;

final class LiveMakeupTask implements Runnable {
    private final LiveMakeupCtrl controller;

    private LiveMakeupTask(final LiveMakeupCtrl controller) {
        this.controller = controller;
    }

    public static Runnable create(final LiveMakeupCtrl controller) {
        return new LiveMakeupTask(controller);
    }

    @Override
    public final void run() {
        LiveMakeupCtrl.resetFrame(this.controller);
    }
}
