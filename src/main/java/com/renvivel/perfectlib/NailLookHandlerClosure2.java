/*
 * Gson TypeToken subclass whose getType() returns List<NailLookResponse.NailLookItem>, keeping the
 * element type through its superclass.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.nailLook.NailLookResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class NailLookHandlerClosure2 extends TypeToken<List<NailLookResponse.NailLookItem>> {
}
