/*
 * Maps a ProductMappingDatabase.IdRow to the result of PhotoMakeupInternal.access$30900, adding
 * the VtoSetting captured at creation.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.mcsdk.ProductMappingDatabase;
import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda99 implements Function {
    private final VtoSetting setting;

    private PhotoMakeupInternalLambda99(VtoSetting vtoSetting) {
        this.setting = vtoSetting;
    }

    public static Function create(VtoSetting vtoSetting) {
        return new PhotoMakeupInternalLambda99(vtoSetting);
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object idRow) throws Exception {
        // The row is cast to ProductMappingDatabase.IdRow; the same VtoSetting goes with every row
        // mapped.
        return PhotoMakeupInternal.access$30900(this.setting, (ProductMappingDatabase.IdRow) idRow);
    }
}
