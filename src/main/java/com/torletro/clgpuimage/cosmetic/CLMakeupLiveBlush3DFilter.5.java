package com.torletro.clgpuimage.cosmetic;

public final class CLMakeupLiveBlush3DFilter extends CLMakeupLive3DFilter {

    //-------------------------------------------------------------------------------------------
    //
    // Holds an empty character array.
    //
    //-------------------------------------------------------------------------------------------
    public static final class EmptyCharStore
    {
        //
        // Fields
        //
        private static final char[] emptyChars = {};
    }
}
