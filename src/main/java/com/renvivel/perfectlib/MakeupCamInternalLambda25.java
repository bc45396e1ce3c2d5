/*
 * Rewrites a Single as an RxJava SingleTransformer for use with compose: it binds a VtoSetting,
 * both controllers, a width and a height, and apply delegates the rewrite to
 * MakeupCamInternal.access$35200. compose calls apply when the chain is assembled, so the values
 * captured at create are the ones used, and every subscription to the result reuses them.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

final class MakeupCamInternalLambda25 implements SingleTransformer
{
    private final VtoSetting setting;
    private final ApplyEffectCtrl applyCtrl;
    private final LiveSettingCtrl liveSettingCtrl;
    private final int width;
    private final int height;

    private MakeupCamInternalLambda25(final VtoSetting setting, final ApplyEffectCtrl applyCtrl, final LiveSettingCtrl liveSettingCtrl, final int width, final int height)
    {
        this.setting = setting;
        this.applyCtrl = applyCtrl;
        this.liveSettingCtrl = liveSettingCtrl;
        this.width = width;
        this.height = height;
    }

    public static SingleTransformer create(final VtoSetting setting, final ApplyEffectCtrl applyCtrl, final LiveSettingCtrl liveSettingCtrl, final int width, final int height)
    {
        return new MakeupCamInternalLambda25(setting, applyCtrl, liveSettingCtrl, width, height);
    }

    @Override
    public final SingleSource apply(final Single upstream)
    {
        // The upstream Single is handed over unsubscribed; what access$35200 returns becomes the
        // new source that downstream subscribes to.
        return MakeupCamInternal.access$35200( setting, applyCtrl, liveSettingCtrl, width, height, upstream);
    }
}
