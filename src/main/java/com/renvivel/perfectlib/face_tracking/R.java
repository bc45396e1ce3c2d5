package com.renvivel.perfectlib.face_tracking;

public final class R {
    /** Internal constructor to prevent instantiation. */
    private R() { }
}
