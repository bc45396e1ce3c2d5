/*
 * Supplies TagTaskRequest as the Gson target type for GenericTagBuilder's converter. The builder
 * passed in is only kept in a field.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.tagging.TagTaskRequest;
import com.renvivel.perfectlib.ph.utility.networkcache.NetworkRequests.GenericTagBuilder;
import com.google.gson.reflect.TypeToken;

class GenericTagTypeToken extends TypeToken<TagTaskRequest> {
    private GenericTagBuilder builder;

    GenericTagTypeToken(GenericTagBuilder builder) {
        this.builder = builder;
    }
}
