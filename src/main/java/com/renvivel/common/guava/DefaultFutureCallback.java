/*
 * Callback that does nothing except log failures; subclasses override only the events they need,
 * and `promote` wraps it so that `onFinish` follows either outcome.
 */
package com.renvivel.common.guava;

import com.renvivel.common.utility.Log;
import com.google.common.util.concurrent.FutureCallback;

public class DefaultFutureCallback<V> implements FinishableCallback<V>
{
    @Override
    public void onSuccess (final V v) { }

    @Override
    public void onFailure (final Throwable t)
    {
        Log.e ("DefaultFutureCallback", "onFailure", t);
    }

    @Override
    public void onFinish () { }

    public final FutureCallback<V> promote ( )
    {
        return MoreFutures.wrap (this);
    }
}
