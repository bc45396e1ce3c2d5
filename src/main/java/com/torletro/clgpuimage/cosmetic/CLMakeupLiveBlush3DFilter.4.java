package com.torletro.clgpuimage.cosmetic;

public final class CLMakeupLiveBlush3DFilter extends CLMakeupLive3DFilter {


    public static final class EmptyCharHolder {
        private static final char[] emptyChars = new char [0];
    }
    public static final class EmptyCharStore {
        private static final char[] emptyChars = new char [0];
    }
}
