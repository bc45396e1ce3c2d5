/*
 * Function bound to one SubPalette at creation. Each apply casts its input to an Android Pair and
 * returns access$30500's result for that SubPalette and pair.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import io.reactivex.functions.Function;

final class VtoPatternSubPaletteLambda6 implements Function {
    private final VtoPattern.SubPalette subPalette;

    private VtoPatternSubPaletteLambda6(VtoPattern.SubPalette subPalette) {
        this.subPalette = subPalette;
    }

    public static Function create(VtoPattern.SubPalette subPalette) {
        return new VtoPatternSubPaletteLambda6(subPalette);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return VtoPattern.SubPalette.access$30500(this.subPalette, (Pair) obj);
    }
}
