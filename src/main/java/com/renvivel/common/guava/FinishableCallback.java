/*
 * `FutureCallback` with an `onFinish` hook, which `MoreFutures` runs after either outcome.
 */
package com.renvivel.common.guava;

import com.google.common.util.concurrent.FutureCallback;

public interface FinishableCallback<V> extends FutureCallback<V>
{
    void onFinish ();
}
