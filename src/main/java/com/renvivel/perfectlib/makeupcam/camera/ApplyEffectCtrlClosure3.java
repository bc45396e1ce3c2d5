/*
 * Android Printer that sends each printed line to the debug log under the stored tag, with the
 * stored prefix put in front.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import android.util.Printer;

import com.renvivel.common.utility.Log;

class ApplyEffectCtrlClosure3 implements Printer {
    private String tag;
    private String prefix;

    ApplyEffectCtrlClosure3() {
    }

    @Override
    public void println(final String logLine) {
        Log.d(this.tag, this.prefix + logLine);
    }
}
