/*
 * Factory for functions that turn an Observable into a list or a typed array, blocking the calling
 * thread until the source completes.
 */
package com.renvivel.common.rx;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public final class Observables {
    private Observables() {
    }

    public static <T> Function<? super Observable<T>, List<T>> list() {
        return ObservableListFunction.getInstance();
    }

    public static <T> Function<? super Observable<T>, T[]> array(final Class<T[]> classType) {
        return ObservableArrayFunction.create(classType);
    }
}
