/*
 * Adapts MakeupCamInternal.access$32100 to RxJava's Function, binding the owner and lookGuid when
 * create is called, so each emitted ApplyEffectCtrl.Configuration is mapped through that routine.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import io.reactivex.functions.Function;

final class MakeupCamInternalLambda147 implements Function
{
    private final MakeupCamInternal internal;
    private final String lookGuid;

    private MakeupCamInternalLambda147( final MakeupCamInternal internal, final String lookGuid )
    {
        this.internal = internal;
        this.lookGuid = lookGuid;
    }

    public static Function create( final MakeupCamInternal internal, final String lookGuid )
    {
        return new MakeupCamInternalLambda147( internal, lookGuid );
    }

    @Override
    public final Object apply(final Object configuration) throws Exception
    {
        // The result of access$32100 is returned as is, and checked exceptions it throws propagate
        // because apply declares throws Exception.
        return MakeupCamInternal.access$32100(internal, lookGuid, (ApplyEffectCtrl.Configuration)configuration);
    }
}
