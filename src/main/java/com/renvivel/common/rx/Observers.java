/*
 * Builds a LambdaObserver that ignores items, completion and subscription, and only logs errors
 * through the shared error consumer.
 */
package com.renvivel.common.rx;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

final public class Observers {
    private Observers() {
    }

    public static <T> LambdaObserver<T> nop() {
        return new LambdaObserver<>(Functions.emptyConsumer(), ErrorConsumers.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
