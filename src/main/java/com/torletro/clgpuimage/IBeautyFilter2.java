package com.torletro.clgpuimage;

/**
 * Kinds and modes of the skin-smoothing beauty filters.
 */
public interface IBeautyFilter2 {
    enum FilterType {
        LIVE_SMOOTH, ENABLE_SMOOTH
    }

    enum EffectMode {
        PORTRAIT_NATURAL
    }
}
