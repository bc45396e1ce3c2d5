/*
 * One shared stateless function. It blocks until an Observable completes and returns its items as
 * a list in emission order; blockingGet rethrows a source error.
 */
package com.renvivel.common.rx;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

final class ObservableListFunction implements Function<Observable<?>, List<?>> {
    private static final ObservableListFunction INSTANCE = new ObservableListFunction();

    private ObservableListFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final List<?> apply(Observable<?> observable) throws Exception {
        return observable.toList().blockingGet();
    }
}
