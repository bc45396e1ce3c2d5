package com.torletro.clgpuimage;

/**
 * Turns the shader sources the filters keep as char arrays into strings. The arrays are taken as
 * they stand: no decoding scheme is applied here.
 */
public final class CLMakeupLiveDecode {
    private CLMakeupLiveDecode() {
    }

    public static String decodeOne(char[] source) {
        return new String(source);
    }
}
