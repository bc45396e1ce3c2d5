package com.renvivel.perfectlib.ymk.engine;

/**
 * An int the engine fills in (out parameter of a native call).
 */
public final class MutableInteger
{
    public int value;
}
