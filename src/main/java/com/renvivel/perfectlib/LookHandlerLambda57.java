/*
 * Runnable that passes the list captured at creation to LookHandler.access$35400 when run.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class LookHandlerLambda57 implements Runnable {
    private final List list;

    private LookHandlerLambda57(List list) {
        this.list = list;
    }

    public static Runnable create(List list) {
        return new LookHandlerLambda57(list);
    }

    @Override
    public final void run() {
        // The list passed here is the same reference that was given to create.
        LookHandler.access$35400(list);
    }
}
