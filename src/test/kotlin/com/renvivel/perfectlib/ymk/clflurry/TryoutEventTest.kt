/*
 * Tests that store a lipstick or hair-dye template, create a TryoutEvent for the live-cam page,
 * and let FeatureEventBuilder.applyFeature fill its parameters from a MakeupEditState. The
 * assertions then compare event.mParams. The lipstick test checks the whole map, so any added or
 * missing key fails it. The hair-dye test checks only the three guid lists.
 */
package com.renvivel.perfectlib.ymk.clflurry

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.renvivel.perfectlib.makeupcam.camera.HairDyePayload
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData
import com.renvivel.perfectlib.makeupcam.template.ColorInfo
import com.renvivel.perfectlib.ph.clflurry.FeatureEventBuilder
import com.renvivel.perfectlib.ph.clflurry.TryoutEvent
import com.renvivel.perfectlib.ph.database.ymk.palette.PaletteRecord
import com.renvivel.perfectlib.ph.database.ymk.palette.PaletteStyle
import com.renvivel.perfectlib.ph.kernelctrl.dataeditcenter.MakeupEditState
import com.renvivel.perfectlib.ph.template.PatternRecord
import com.renvivel.perfectlib.ph.template.TemplateUtils
import com.renvivel.perfectlib.ymk.Globals
import com.renvivel.perfectlib.ymk.model.YMKFeatures
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The SDK's try-on event of a stored lipstick: its fields name the shade's SKU and palette, the palette's colours,
 * the pattern's texture and the style the palette is drawn with, under the page the try-on came from.
 */
@RunWith(RobolectricTestRunner::class)
class TryoutEventTest {

    @Test
    fun lipstickTryoutNamesTheStoredShadeItsColoursTextureAndStyle() {
        Globals(ApplicationProvider.getApplicationContext<Context>()).onCreate()
        val builder = TemplateUtils.TemplateBuilder()
        // The palette's sku guid, sku-t, is what the event reports as lipcolor_sku_guid.
        builder.palettes.add(PaletteRecord("pal-t", "set-t", 2, "{}", "", "SKU", 68f, false, "sku-t", "LIPSTICK", "", "", "{}"))
        // Colour codes come back as FF8800 and 112233: upper-case, with no # and no alpha.
        builder.colorInfos.add(ColorInfo("set-t", "LIPSTICK", "#ff8800", "70", "SKU", "", "", ""))
        builder.colorInfos.add(ColorInfo("set-t", "LIPSTICK", "112233", "", "SKU", "", "", ""))
        builder.patterns.add(PatternRecord("pat-t", "LIPSTICK", "{\"def\":\"Gloss\"}", listOf(""), "SKU", "EDIT", 68f, false, "sku-t",
            PatternRecord.ExtraData.ExtraDataBuilder().setLipstickType("gloss").build(), "", "", "", "", 0))
        // This style entry links pal-t to style-t, which the event reports as lipcolor_style.
        builder.paletteStyles.add(PaletteStyle("pal-t", "style-t", 40, 60, 100))
        TemplateUtils.insertTemplate(TemplateUtils.TemplateEntry(builder))

        val event = TryoutEvent(YMKFeatures.EventFeature.LipColor, TryoutEvent.PageType.LIVE_CAM)
        // The edit state gives only the pattern, the palette, no colours, and intensity 70, which
        // appears in the event as "70.0". The event's colours are therefore read from the stored
        // palette.
        FeatureEventBuilder.applyFeature(YMKFeatures.EventFeature.LipColor,
            MakeupEditState.MakeupItem(null, "pat-t", "pal-t", null, null, emptyList(), 70), event)
        // The colour codes are joined with commas in stored order, and the count is 2. The item
        // guid here equals the palette guid.
        assertEquals(mapOf("ver" to "10", "page" to "livecam", "lipcolor_sku_guid" to "sku-t", "lipcolor_item_guid" to "pal-t",
            "lipcolor_palette_guid" to "pal-t", "lipcolor_pattern_guid" to "pat-t", "lipcolor_color_code" to "FF8800,112233",
            "lipcolor_color_count" to "2", "lipcolor_intensity" to "70.0", "lipcolor_texture" to "gloss",
            "lipcolor_style" to "style-t"), event.mParams)
    }

    /** A three-colour hair dye whose last palette is no longer stored names the two stored palettes, in order. */
    @Test
    fun hairDyeTryoutNamesOnlyItsStoredPalettes() {
        Globals(ApplicationProvider.getApplicationContext<Context>()).onCreate()
        val builder = TemplateUtils.TemplateBuilder()
        for (id in listOf("pal-h1", "pal-h2"))
            // Only pal-h1 and pal-h2 are stored, both under sku-h.
            builder.palettes.add(PaletteRecord(id, "set-$id", 1, "{}", "", "SKU", 68f, false, "sku-h", "HAIR_DYE", "", "", "{}"))
        TemplateUtils.insertTemplate(TemplateUtils.TemplateEntry(builder))

        val colors = listOf(0xFF331100.toInt(), 0xFF553311.toInt(), 0xFF775533.toInt())
            .map { YMKPrimitiveData.MakeupColor(it, 50, "", 100, 50, false, 0, null, 0, "", -1000, -1, -1000) }
        val payload = HairDyePayload.Builder()
            .setColors(HairDyePayload.setupPayloadColors(listOf("pal-h1", "pal-h2", "pal-gone"), listOf(50, 60, 70), listOf(0)))
            .create()
        val hairDye = MakeupEditState.HairDye(MakeupEditState.MakeupItem(null, "pat-h", null, null, null, colors, 70), payload)
        val event = TryoutEvent(YMKFeatures.EventFeature.HairDye, TryoutEvent.PageType.LIVE_CAM)
        FeatureEventBuilder.applyFeature(YMKFeatures.EventFeature.HairDye, hairDye, event)
        // The lists are joined with ^, and pal-gone is left out of all three. The sku list repeats
        // sku-h once per stored palette. Each key is matched by suffix and must occur exactly
        // once.
        assertEquals(listOf("pal-h1^pal-h2", "pal-h1^pal-h2", "sku-h^sku-h"),
            listOf("palette_guid_list", "item_guid_list", "sku_guid_list").map { key -> event.mParams.entries.single { it.key.endsWith(key) }.value })
    }
}
