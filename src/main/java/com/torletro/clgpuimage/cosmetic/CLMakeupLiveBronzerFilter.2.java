package com.torletro.clgpuimage.cosmetic;

public final class CLMakeupLiveBronzerFilter extends CLMakeupLive3DFilter {
    static final class Constants {
        private static final char[] emptyChars = {};
    }
}
