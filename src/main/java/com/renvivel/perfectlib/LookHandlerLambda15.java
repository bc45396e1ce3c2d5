/*
 * Runnable that, when run, passes the GetListCallback captured by create to
 * LookHandler.access$33000. It takes no input and returns nothing, so its only effect is that
 * call.
 */
package com.renvivel.perfectlib;

final class LookHandlerLambda15 implements Runnable {
    private final LookHandler.GetListCallback getListCallback;

    private LookHandlerLambda15(LookHandler.GetListCallback getListCallback) {
        this.getListCallback = getListCallback;
    }

    public static Runnable create(LookHandler.GetListCallback getListCallback) {
        return new LookHandlerLambda15(getListCallback);
    }

    @Override
    public void run() {
        LookHandler.access$33000(this.getListCallback);
    }
}
