package com.renvivel.common.rx;

import com.google.common.base.Optional;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class SingleToOptionalFunction<T> implements Function<Single<T>, Observable<Optional<T>>> {
    @Override
    public final Observable<Optional<T>> apply(Single<T> single) throws Exception {
        // Converts Single<T> into Observable<T>
        return single.toObservable()
                // Wraps present value with an Optional<T>
                .map(new PresentOptionalFunction<T>(this))
                // Replaces an error with Optional<T>.absent()
                .onErrorReturn(new AbsentOptionalFunction<T>(this));
    }
}
