package com.torletro.clgpuimage.cosmetic;

public final class CLMakeupLiveBlush3DFilter extends CLMakeupLive3DFilter {

    public static final class EmptyChars {
        private static final char[] chars = {};
    }
}
