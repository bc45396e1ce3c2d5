/*
 * Collects all items of an Observable into an array of the given array class, blocking until the
 * source completes.
 */
package com.renvivel.common.rx;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.List;

final class ObservableArrayFunction implements Function<Observable<?>, Object[]> {
    private final Class classType;

    private ObservableArrayFunction(final Class classType) {
        this.classType = classType;
    }

    public static Function create(final Class classType) {
        return new ObservableArrayFunction(classType);
    }

    @Override
    public final Object[] apply(Observable<?> observable) throws Exception {
        List<?> list = observable.toList().blockingGet();
        // classType must be an array class such as String[].class. An Observable of "a", "b" gives
        // String[]{"a", "b"}, and an item of another type throws ArrayStoreException.
        return Arrays.copyOf(list.toArray(), list.size(), classType);
    }
}
