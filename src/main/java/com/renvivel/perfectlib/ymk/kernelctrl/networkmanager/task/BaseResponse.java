/*
 * Wraps a raw JSON reply body, keeping the text, the parsed object, and its "status" value as a
 * ResponseStatus.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.task;

import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;

import java.io.IOException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseResponse
    {
    protected final String mContent;
    protected final JSONObject mJsonObject;
    protected final NetworkManager.ResponseStatus mStatus;

    /**
     * Empty response: no content, no JSON, and status OK.
     */
    public BaseResponse()
        {
        mContent = null;
        mJsonObject = null;
        mStatus = NetworkManager.ResponseStatus.OK;
        }

    public BaseResponse(final String data) throws IOException, JSONException
        {
        mContent = data;
        mJsonObject = new JSONObject(data);

        // getString throws JSONException when the key is missing, so a body without "status" fails
        // construction.
        final String status = mJsonObject.getString("status");

        // Upper-casing with Locale.US maps "ok" to OK. A name with no matching constant makes
        // valueOf throw IllegalArgumentException.
        mStatus = (status == null) ? NetworkManager.ResponseStatus.ERROR : NetworkManager.ResponseStatus.valueOf(status.toUpperCase(Locale.US));
        }

    public String getContent()
        {
        return mContent;
        }

    public JSONObject getJSONObject()
        {
        return mJsonObject;
        }

    public NetworkManager.ResponseStatus getStatus()
        {
        return mStatus;
        }
    }
