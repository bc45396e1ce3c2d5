/*
 * Holds one color entry read by Gson and turns it into template data through buildTemplate. That
 * method creates a TemplateBuilder and records the SKU GUID if there is one. It then makes a new
 * set GUID and packs the entry's intensities and trimmed color text into a single ColorInfo. If
 * IdcPalette.isPaletteUsable rejects the palette GUID for the given source type, it also adds a
 * PaletteRecord that shares that ColorInfo's set GUID. Callers must run it on a worker thread.
 */
package com.renvivel.perfectlib.ph.template.makeup;

import android.text.TextUtils;

import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.gson.GsonHelper;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.makeupcam.template.ColorInfo;
import com.renvivel.perfectlib.ph.template.TemplateOptionals;
import com.renvivel.perfectlib.ph.database.ymk.palette.PaletteRecord;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.google.common.base.Optional;

/**
 * gson object class.
 */
public final class IdcEntry {
    private static final IdcEntry _PLACE_HOLDER = new IdcEntry();
    public final String attr_sku_guid;
    public final String attr_guid;
    public final String attr_color_number;
    public final String attr_intensity;
    public final String attr_glow_intensity;
    public final String attr_coverage_intensity;
    public final String attr_skin_smooth_intensity;
    public final String inner_text;

    /**
     * Gson builds instances through this no-arg constructor, so any attribute missing from the
     * JSON stays an empty string instead of null.
     */
    private IdcEntry() {
        this.attr_sku_guid = "";
        this.attr_guid = "";
        this.attr_color_number = "";
        this.attr_intensity = "";
        this.attr_glow_intensity = "";
        this.attr_coverage_intensity = "";
        this.attr_skin_smooth_intensity = "";
        this.inner_text = "";
    }

    /**
     * Returns the builder through TemplateOptionals.ofNonEmpty, holding at most one SKU GUID,
     * exactly one ColorInfo and at most one PaletteRecord; sku and sourceType are stamped onto
     * both the color and the palette.
     */
    public final Optional<TemplateUtils.TemplateBuilder> buildTemplate(String sku, YMKPrimitiveData.SourceType sourceType) {
        Threads.assertWorkerThread();

        TemplateUtils.TemplateBuilder builder = new TemplateUtils.TemplateBuilder();
        // An empty SKU GUID is left out, so the builder's skuGuids list may stay empty.
        if (!TextUtils.isEmpty(this.attr_sku_guid)) {
            builder.skuGuids.add(this.attr_sku_guid);
        }

        // assemble sets data
        String looksSetGUID = TemplateUtils.newSetGuid();
        // Only the glow, coverage and skin-smooth intensities come from this entry; the other
        // ExtraData slots receive fixed defaults such as "false" and "-1".
        String extraData = YMKPrimitiveData.MakeupColor.ExtraData.toJSON(
                "",
                "",
                "false",
                "-1",
                "",
                "-1",
                null,
                this.attr_glow_intensity,
                this.attr_coverage_intensity,
                this.attr_skin_smooth_intensity).toString();

        // The color value is inner_text after trimming and TemplateUtils.normalizeColor, and the
        // new set GUID links this color to the palette record below.
        ColorInfo colorInfo = new ColorInfo(
                looksSetGUID,
                sku,
                TemplateUtils.normalizeColor(this.inner_text.trim()),
                String.valueOf(this.attr_intensity),
                sourceType.name(),
                extraData,
                this.attr_guid,
                ""); // no look thumbnail
        builder.colorInfos.add(colorInfo);

        // A palette record is added only when the palette check fails for this GUID and source
        // type. Its download flag is true only for SourceType.DOWNLOAD, and its finish is the JSON
        // of a default-built IdcPalette.Finish.
        if (!IdcPalette.isPaletteUsable(this.attr_guid, sourceType)) {
            PaletteRecord paletteRecord = new PaletteRecord(
                    this.attr_guid,                             // PALETTE_GUID
                    colorInfo.getSetGUID(),                     // SET_GUID
                    1,                                          // HIERARCHY_ID
                    "",                                         // HIERARCHY_CATALOGID
                    "",                                         // NAME_KEY
                    sourceType.name(),
                    TemplateUtils.MAKEUP_VERSION,
                    (sourceType == YMKPrimitiveData.SourceType.DOWNLOAD),
                    this.attr_sku_guid,
                    sku,
                    this.attr_color_number,                     // ITEM name
                    "",                                         // THUMBNAIL_URL
                    GsonHelper.GSON_NO_EMPTY_STRING.toJson(new IdcPalette.Finish.Builder().build())
            );
            builder.palettes.add(paletteRecord);
        }

        return TemplateOptionals.ofNonEmpty(builder);
    }

}
