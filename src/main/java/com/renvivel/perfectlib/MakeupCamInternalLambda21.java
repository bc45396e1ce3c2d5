/*
 * Handles the error side of an RxJava chain by pairing the captured ApplyCallback with each
 * received Throwable and forwarding both to MakeupCamInternal.access$44000.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamInternalLambda21 implements Consumer
{
    private final VtoApplier.ApplyCallback callback;

    private MakeupCamInternalLambda21( final VtoApplier.ApplyCallback callback )
    {
        this.callback = callback;
    }

    public static Consumer create( final VtoApplier.ApplyCallback callback )
    {
        return new MakeupCamInternalLambda21( callback );
    }

    @Override
    public final void accept(final Object throwable) throws Exception
    {
        // Only a Throwable is accepted; the cast fails with ClassCastException for any other
        // object.
        MakeupCamInternal.access$44000( callback, (Throwable)throwable);
    }
}
