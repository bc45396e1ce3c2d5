/*
 * Maps a ProductMappingDatabase.IdRow to a VtoSetting built from the captured setting through
 * VtoSetting.builder, with the product GUID and SKU GUID taken from the row.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.mcsdk.ProductMappingDatabase;
import io.reactivex.functions.Function;

final class HandVtoApplierImplLambda29 implements Function {
    private final VtoSetting setting;

    private HandVtoApplierImplLambda29(VtoSetting build) {
        this.setting = build;
    }

    public static Function create(VtoSetting build) {
        return new HandVtoApplierImplLambda29(build);
    }

    @Override
    public final Object apply(Object idRow) {
        VtoSetting vtoSetting = this.setting;
        ProductMappingDatabase.IdRow row = (ProductMappingDatabase.IdRow) idRow;
        // The SKU value comes from the row's getSkuItemGuid and is set through setSkuGuid.
        return VtoSetting.builder(vtoSetting).setProductGuid(row.getProductGuid()).setSkuGuid(row.getSkuItemGuid()).build();
    }
}
