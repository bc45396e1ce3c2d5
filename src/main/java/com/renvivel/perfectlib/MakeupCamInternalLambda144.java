/*
 * RxJava Function that casts each item to ProductMappingDatabase.IdRow and returns
 * MakeupCamInternal.access$39000 applied to the captured VtoSetting and that row. The setting is
 * fixed at creation and shared by every row.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.mcsdk.ProductMappingDatabase;
import io.reactivex.functions.Function;

final class MakeupCamInternalLambda144 implements Function {
    private final VtoSetting vtoSetting;

    private MakeupCamInternalLambda144(VtoSetting vtoSetting) {
        this.vtoSetting = vtoSetting;
    }

    public static Function create(VtoSetting vtoSetting) {
        return new MakeupCamInternalLambda144(vtoSetting);
    }

    @Override
    public Object apply(Object idRow) throws Exception {
        return MakeupCamInternal.access$39000(this.vtoSetting, (ProductMappingDatabase.IdRow) idRow);
    }
}
