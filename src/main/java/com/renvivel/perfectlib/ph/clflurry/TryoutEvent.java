/*
 * Builds the tryout analytics event for one feature. It records the version "10" and a page
 * parameter that is either "livecam" or "photo_editing".
 */
package com.renvivel.perfectlib.ph.clflurry;

import com.renvivel.perfectlib.ymk.model.YMKFeatures;

import java.util.Map;

public final class TryoutEvent extends FeatureEventBuilder {

    @Override
    final void initParams() {
        // Makes sure the map exists before the version is written into it.
        ensureParams();
        mParams.put("ver", "10");
    }

    public static enum PageType {
        LIVE_CAM("livecam"), PHOTO_EDITING("photo_editing");

        private final String pageName;

        private PageType(String pageName) {
            this.pageName = pageName;
        }

        final void addPageParam(Map<String, String> params) {
            params.put("page", pageName);
        }
    }

    public TryoutEvent(YMKFeatures.EventFeature feature, PageType pageType) {
        super("MCSDK_Tryout", feature);
        // Writes the page name into the same map the base class holds.
        pageType.addPageParam(mParams);
    }

}
