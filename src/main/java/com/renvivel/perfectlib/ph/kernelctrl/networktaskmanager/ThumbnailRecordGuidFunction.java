/*
 * Gives RxJava stages an untyped Function that reads a ThumbnailRecord's guid; the private
 * constructor leaves getInstance's single object as the only instance.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ph.template.ThumbnailRecord;
import io.reactivex.functions.Function;

/**
 * Shared stateless instance that maps a ThumbnailRecord to its guid.
 */
final class ThumbnailRecordGuidFunction implements Function
{
    private static final ThumbnailRecordGuidFunction INSTANCE = new ThumbnailRecordGuidFunction();

    private ThumbnailRecordGuidFunction() {
    }

    public static Function getInstance()
    {
        return INSTANCE;
    }

    @Override
    public Object apply(Object object) {
        // The raw type gives no compile-time check, so any input that is not a ThumbnailRecord
        // fails here with a ClassCastException.
        return ((ThumbnailRecord) object).getGuid();
    }
}
