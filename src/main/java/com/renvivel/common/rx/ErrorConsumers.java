/*
 * Holds one shared consumer that logs each throwable it receives.
 */
package com.renvivel.common.rx;

import io.reactivex.functions.Consumer;

public final class ErrorConsumers {
    public static final Consumer<Throwable> ERROR_CONSUMER = new LogErrorConsumer();
}
