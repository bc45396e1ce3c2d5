/*
 * A Consumer that passes each InitResponse it receives to saveResponse() on an SdkPreferences
 * captured at creation.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.task.InitResponse;
import com.renvivel.perfectlib.ymk.kernelctrl.preference.SdkPreferences;
import io.reactivex.functions.Consumer;

final class PerfectLibLambda47 implements Consumer {
    private final SdkPreferences updater;

    private PerfectLibLambda47(SdkPreferences updater) {
        this.updater = updater;
    }

    public static Consumer create(SdkPreferences updater) {
        return new PerfectLibLambda47(updater);
    }

    @Override
    public final void accept(Object initResponse) {
        // A value that is not an InitResponse throws ClassCastException before saveResponse is
        // reached; this accept() declares no checked exceptions.
        this.updater.saveResponse((InitResponse) initResponse);
    }
}
