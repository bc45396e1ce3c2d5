/*
 * An RxJava Function bound to a VtoSetting. Each emitted ProductMappingDatabase.IdRow is passed
 * with that setting to PhotoMakeupInternal.access$36700, and the result is returned downstream.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.mcsdk.ProductMappingDatabase;
import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda104 implements Function {
    private final VtoSetting vtoSetting;

    private PhotoMakeupInternalLambda104(VtoSetting vtoSetting) {
        this.vtoSetting = vtoSetting;
    }

    public static Function create(VtoSetting vtoSetting) {
        return new PhotoMakeupInternalLambda104(vtoSetting);
    }

    /**
     * No PhotoMakeupInternal instance is involved here, only the static call with the captured
     * setting and the row.
     */
    @Override
    public final Object apply(Object idRow) throws Exception {
        return PhotoMakeupInternal.access$36700(this.vtoSetting, (ProductMappingDatabase.IdRow) idRow);
    }
}
