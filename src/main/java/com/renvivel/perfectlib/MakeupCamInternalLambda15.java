/*
 * Handles the error side of an RxJava chain: it binds a lookGuid and a download-and-apply
 * callback, and when a Throwable arrives it forwards all three to MakeupCamInternal.access$38300.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamInternalLambda15 implements Consumer
{
    private final String lookGuid;
    private final VtoApplier.DownloadAndApplyCallback callback;

    private MakeupCamInternalLambda15( final String lookGuid, final VtoApplier.DownloadAndApplyCallback callback )
    {
        this.lookGuid = lookGuid;
        this.callback = callback;
    }

    public static Consumer create( final String lookGuid, final VtoApplier.DownloadAndApplyCallback callback )
    {
        return new MakeupCamInternalLambda15( lookGuid, callback );
    }

    @Override
    public final void accept(final Object throwable) throws Exception
    {
        // The argument is cast to Throwable, so any other item raises ClassCastException here.
        MakeupCamInternal.access$38300( lookGuid, callback, (Throwable)throwable);
    }
}
