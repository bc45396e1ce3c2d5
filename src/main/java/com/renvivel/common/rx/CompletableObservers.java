/*
 * Builds a CompletableObserver that ignores completion and logs any error through
 * ErrorConsumers.ERROR_CONSUMER. A new instance is returned on each call.
 */
package com.renvivel.common.rx;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.CallbackCompletableObserver;

public final class CompletableObservers {
    private CompletableObservers() {
    }

    public static CallbackCompletableObserver nop() {
        return new CallbackCompletableObserver(ErrorConsumers.ERROR_CONSUMER, Functions.EMPTY_ACTION);
    }
}
