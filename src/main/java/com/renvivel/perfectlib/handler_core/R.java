package com.renvivel.perfectlib.handler_core;

public final class R {
    /** Internal constructor to prevent instantiation. */
    private R() { }
}
