/*
 * Turns a palette's stored colours into engine MakeupColor objects. getColors queries the
 * ColorInfo rows of the palette's colour set through ColorDao on first use, converts each with
 * toMakeupColor and keeps the unmodifiable list on the palette, so later calls return that list
 * without a query. TemplateLookup.getEffects also calls toMakeupColor for an effect's colours. It
 * reads each row's ExtraData JSON for the optional settings and falls back to defaults when that
 * JSON is empty or unreadable.
 */
package com.renvivel.perfectlib.ph.template;

import android.text.TextUtils;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.makeupcam.template.ColorInfo;
import com.renvivel.perfectlib.makeupcam.template.TemplateConsts;
import com.renvivel.perfectlib.ph.database.ymk.color.ColorDao;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The stored template data as the engine takes it: a palette's colours read from the ColorInfo
 * table.
 */
public final class TemplateData
{
    private TemplateData()
    {
    }

    /**
     * The colours of the palette's colour set in their saved order; empty for a null palette. The
     * list is read once and kept on the palette.
     */
    public static List<YMKPrimitiveData.MakeupColor> getColors(YMKPrimitiveData.Palette palette)
    {
        // A null palette gets the shared immutable empty list, which callers cannot add to.
        if (palette == null)
        {
            return Collections.emptyList();
        }
        // Only the first call for a palette queries the database, so later changes to its
        // ColorInfo rows are not seen through this palette.
        if (palette.getCachedColorList() == null)
        {
            final List<YMKPrimitiveData.MakeupColor> colors = new ArrayList<>();
            for (ColorInfo info : ColorDao.getBySetGuid(YMKDatabase.getReadableDatabase(), palette.getColorSetGUID()))
            {
                colors.add(toMakeupColor(info));
            }
            // The wrapper keeps callers from changing the list that every later call shares.
            palette.cacheColorList(Collections.unmodifiableList(colors));
        }
        return palette.getCachedColorList();
    }

    /** A stored colour with the extra settings its ExtraData JSON holds (see MakeupColor.ExtraData.toJSON). */
    static YMKPrimitiveData.MakeupColor toMakeupColor(ColorInfo info)
    {
        // Starts empty so that a missing or unparsable ExtraData still gives the defaults used
        // below.
        JSONObject extra = new JSONObject();
        try
        {
            if (!TextUtils.isEmpty(info.getExtraData()))
            {
                extra = new JSONObject(info.getExtraData());
            }
        }
        catch (Exception e)
        {
            // A parse failure is only logged, and the colour is still built from the empty object.
            Log.e("TemplateData", "[toMakeupColor] extra data of set " + info.getSetGUID(), e);
        }
        // A missing key gives "" from optString, so each numeric setting is parsed from "" with
        // the default passed to atoi: -1, or -1000 for glow and skin smooth. isShimmer then
        // becomes false, while the engine colours and hair dye mode stay null.
        return new YMKPrimitiveData.MakeupColor(TemplateUtils.parseColor(info.getColor()),
                TemplateConsts.atoi(info.getIntensity(), -1),
                info.getSetGUID(),
                TemplateConsts.atoi(extra.optString(ColorInfo.LEVEL_MAX_JSON_NAME), -1),
                TemplateConsts.atoi(extra.optString(ColorInfo.LEVEL_DEFAULT_JSON_NAME), -1),
                Boolean.parseBoolean(extra.optString(ColorInfo.IS_SHIMMER_JSON_NAME)),
                TemplateConsts.atoi(extra.optString(ColorInfo.SHIMMER_INTENSITY_JSON_NAME), -1),
                extra.has(ColorInfo.ENGINE_COLOR_JSON_NAME)
                        ? YMKPrimitiveData.MakeupColor.ExtraData.getEngineColors(extra.optString(ColorInfo.ENGINE_COLOR_JSON_NAME))
                        : null,
                TemplateConsts.atoi(extra.optString(ColorInfo.SHINE_INTENSITY_JSON_NAME), -1),
                extra.optString(ColorInfo.HAIR_DYE_MODE_JSON_NAME, null),
                TemplateConsts.atoi(extra.optString(ColorInfo.GLOW_INTENSITY_JSON_NAME), -1000),
                TemplateConsts.atoi(extra.optString(ColorInfo.COVERAGE_INTENSITY_JSON_NAME), -1),
                TemplateConsts.atoi(extra.optString(ColorInfo.SKIN_SMOOTH_INTENSITY_JSON_NAME), -1000));
    }
}
