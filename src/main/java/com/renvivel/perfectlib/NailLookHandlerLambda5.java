/*
 * RxJava Action shared as one stateless instance; each run calls
 * SettingHelper.syncNailLookLanguageSetting(), and it captures nothing, so reuse is harmless.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ymk.utility.SettingHelper;
import io.reactivex.functions.Action;

final class NailLookHandlerLambda5 implements Action {

    private static final NailLookHandlerLambda5 instance = new NailLookHandlerLambda5();

    private NailLookHandlerLambda5() {}

    public static Action getInstance() {
        return instance;
    }

    @Override
    public final void run() {
        SettingHelper.syncNailLookLanguageSetting();
    }
}
