/*
 * Error handler for SingleToOptionalFunction. It discards the throwable and yields
 * Optional.absent(), so a failed Single becomes an absent item instead of an error.
 */
package com.renvivel.common.rx;

import com.google.common.base.Optional;
import io.reactivex.functions.Function;

final class AbsentOptionalFunction<T> implements Function<Throwable, Optional<T>> {
    private SingleToOptionalFunction<T> parent;

    AbsentOptionalFunction(SingleToOptionalFunction<T> parent) {
        this.parent = parent;
    }

    @Override
    public final Optional<T> apply(Throwable throwable) throws Exception {
        return Optional.absent();
    }
}
