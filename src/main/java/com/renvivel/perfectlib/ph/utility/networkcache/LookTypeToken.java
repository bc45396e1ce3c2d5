/*
 * Because it subclasses TypeToken, the type argument LookListResponse stays readable at runtime,
 * so Gson can use it as the target type.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.look.LookListResponse;
import com.google.gson.reflect.TypeToken;

class LookTypeToken extends TypeToken<LookListResponse> {
    private NetworkRequests.LookListBuilder owner;

    LookTypeToken(NetworkRequests.LookListBuilder owner) {
        this.owner = owner;
    }
}
