/*
 * Combines two upstream values as a stateless singleton RxJava BiFunction. It ignores the second
 * value and passes only the first, cast to ApplyEffectCtrl.Configuration, to
 * MakeupCamInternal.access$42300.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import io.reactivex.functions.BiFunction;

final class MakeupCamInternalLambda149 implements BiFunction
{
    private static final MakeupCamInternalLambda149 INSTANCE = new MakeupCamInternalLambda149();

    private MakeupCamInternalLambda149()
    {
    }

    public static BiFunction instance()
    {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object p1, final Object p2) throws Exception
    {
        return MakeupCamInternal.access$42300( (ApplyEffectCtrl.Configuration)p1);
    }
}
