/*
 * Defers a callback notification: creating this Runnable does nothing, and only when run() is
 * invoked is the captured VtoApplier.ApplyCallback passed to MakeupCamInternal.access$44200.
 */
package com.renvivel.perfectlib;

final class MakeupCamInternalLambda16 implements Runnable
{
    private final VtoApplier.ApplyCallback callback;

    private MakeupCamInternalLambda16( final VtoApplier.ApplyCallback callback )
    {
        this.callback = callback;
    }

    public static Runnable create( final VtoApplier.ApplyCallback callback )
    {
        return new MakeupCamInternalLambda16( callback );
    }

    @Override
    public final void run()
    {
        MakeupCamInternal.access$44200(callback);
    }
}
