/*
 * Shared stateless RxJava Action whose run calls SettingHelper.syncLookLanguageSetting. This lets
 * that static call be scheduled as one step of a stream.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ymk.utility.SettingHelper;
import io.reactivex.functions.Action;

final class LookHandlerLambda5 implements Action {
    private static final LookHandlerLambda5 INSTANCE = new LookHandlerLambda5();

    private LookHandlerLambda5() {
    }

    public static Action getInstance() {
        return INSTANCE;
    }

    @Override
    public final void run() {
        SettingHelper.syncLookLanguageSetting();
    }
}
