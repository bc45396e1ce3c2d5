package com.torletro.clgpuimage.cosmetic;

public final class CLMakeupLiveBronzerFilter extends CLMakeupLive3DFilter {

    static final class BronzerShaders {
        private final static char[] primaryChars = new char[0];
        private final static char[] secondaryChars = new char[0];
    }


}
