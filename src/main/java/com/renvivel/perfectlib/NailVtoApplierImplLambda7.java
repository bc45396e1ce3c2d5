/*
 * Maps each YMKPrimitiveData.Look in an RxJava stream through NailVtoApplierImpl.access$30900,
 * with an int and a string captured at creation. The value that method returns replaces the Look
 * downstream.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import io.reactivex.functions.Function;

final class NailVtoApplierImplLambda7 implements Function {
    private final NailVtoApplierImpl nailVtoApplierImpl;
    private final int number;
    private final String text;

    private NailVtoApplierImplLambda7(NailVtoApplierImpl nailVtoApplierImpl, int number, String text) {
        this.nailVtoApplierImpl = nailVtoApplierImpl;
        this.number = number;
        this.text = text;
    }

    public static Function create(NailVtoApplierImpl nailVtoApplierImpl, int number, String text) {
        return new NailVtoApplierImplLambda7(nailVtoApplierImpl, number, text);
    }

    @Override
    public final Object apply(Object look) throws Exception {
        // The incoming Object is cast to YMKPrimitiveData.Look; a value of another type fails with
        // ClassCastException before the target runs.
        return NailVtoApplierImpl.access$30900(this.nailVtoApplierImpl, this.number, this.text, (YMKPrimitiveData.Look) look);
    }
}
