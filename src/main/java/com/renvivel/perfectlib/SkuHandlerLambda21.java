/*
 * Stateless RxJava Action whose run calls SettingHelper.syncSkuLanguageSetting. Since it captures
 * nothing, create returns the one shared instance every time.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ymk.utility.SettingHelper;
import io.reactivex.functions.Action;

final class SkuHandlerLambda21 implements Action {
    private static final SkuHandlerLambda21 instance = new SkuHandlerLambda21();

    private SkuHandlerLambda21() {
    }

    public static Action create() {
        return instance;
    }

    @Override
    public void run() {
        SettingHelper.syncSkuLanguageSetting();
    }
}
