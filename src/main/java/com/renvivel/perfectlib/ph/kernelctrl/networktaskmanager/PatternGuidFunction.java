package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import android.util.Pair;

import com.renvivel.perfectlib.ph.template.makeup.MakeupItem;

import com.google.common.base.Function;

/**
 * Stateless adapter that takes the guid of a makeup item pair, so one shared instance serves
 * every caller.
 */
final class PatternGuidFunction implements Function {

    private static final PatternGuidFunction INSTANCE = new PatternGuidFunction();

    private PatternGuidFunction() { }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object input) {
        return ((Pair<MakeupItem, Long>) input).first.attr_guid;
    }
}
