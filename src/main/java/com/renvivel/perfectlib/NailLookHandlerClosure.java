/*
 * Holds a NailLookHandler reference and extends Gson's TypeToken, so getType() returns
 * List<NailLookResponse.NailLookItem> with its element type kept.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.nailLook.NailLookResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class NailLookHandlerClosure extends TypeToken<List<NailLookResponse.NailLookItem>> {
    private NailLookHandler handler;

    NailLookHandlerClosure(NailLookHandler nailLookHandler) {
        this.handler = nailLookHandler;
    }
}
