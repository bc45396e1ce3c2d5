/*
 * Signals completion without using the value: this RxJava Consumer passes the captured
 * ApplyCallback to MakeupCamInternal.access$43900 on each accept.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamInternalLambda20 implements Consumer
{
    private final VtoApplier.ApplyCallback callback;

    private MakeupCamInternalLambda20( final VtoApplier.ApplyCallback callback )
    {
        this.callback = callback;
    }

    public static Consumer create( final VtoApplier.ApplyCallback callback )
    {
        return new MakeupCamInternalLambda20( callback );
    }

    @Override
    public final void accept(final Object p1) throws Exception
    {
        // p1 is never read, so the same consumer fits an item of any type.
        MakeupCamInternal.access$43900(callback);
    }
}
