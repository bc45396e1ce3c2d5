/*
 * Parses a server reply into a list of MakeupItem objects. BaseResponse parses the text and sets
 * the status first, and only when that status is OK does the constructor walk the itemList array,
 * building one item per element.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networkmanager.task;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.task.BaseResponse;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MakeupItemListResponse extends BaseResponse
{
    private final List<MakeupItem> items = new ArrayList<>();

    public MakeupItemListResponse(String response) throws IOException, JSONException
    {
        super(response);
        // On any other status the list stays empty rather than null, so callers still get a list
        // from getItems.
        if (mStatus == NetworkManager.ResponseStatus.OK)
        {
            // getJSONArray throws JSONException when itemList is missing, and that exception
            // leaves the constructor.
            final JSONArray jItems = mJsonObject.getJSONArray("itemList");
            for (int i = 0; i < jItems.length(); ++i)
            {
                try
                {
                    items.add(new MakeupItem((JSONObject) jItems.get(i)));
                }
                catch (ParseException e)
                {
                    Log.e("GetMakeupItemListResponse", "Parse MakeupItemMetadata failed.", e);
                }
            }
        }
    }

    public List<MakeupItem> getItems()
    {
        // Returns the field itself, not a copy, so a caller's changes show up in this response.
        return this.items;
    }
}
