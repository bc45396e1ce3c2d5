/*
 * Wraps each emitted value in a present Optional for SingleToOptionalFunction. Optional.of throws
 * NullPointerException for a null value.
 */
package com.renvivel.common.rx;

import com.google.common.base.Optional;
import io.reactivex.functions.Function;

final class PresentOptionalFunction<T> implements Function<T, Optional<T>> {
    private SingleToOptionalFunction<T> parent;

    PresentOptionalFunction(SingleToOptionalFunction<T> parent) {
        this.parent = parent;
    }

    @Override
    public final Optional<T> apply(T object) throws Exception {
        return Optional.of(object);
    }
}
