/*
 * Logs each received throwable at error level with the message "onError". It never rethrows.
 */
package com.renvivel.common.rx;

import com.renvivel.common.utility.Log;
import io.reactivex.functions.Consumer;

final class LogErrorConsumer implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable value) throws Exception {
        Log.e("ErrorConsumers", "onError", value);
    }
}
