/*
 * Builds the capture analytics event for a look and adds per-feature parameters to it. Each static
 * helper first sets the builder's current feature, then writes that feature's fields, then resets
 * the feature to null. A feature is therefore set only while its own fields are written.
 */
package com.renvivel.perfectlib.ph.clflurry;

import com.torletro.clgpuimage.hand.CLHandARFilter;
import com.renvivel.perfectlib.ph.kernelctrl.dataeditcenter.MakeupEditState.MakeupItem;
import com.renvivel.perfectlib.ph.utility.HandParameter;
import com.renvivel.perfectlib.ymk.model.YMKFeatures;

import java.util.HashMap;

public final class CaptureEvent extends FeatureEventBuilder {

    /**
     * Replaces the parameter map with a new one, so the event starts with just the look guid and
     * the version "10".
     */
    public CaptureEvent(String strLookId) {
        super("MCSDK_Capture");
        mParams = new HashMap<>();
        mParams.put("look_guid", strLookId);
        mParams.put("ver", "10");
    }

    /**
     * The Nails feature is always used here, since there is no feature argument, and any
     * FeatureEventBuilder is accepted.
     */
    public static void applyHandArEvent(CLHandARFilter.HandARParameters HandARParameters, FeatureEventBuilder capEventBuilder) {
        capEventBuilder.setFeature(YMKFeatures.EventFeature.Nails);
        FeatureEventBuilder.applyNailParams(HandARParameters, capEventBuilder);
        capEventBuilder.setFeature(null);
    }

    /**
     * Unlike the other two helpers, this one takes only a CaptureEvent.
     */
    public static void applyFeatureEvent(YMKFeatures.EventFeature feature, MakeupItem editState, CaptureEvent capEventBuilder) {
        capEventBuilder.setFeature(feature);
        applyFeature(feature,  editState, capEventBuilder);
        capEventBuilder.setFeature(null);
    }

    public static void applyUtilityEvent(YMKFeatures.EventFeature feature, HandParameter handParameter, FeatureEventBuilder capEventBuilder) {
        capEventBuilder.setFeature(feature);
        FeatureEventBuilder.applyCommonFields(handParameter, capEventBuilder);
        capEventBuilder.setFeature(null);
    }
}
