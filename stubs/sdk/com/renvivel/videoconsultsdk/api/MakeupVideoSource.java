// Stand-in for the vendor video-consultation SDK (com.renvivel.videoconsultsdk), which no registry serves:
// only the members the makeup SDK calls, written from its callers.
package com.renvivel.videoconsultsdk.api;

import java.util.List;
import java.util.Map;

/**
 * The makeup side of a video consultation: what the consultant applies on the client's video.
 */
public interface MakeupVideoSource {
    void downloadAndApplyLookGuid(String lookGuid, ProgressResultCallback<Void, Throwable> callback);

    void downloadAndApplySkuGuid(String brandGuid, String skuGuid, String filterGuid, String pattern,
                                 ProgressResultCallback<Void, Throwable> callback);

    void clearEffect(String featureType, String subType, ProgressResultCallback<Void, Throwable> callback);

    void clearAllEffectsWithoutSkinSmooth(ProgressResultCallback<Void, Throwable> callback);

    void getCurrentMakeups(ProgressResultCallback<List<Makeup>, Throwable> callback);

    String getMakeupVer();

    List<String> getPeerSupportedFeatures(List<String> peerFeatureTypeList, String peerVersionStr);

    Map<String, Integer> getSupportedFeaturesWithProtocolVer();

    void getEffectNameWithSkuGuid(String skuGuid, ProgressResultCallback<List<String>, Throwable> callback);
}
