package com.renvivel.perfectlib;

class MakeupCam$OnPictureTakenListener$ {
    /**
     * Empty body; the shared listener delegates here so callers get a do-nothing default.
     */
    static void noOp() {
    }
}
