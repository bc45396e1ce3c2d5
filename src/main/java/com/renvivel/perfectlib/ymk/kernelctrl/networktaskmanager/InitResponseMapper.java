/*
 * Stateless singleton that maps each emitted InitResponse through
 * InitDomainHandler.updateSettingByResponse and emits whatever that returns.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.task.InitResponse;
import io.reactivex.functions.Function;

final class InitResponseMapper implements Function {
    private static final InitResponseMapper instance = new InitResponseMapper();

    private InitResponseMapper() {}

    /**
     * Returns the same shared instance on every call; it holds no fields, so it can be shared
     * freely.
     */
    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object rsp) throws Exception {
        return InitDomainHandler.updateSettingByResponse((InitResponse) rsp);
    }
}
