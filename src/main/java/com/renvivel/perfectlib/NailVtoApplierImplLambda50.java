/*
 * Maps each ProductMappingDatabase.IdRow in an RxJava stream through the static
 * NailVtoApplierImpl.access$30500, using a VtoSetting captured at creation. Whatever that method
 * returns becomes the stream's next element.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.mcsdk.ProductMappingDatabase;
import io.reactivex.functions.Function;

final class NailVtoApplierImplLambda50 implements Function {
    private final VtoSetting vtoSetting;

    private NailVtoApplierImplLambda50(VtoSetting vtoSetting) {
        this.vtoSetting = vtoSetting;
    }

    public static Function create(VtoSetting vtoSetting) {
        return new NailVtoApplierImplLambda50(vtoSetting);
    }

    @Override
    public final Object apply(Object idRow) throws Exception {
        // No impl instance is needed here, because the target is static and takes only the setting
        // and the row.
        return NailVtoApplierImpl.access$30500(this.vtoSetting, (ProductMappingDatabase.IdRow) idRow);
    }
}
