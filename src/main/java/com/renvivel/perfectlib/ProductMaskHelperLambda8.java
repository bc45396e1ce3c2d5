/*
 * Singleton RxJava Consumer that treats each received object as a Throwable and hands it to
 * ProductMaskHelper.access$31200; getInstance always returns the same shared instance.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class ProductMaskHelperLambda8 implements Consumer {
    private static final ProductMaskHelperLambda8 INSTANCE = new ProductMaskHelperLambda8();

    private ProductMaskHelperLambda8() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        ProductMaskHelper.access$31200((Throwable) throwable);
    }
}
