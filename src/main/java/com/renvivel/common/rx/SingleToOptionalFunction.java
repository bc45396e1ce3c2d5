package com.renvivel.common.rx;

import com.renvivel.thirdparty.com.google.common.base.Optional;
import com.renvivel.thirdparty.io.reactivex.Observable;
import com.renvivel.thirdparty.io.reactivex.Single;
import com.renvivel.thirdparty.io.reactivex.functions.Function;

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
