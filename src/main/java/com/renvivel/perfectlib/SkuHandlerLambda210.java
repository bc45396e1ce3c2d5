/*
 * RxJava Consumer that hands each android.util.Pair it receives to SkuHandler.access$41200,
 * together with the Multimap captured by create, and produces no value of its own.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import com.google.common.collect.Multimap;
import io.reactivex.functions.Consumer;

final class SkuHandlerLambda210 implements Consumer {
    private final Multimap multimap;

    private SkuHandlerLambda210(Multimap multimap) {
        this.multimap = multimap;
    }

    public static Consumer create(Multimap multimap) {
        return new SkuHandlerLambda210(multimap);
    }

    @Override
    public void accept(Object obj) throws Exception {
        SkuHandler.access$41200(this.multimap, (Pair) obj);
    }
}
