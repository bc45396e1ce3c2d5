// Stand-in for the vendor video-consultation SDK (com.renvivel.videoconsultsdk), which no registry serves:
// only the members the makeup SDK calls, written from its callers.
package com.renvivel.videoconsultsdk.api;

/**
 * One makeup applied on the video: its feature type and sub type and the product, SKU, palette
 * and pattern it comes from.
 */
public final class Makeup {
    public final String featureType;
    public final String productGuid;
    public final String skuGuid;
    public final String paletteGuid;
    public final String patternGuid;
    public final String subType;

    public Makeup(String featureType, String productGuid, String skuGuid, String paletteGuid,
                  String patternGuid, String subType) {
        this.featureType = featureType;
        this.productGuid = productGuid;
        this.skuGuid = skuGuid;
        this.paletteGuid = paletteGuid;
        this.patternGuid = patternGuid;
        this.subType = subType;
    }
}
