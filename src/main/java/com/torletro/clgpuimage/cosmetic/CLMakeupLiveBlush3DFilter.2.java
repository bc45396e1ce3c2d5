package com.torletro.clgpuimage.cosmetic;

/**
 * 3D LiveBlush
 */

public final class CLMakeupLiveBlush3DFilter extends CLMakeupLive3DFilter {

    public static final class EmptyCharsHolder {
        private static final char[] emptyChars = new char[] {};
    }
}
