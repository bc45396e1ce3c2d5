/*
 * Turns a list of Optionals into a new list of the same size and order, with null where an
 * Optional is absent. For example, [of(1), absent()] gives [1, null].
 */
package com.renvivel.common.rx;

import com.google.common.base.Optional;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

final class OptionalUnwrapFunction<T> implements Function<List<Optional<T>>, List<T>> {
    @Override
    public final List<T> apply(List<Optional<T>> optionalList) throws Exception {
        List<T> result = new ArrayList<>();
        for (Optional<T> item : optionalList)
            result.add(item.isPresent() ? item.get() : null);
        return result;
    }
}
