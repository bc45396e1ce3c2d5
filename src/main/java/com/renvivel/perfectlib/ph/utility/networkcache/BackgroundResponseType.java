/*
 * Captures MetadataResponse as a Gson TypeToken so a reply can be deserialized into that type, and
 * keeps the TemplateByGuidsBuilder passed in.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background.MetadataResponse;
import com.google.gson.reflect.TypeToken;

class BackgroundResponseType extends TypeToken<MetadataResponse>
{
    private NetworkRequests.TemplateByGuidsBuilder outer;

    BackgroundResponseType(NetworkRequests.TemplateByGuidsBuilder outer)
    {
        this.outer = outer;
    }
}
