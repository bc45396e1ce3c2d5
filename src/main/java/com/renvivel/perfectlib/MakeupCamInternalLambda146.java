/*
 * Adapts a MakeupCamInternal routine to RxJava's Function interface. create captures the owner,
 * taskSn, lookGuid and a fun-sticker hint callback once, so each emitted look can be handed to
 * access$34300 together with them.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import io.reactivex.functions.Function;

final class MakeupCamInternalLambda146 implements Function
{
    private final MakeupCamInternal internal;
    private final int taskSn;
    private final String lookGuid;
    private final VtoApplier.FunStickerActionHintCallback callback;

    private MakeupCamInternalLambda146( final MakeupCamInternal internal, final int taskSn, final String lookGuid, final VtoApplier.FunStickerActionHintCallback callback )
    {
        this.internal = internal;
        this.taskSn = taskSn;
        this.lookGuid = lookGuid;
        this.callback = callback;
    }

    public static Function create( final MakeupCamInternal internal, final int taskSn, final String lookGuid, final VtoApplier.FunStickerActionHintCallback callback )
    {
        return new MakeupCamInternalLambda146( internal, taskSn, lookGuid, callback );
    }

    @Override
    public final Object apply(final Object look) throws Exception
    {
        // The upstream item is cast to YMKPrimitiveData.Look, so an item of any other type fails
        // here with ClassCastException before access$34300 runs.
        return MakeupCamInternal.access$34300(internal, taskSn, lookGuid, callback, (YMKPrimitiveData.Look)look);
    }
}
