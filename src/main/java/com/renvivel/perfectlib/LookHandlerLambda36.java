/*
 * Runnable that calls LookHandler.access$33800 with the LookHandler instance and the List captured
 * by create. The list is held by reference, so the handler receives it as it stands when run()
 * executes.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class LookHandlerLambda36 implements Runnable {
    private final LookHandler lookHandler;
    private final List list;

    private LookHandlerLambda36(LookHandler lookHandler, List list) {
        this.lookHandler = lookHandler;
        this.list = list;
    }

    public static Runnable create(LookHandler lookHandler, List list) {
        return new LookHandlerLambda36(lookHandler, list);
    }

    @Override
    public void run() {
        LookHandler.access$33800(this.lookHandler, this.list);
    }
}
