package com.renvivel.common.rx;

import com.renvivel.thirdparty.com.google.common.base.Optional;
import com.renvivel.thirdparty.io.reactivex.functions.Function;

final class AbsentOptionalFunction<T> implements Function<Throwable, Optional<T>> {
    /**
     * Kept but never read.
     */
    private SingleToOptionalFunction<T> parent;

    AbsentOptionalFunction(SingleToOptionalFunction<T> parent) {
        this.parent = parent;
    }

    @Override
    public final Optional<T> apply(Throwable throwable) throws Exception {
        return Optional.absent();
    }
}
