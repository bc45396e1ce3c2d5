/*
 * Mutable three-component float point whose coordinates start at zero.
 */
package com.renvivel.perfectlib.makeupcam.camera;

public final class Point3F
{
    public float x = 0.0f;
    public float y = 0.0f;
    public float z = 0.0f;
}
