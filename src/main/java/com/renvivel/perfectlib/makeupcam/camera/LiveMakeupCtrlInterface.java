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
     * the same earrings, their lengths aligned; loadedCallback is passed along with the data.
     */
    void setEarringData(List<Point3F> anchors, List<Point3F> offsets, List<Integer> types, List<Integer> styles,
            List<Integer> anchorTypes, List<Float> textureRatios, List<List<EarringObjectSettings>> objects,
            List<List<EarringChainSettings>> chains, List<List<EarringJointSettings>> joints, List<Float> gravities,
            List<Float> dampings,
            List<List<EarringConvexColliders>> colliders, Runnable loadedCallback);

}
