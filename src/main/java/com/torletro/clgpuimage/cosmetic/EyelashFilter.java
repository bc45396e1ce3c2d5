package com.torletro.clgpuimage.cosmetic;

/**
 * The second face art layer, drawn like the first from the layer 2 flags of the face art data.
 */
public class EyelashFilter extends CLMakeupLiveFaceArtFilter {
    private final LiveFaceArtMetadata layer2 = new LiveFaceArtMetadata();

    public boolean updateFaceArtLayer2(LiveFaceArtMetadata metadata, CLMakeupLiveFoundationFilter.LiveFoundationData foundation,
                                    CLMakeupLiveFilter.LiveDynamicRangeMetadata range) {
        layer2.Copy(metadata);
        layer2.is_valid = metadata.is_layer2_valid;
        layer2.is_texcoord_changed = metadata.is_layer2_texcoord_changed;
        return updateFaceArt(layer2, foundation, range);
    }
}
