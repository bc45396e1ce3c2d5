/*
 * An empty class, used as a parameter type by the shade-finder bindings.
 */
package com.renvivel.perfectlib.jniproxy;

public class CUIShadeFinder {

}
