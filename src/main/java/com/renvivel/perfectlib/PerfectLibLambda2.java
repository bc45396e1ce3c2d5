/*
 * An Action with no state that runs ModuleConfig.checkModuleVersion() each time it is invoked,
 * reusing one static instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.ModuleConfig;
import io.reactivex.functions.Action;

final class PerfectLibLambda2 implements Action {
    private static final PerfectLibLambda2 instance = new PerfectLibLambda2();

    private PerfectLibLambda2() {
    }

    public static Action getInstance() {
        return instance;
    }

    @Override
    public final void run() {
        // This run() declares no checked exception, so only unchecked ones can escape.
        ModuleConfig.checkModuleVersion();
    }
}
