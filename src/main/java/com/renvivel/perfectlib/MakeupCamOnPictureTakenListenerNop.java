/*
 * Holds the empty static method that the shared picture-taken listener calls from onTaken.
 */
package com.renvivel.perfectlib;

class MakeupCamOnPictureTakenListenerNop {
    static void noOp() {
    }
}
