/*
 * Handles the success side of an RxJava chain: it binds a lookGuid and a download-and-apply
 * callback and, on each accept, forwards only those two to MakeupCamInternal.access$40800.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamInternalLambda3 implements Consumer
{
    private final String lookGuid;
    private final VtoApplier.DownloadAndApplyCallback callback;

    private MakeupCamInternalLambda3( final String lookGuid, final VtoApplier.DownloadAndApplyCallback callback )
    {
        this.lookGuid = lookGuid;
        this.callback = callback;
    }

    public static Consumer create( final String lookGuid, final VtoApplier.DownloadAndApplyCallback callback )
    {
        return new MakeupCamInternalLambda3( lookGuid, callback );
    }

    @Override
    public final void accept(final Object p1) throws Exception
    {
        // The emitted value p1 is dropped, so the call depends only on the captured lookGuid and
        // callback.
        MakeupCamInternal.access$40800( lookGuid, callback );
    }
}
