/*
 * Tests that store a template and read it back. The first test fills a TemplateBuilder by hand,
 * writes it with insertTemplate, and reads the palette, colours and pattern through TemplateUtils
 * and TemplateData. The second writes a small XML file to the cache and parses it with
 * loadTemplate. Each test starts Globals first, so that the SDK's database and context are set up
 * before any template call.
 */
package com.renvivel.perfectlib.ph.template

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData
import com.renvivel.perfectlib.makeupcam.template.ColorInfo
import com.renvivel.perfectlib.ph.database.ymk.palette.PaletteRecord
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternColorInfo
import com.renvivel.perfectlib.ymk.Globals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * A SKU's template as the engine gets it back: what a parse collected is written to the SDK's
 * database, then its palette gives its colours in saved order with their extra settings, and its
 * pattern the lipstick texture and the intensities it sets for that palette.
 */
@RunWith(RobolectricTestRunner::class)
class PaletteColorsTest {

    @Test
    fun storedTemplateGivesThePaletteColoursAndThePattern() {
        Globals(ApplicationProvider.getApplicationContext<Context>()).onCreate()
        val builder = TemplateUtils.TemplateBuilder()
        // Palette pal1 points at colour set set1. Its source string "SKU" comes back as
        // SourceType.SKU.
        builder.palettes.add(PaletteRecord("pal1", "set1", 2, "{}", "", "SKU", 68f, false, "sku1", "LIPSTICK", "", "", "{}"))
        // A colour with a leading # and intensity "70", whose extra-data JSON carries "true" and
        // "40", read back below as shimmer on with intensity 40.
        builder.colorInfos.add(ColorInfo("set1", "LIPSTICK", "#ff8800", "70", "SKU",
            YMKPrimitiveData.MakeupColor.ExtraData.toJSON("", "", "true", "40", "", "", "", "", "", "").toString(), "", ""))
        // No # and an empty intensity: it reads back as 0xFF112233, fully opaque, with intensity
        // -1.
        builder.colorInfos.add(ColorInfo("set1", "LIPSTICK", "112233", "", "SKU", "", "", ""))
        builder.patterns.add(PatternRecord("pat1", "LIPSTICK", "{\"def\":\"Gloss\"}", listOf(""), "SKU", "EDIT", 68f, false, "sku1",
            PatternRecord.ExtraData.ExtraDataBuilder().setLipstickType("gloss").build(), "", "", "", "", 0))
        // The pattern-palette link: "55", "30" and "20" come back below as the colour intensities
        // [55], the radius 30 and the secondary intensity 20.
        builder.patternColorInfos["pat1"] = listOf(PatternColorInfo("pat1", "pal1", "SKU", 1, "55", "30", "20", PatternColorInfo.EMPTY_EXTRA))
        TemplateUtils.insertTemplate(TemplateUtils.TemplateEntry(builder))

        val palette = TemplateUtils.getPalette("pal1")
        assertEquals(YMKPrimitiveData.SourceType.SKU, palette.source)
        val colors = TemplateData.getColors(palette)
        // Colours come back in the order they were added, with both hex forms given full alpha.
        assertEquals(listOf(0xFFFF8800.toInt(), 0xFF112233.toInt()), colors.map { it.color })
        assertEquals(listOf(70, -1), colors.map { it.intensity })
        assertTrue(colors[0].isShimmer)
        assertEquals(40, colors[0].shimmerIntensity)
        assertFalse(colors[1].isShimmer)

        val pattern = TemplateUtils.getPattern("pat1")
        assertEquals(YMKPrimitiveData.LipstickType.GLOSS, pattern.lipstickProfile!!.type)
        assertEquals(listOf(55), TemplateUtils.getColorIntensities("pat1", "pal1"))
        assertEquals(30, TemplateUtils.getRadiusIntensity("pat1", "pal1"))
        assertEquals(20, TemplateUtils.getSecondaryIntensity("pat1", "pal1"))

        // Unknown ids give null, and a null palette gives an empty colour list.
        assertNull(TemplateUtils.getPalette("missing"))
        assertNull(TemplateUtils.getPattern("missing"))
        assertTrue(TemplateData.getColors(null).isEmpty())
    }

    @Test
    fun parsedWigPatternKeepsItsColoringAndModelMode() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Globals(context).onCreate()
        // One wig pattern whose only extra attributes are its colouring and model modes.
        File(context.cacheDir, "makeup_template.xml").writeText(
            """<makeup><wig><patterns><pattern guid="wig1" wig_coloring_mode="ombre" wig_model_mode="long"/></patterns></wig></makeup>""")
        // The folder path is passed with a trailing slash, apart from the file name. The parse
        // must yield exactly one record.
        val extra = TemplateUtils.loadTemplate(context.cacheDir.path + "/", "makeup_template.xml",
            YMKPrimitiveData.SourceType.DOWNLOAD, null, null).records.single().extraData
        assertEquals(listOf("ombre", "long"), listOf(extra.wigColoringMode, extra.wigModelMode))
    }
}
