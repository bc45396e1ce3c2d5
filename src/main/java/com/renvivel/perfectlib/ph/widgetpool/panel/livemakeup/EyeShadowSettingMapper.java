/*
 * Converts one eye shadow or liner payload setting into a pattern entry for the edit state,
 * copying the pattern, palette, sub-palette, color index, mask index and colors across unchanged;
 * one shared stateless instance serves every caller.
 */
package com.renvivel.perfectlib.ph.widgetpool.panel.livemakeup;

import com.renvivel.perfectlib.makeupcam.camera.EyeShadowLinerPayload;
import com.renvivel.perfectlib.ph.kernelctrl.dataeditcenter.MakeupEditState.PatternItemList.PatternEntry;
import com.google.common.base.Function;

final class EyeShadowSettingMapper implements Function<EyeShadowLinerPayload.Setting, PatternEntry> {

    private static final EyeShadowSettingMapper INSTANCE = new EyeShadowSettingMapper();
    private EyeShadowSettingMapper() {}

    static Function<EyeShadowLinerPayload.Setting, PatternEntry> getInstance() { return INSTANCE; }

    @Override
    public final PatternEntry apply(EyeShadowLinerPayload.Setting input) {
        // A null input throws NullPointerException here, before any entry is built.
        input.getClass();

        return new PatternEntry(
                input.getPatternId(),
                input.getPaletteId(),
                input.getSubPaletteId(),
                input.getPaletteColorIndex(),
                input.getPatternMaskIndex(),
                input.getColors());
    }
}
