/*
 * An empty class implementing the skin-care constants, so each one is reachable as a UISkinCareAI
 * field.
 */
package com.renvivel.perfectlib.jniproxy;

public class UISkinCareAI implements UISkinCareAIConstants {

}
