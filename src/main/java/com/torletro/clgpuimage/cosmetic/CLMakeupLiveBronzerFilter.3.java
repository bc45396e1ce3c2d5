package com.torletro.clgpuimage.cosmetic;

public final class CLMakeupLiveBronzerFilter extends CLMakeupLive3DFilter {

    static final class EmptyCharsHolder {
        private static final char[] emptyChars = new char[0];
    }
}
