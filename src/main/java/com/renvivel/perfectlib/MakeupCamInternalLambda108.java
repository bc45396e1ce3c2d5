/*
 * Provides one shared Guava Function that passes each List it receives to
 * ProductMappingUtility.convertList and returns that result.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Function;

import java.util.List;

final class MakeupCamInternalLambda108 implements Function {
    private static final MakeupCamInternalLambda108 INSTANCE = new MakeupCamInternalLambda108();

    private MakeupCamInternalLambda108() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        return ProductMappingUtility.convertList((List) obj);
    }
}
