/*
 * Stateless shared Guava Predicate that keeps a String only when
 * DownloadMakeupHandle.isFeatureAllowed returns true for it; non-String input fails with
 * ClassCastException.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.google.common.base.Predicate;

final class StringFilterPredicate implements Predicate {

    private static final StringFilterPredicate INSTANCE = new StringFilterPredicate();

    private StringFilterPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean apply(Object value) {
        return MakeupDownloader.DownloadMakeupHandle.isFeatureAllowed((String) value);
    }
}
