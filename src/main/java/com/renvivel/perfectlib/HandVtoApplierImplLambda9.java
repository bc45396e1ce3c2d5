/*
 * Stateless Function, shared as one instance, that looks up the ID row for a VtoSetting's
 * productGuid and skuGuid. It maps the lookup result through HandVtoApplierImplLambda29, which
 * rebuilds the setting from that row.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class HandVtoApplierImplLambda9 implements Function {
    private static final HandVtoApplierImplLambda9 instance = new HandVtoApplierImplLambda9();

    private HandVtoApplierImplLambda9() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public final Object apply(Object vtoSetting) {
        VtoSetting setting = (VtoSetting) vtoSetting;
        return ProductMappingUtility.getIdRow(setting.productGuid, setting.skuGuid).map(HandVtoApplierImplLambda29.create(setting));
    }
}
