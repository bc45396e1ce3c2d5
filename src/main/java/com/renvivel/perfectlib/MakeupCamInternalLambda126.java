/*
 * Wraps one VtoSetting as an RxJava Function over product mapping rows: each apply casts the
 * incoming item to ProductMappingDatabase.IdRow, passes the setting and the row to
 * MakeupCamInternal.access$31900, and returns its result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.mcsdk.ProductMappingDatabase;
import io.reactivex.functions.Function;

final class MakeupCamInternalLambda126 implements Function {
    private final VtoSetting vtoSetting;

    private MakeupCamInternalLambda126(VtoSetting vtoSetting) {
        this.vtoSetting = vtoSetting;
    }

    public static Function create(VtoSetting vtoSetting) {
        return new MakeupCamInternalLambda126(vtoSetting);
    }

    @Override
    public Object apply(Object idRow) throws Exception {
        return MakeupCamInternal.access$31900(this.vtoSetting, (ProductMappingDatabase.IdRow) idRow);
    }
}
