/*
 * A stateless Comparator over YMKPrimitiveData.Effect values that delegates ordering to
 * access$30500. A single instance is shared by all sorts.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;

import java.util.Comparator;

final class ApplyEffectUtilityLambda35 implements Comparator {
    private static final ApplyEffectUtilityLambda35 instance = new ApplyEffectUtilityLambda35();

    private ApplyEffectUtilityLambda35() {
    }

    public static Comparator getInstance() {
        return instance;
    }

    @Override
    public final int compare(Object first, Object second) {
        // The sign of the result comes straight from access$30500. A non-Effect argument throws
        // ClassCastException.
        return ApplyEffectUtility.access$30500((YMKPrimitiveData.Effect) first, (YMKPrimitiveData.Effect) second);
    }
}
