/*
 * Stateless Action whose single shared instance is handed out by create, so every caller gets the
 * same object.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class HandVtoApplierImplLambda27 implements Action {
    private static final HandVtoApplierImplLambda27 instance = new HandVtoApplierImplLambda27();

    private HandVtoApplierImplLambda27() {
    }

    public static Action create() {
        return instance;
    }

    // No-op completion action
    @Override
    public final void run() {
    }
}
