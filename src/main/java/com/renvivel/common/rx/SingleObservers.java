/*
 * Creates a SingleObserver that passes the success value to the given consumer and logs errors
 * through the shared error consumer. A null consumer fails at once with the given message.
 */
package com.renvivel.common.rx;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.Objects;

public final class SingleObservers {
    private SingleObservers() {
    }

    public static <T> ConsumerSingleObserver<T> onSuccess(Consumer<? super T> onSuccess) {
        return new ConsumerSingleObserver<>(Objects.requireNonNull(onSuccess, "onSuccess can't be null"),
                ErrorConsumers.ERROR_CONSUMER);
    }
}
