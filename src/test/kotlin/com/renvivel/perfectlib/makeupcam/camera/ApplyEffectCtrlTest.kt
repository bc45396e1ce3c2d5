/*
 * Tests that configure a shared LiveSettingCtrl through ApplyEffectCtrl and then read the settings
 * back to check what each configuration left in force. The color and effect helpers build
 * primitives whose only varying parts are the colour, the intensity, the mode, the item and the
 * pattern. The first test decodes a look over a blush that is already worn. The second builds an
 * intensity change, then swaps the shade before applying it.
 */
package com.renvivel.perfectlib.makeupcam.camera

import com.renvivel.perfectlib.makeupcam.template.EffectInfo
import com.renvivel.perfectlib.ymk.model.BeautyMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * ApplyEffectCtrl's rules: a look's effects of one mode are that effect's colour sets and what the look does not
 * carry is taken out; an intensity change read from the effect in force applies only while that effect is in force.
 */
@RunWith(RobolectricTestRunner::class)
class ApplyEffectCtrlTest {
    /**
     * ctrl writes into this settings object, and the assertions read it back.
     */
    private val settings = LiveSettingCtrl()
    private val ctrl = ApplyEffectCtrl(settings, null)

    /**
     * Only argb and intensity vary. Every other argument is the same filler for all colours.
     */
    private fun color(argb: Int, intensity: Int) =
        YMKPrimitiveData.MakeupColor(argb, intensity, "", 100, 50, false, 0, null, 0, "", -1000, -1, -1000)

    /**
     * The palette id is derived from the item, e.g. item shadow-1 gives palette-shadow-1.
     */
    private fun effect(mode: BeautyMode, item: String, pattern: String, vararg colors: YMKPrimitiveData.MakeupColor) =
        YMKPrimitiveData.Effect("", mode, pattern, colors.toList(), EffectInfo.Intensities.Builder().build(), "",
            EffectInfo.Extras.Builder().setItemGuid(item).setPaletteID("palette-$item").build())

    @Test
    fun aLooksEffectsOfOneModeAreItsColourSetsAndWhatTheLookDoesNotCarryIsTakenOut() {
        // The blush is configured first so that the look, which carries no blush, has to take it
        // out.
        ctrl.buildEffectConfiguration(BeautyMode.BLUSH, "", "sku-blush", "item-blush", "p", "t", listOf(color(0x10, 30)))
            .configure()
        val look = YMKPrimitiveData.Look("look-1", "", 1f, null, null, YMKPrimitiveData.SourceType.DOWNLOAD, "")
        // Two eye-shadow effects: their colours join as 0x01, 0x02, 0x04, while the item and the
        // pattern come from the first one, shadow-1 and pattern-1.
        look.setEffects(listOf(
            effect(BeautyMode.EYE_SHADOW, "shadow-1", "pattern-1", color(0x01, 40), color(0x02, 41)),
            effect(BeautyMode.LIP_STICK, "lip-1", "pattern-lip", color(0x03, 60)),
            effect(BeautyMode.EYE_SHADOW, "shadow-2", "pattern-2", color(0x04, 42))))

        ctrl.decodeLook(look).get().configure()

        // BLUSH is missing from the set, so decoding the look disabled it.
        assertEquals(setOf(BeautyMode.EYE_SHADOW, BeautyMode.LIP_STICK), settings.enabledEffects)
        assertEquals(listOf(0x01, 0x02, 0x04), settings.getMakeupColors(BeautyMode.EYE_SHADOW).map { it.color })
        assertEquals("shadow-1", settings.getSkuItemGuid(BeautyMode.EYE_SHADOW))
        assertEquals("pattern-1", settings.getPatternGuid(BeautyMode.EYE_SHADOW))
        assertEquals(listOf(60), settings.getMakeupColors(BeautyMode.LIP_STICK).map { it.intensity })
        assertEquals("look-1", settings.lookID)
    }

    @Test
    fun anIntensityChangeAppliesOnlyWhileTheEffectItWasReadFromIsInForce() {
        val worn = color(0x05, 50)
        // The shade in force is item-red with one colour at intensity 50.
        ctrl.buildEffectConfiguration(BeautyMode.LIP_STICK, "", "sku-lip", "item-red", "p", "t", listOf(worn)).configure()

        // The builder reads the effect in force and sets its single colour to 80.
        ctrl.builder(BeautyMode.LIP_STICK).setIntensities(intArrayOf(80)).build().configure()
        assertEquals(listOf(80), settings.getMakeupColors(BeautyMode.LIP_STICK).map { it.intensity })
        // The setting holds 80 while the colour object passed in still holds 50, so the
        // configuration did not change that object in place.
        assertEquals("the shade's own colour keeps its intensity", 50, worn.intensity)

        // Built while item-red is in force, then left unapplied while item-rose replaces it.
        val change = ctrl.builder(BeautyMode.LIP_STICK).setIntensities(intArrayOf(20)).build()
        ctrl.buildEffectConfiguration(BeautyMode.LIP_STICK, "", "sku-lip", "item-rose", "p", "t", listOf(color(0x06, 55)))
            .configure()
        // Applying the stale change throws, and the new shade keeps its own 55 and stays enabled.
        assertThrows(IllegalStateException::class.java) { change.configure() }
        assertEquals(listOf(55), settings.getMakeupColors(BeautyMode.LIP_STICK).map { it.intensity })
        assertTrue(settings.isEnabled(BeautyMode.LIP_STICK))
    }
}
