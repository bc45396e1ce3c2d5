/*
 * Parses the SDK init reply. Construction rejects a non-OK status and reads five required domain
 * strings. The optional "sdkSetting" section is turned into Period and AdvSetting objects on
 * request, using the shared Gson instance. Each getter for those sections parses the JSON again
 * and returns null when its section is absent.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.task;

import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.GsonBaseResponse;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class InitResponse extends BaseResponse
    {
    private final String testbedDomain;
    private final String productionDomain;
    private final String heServerDomain;
    private final String aiApiDomain;

    /**
     * Gson target for "sdkSetting.period". A range left null means its key was absent in the JSON.
     */
    public static final class Period
        {
        public static final class DateRange
            {
            public final long startDate;
            public final long endDate;

            /**
             * Both bounds stay -1 when the JSON omits them.
             */
            public DateRange()
                {
                startDate = -1L;
                endDate = -1L;
                }
            }

        public final DateRange makeup = null;
        public final DateRange hairColor = null;
        public final DateRange skincare = null;
        public final DateRange shadeFinder = null;
        public final DateRange funSticker = null;
        public final DateRange reshape = null;
        public final DateRange eyewear = null;
        public final DateRange eyewear3D = null;
        public final DateRange aiFaceAnalyzer = null;
        public final DateRange earring = null;
        public final DateRange nail = null;
        public final DateRange watch = null;
        public final DateRange bracelet = null;
        public final DateRange ring = null;
        public final DateRange background = null;
        public final DateRange hairStyle = null;
        public final DateRange tutorial = null;

        }

    /**
     * Gson target for "sdkSetting.advSetting". collectData defaults to an empty list and
     * countlyEventQueueSize to 0 when they are absent.
     */
    public static final class AdvSetting
        {
        public final List<String> collectData = Collections.emptyList();
        public final int countlyEventQueueSize;

        public AdvSetting()
            {
            countlyEventQueueSize = 0;
            }
        }

    private final String aiTestApiDomain;

    public InitResponse(final String response) throws IOException, JSONException
        {
        super(response);
        // Checked before reading the domains, so any status other than OK throws
        // IllegalStateException even when the domains are present.
        if (mStatus != NetworkManager.ResponseStatus.OK)
            {
            throw new IllegalStateException("server status is not ok");
            }

        // Each getString throws JSONException on a missing key, so all five domain keys are
        // required.
        testbedDomain = mJsonObject.getString("testbeddomain");
        productionDomain = mJsonObject.getString("productiondomain");
        heServerDomain = mJsonObject.getString("heServerDomain");
        aiApiDomain = mJsonObject.getString("aiApiDomain");
        aiTestApiDomain = mJsonObject.getString("aiTestApiDomain");
        }

    public final AdvSetting getAdvSetting()
        {
        // optJSONObject returns null for a missing key or a non-object value. Either level missing
        // therefore gives null rather than an exception.
        final JSONObject sdkSetting = mJsonObject.optJSONObject("sdkSetting");
        if (sdkSetting != null)
            {
            final JSONObject advSetting = sdkSetting.optJSONObject("advSetting");
            if (advSetting != null)
                {
                return GsonBaseResponse.GSON.fromJson(advSetting.toString(), AdvSetting.class);
                }
            }

        return null;
        }

    public final String getAiApiDomain()
        {
        return aiApiDomain;
        }

    public final String getAiTestApiDomain()
        {
        return aiTestApiDomain;
        }

    public final String getHeServerDomain()
        {
        return heServerDomain;
        }

    /**
     * Each call turns the JSON back into text and parses it again, returning a new Period.
     */
    public final Period getPeriod()
        {
        final JSONObject sdkSetting = mJsonObject.optJSONObject("sdkSetting");
        if (sdkSetting != null)
            {
            final JSONObject period = sdkSetting.optJSONObject("period");
            if (period != null)
                {
                return GsonBaseResponse.GSON.fromJson(period.toString(), Period.class);
                }
            }

        return null;
        }

    public final String getProductionDomain()
        {
        return productionDomain;
        }

    public final String getTestbedDomain()
        {
        return testbedDomain;
        }
    }
