/*
 * Holds a success flag and a pd value that defaults to -1.
 */
package com.renvivel.perfectlib.makeupcam.camera;

public class DetectResult {
    public boolean is_success;
    public float pd = -1;

}
