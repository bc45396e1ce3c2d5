/*
 * Subclassing TypeToken keeps NailLookResponse as a runtime generic type that Gson can use as its
 * deserialization target.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.nailLook.NailLookResponse;
import com.google.gson.reflect.TypeToken;

class NailLookTypeToken extends TypeToken<NailLookResponse> {
    private NetworkRequests.NailLookListBuilder owner;

    NailLookTypeToken(NetworkRequests.NailLookListBuilder owner) {
        this.owner = owner;
    }
}
