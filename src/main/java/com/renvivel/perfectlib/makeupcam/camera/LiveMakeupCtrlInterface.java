package com.renvivel.perfectlib.makeupcam.camera;

import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter;
import com.renvivel.perfectlib.core.BaseVenus;

import java.util.List;

/**
 * Controls a live makeup camera session and its filter.
 */
public interface LiveMakeupCtrlInterface {
    CLMakeupLiveFilter getFilter();

    void setBackground(BackgroundPayload backgroundPayload);

    LiveSettingCtrl getLiveSettingCtrl();

    BaseVenus getBaseVenus();

    boolean isInitialized();

    void reset();

    int getFrameCount();

    int getFaceCount();

    FunStickerTemplate getFunStickerTemplate();

    int getSkinSmoothIntensity();

    void setSkinSmoothIntensity(int intensity);

    void setFeatureEnabled(boolean enabled, int feature);

    /**
     * The lists are passed positionally, so callers must keep their order and, where they index
     * the same earrings, their lengths aligned; runnable is passed along with the data.
     */
    void setEarringData(List<Point3F> list, List<Point3F> list2, List<Integer> list3, List<Integer> list4,
            List<Integer> list5, List<Float> list6, List<List<EarringObjectSettings>> list7,
            List<List<EarringChainSettings>> list8, List<List<EarringJointSettings>> list9, List<Float> list10,
            List<Float> list11,
            List<List<EarringConvexColliders>> list12, Runnable runnable);

}
