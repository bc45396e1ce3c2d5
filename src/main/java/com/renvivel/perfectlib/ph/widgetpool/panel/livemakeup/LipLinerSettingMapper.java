/*
 * Converts one lip liner payload setting into a layered pattern entry, copying the pattern,
 * palette, sub-palette, color index, mask index and colors unchanged; one shared stateless
 * instance serves every caller.
 */
package com.renvivel.perfectlib.ph.widgetpool.panel.livemakeup;

import com.renvivel.perfectlib.makeupcam.camera.LipLinerPayload;
import com.renvivel.perfectlib.ph.kernelctrl.dataeditcenter.MakeupEditState.LayeredPatternItem.LayeredPatternEntry;
import com.google.common.base.Function;

final class LipLinerSettingMapper implements Function<LipLinerPayload.Setting, LayeredPatternEntry> {

    private static final LipLinerSettingMapper INSTANCE = new LipLinerSettingMapper();
    private LipLinerSettingMapper() {}

    static Function<LipLinerPayload.Setting, LayeredPatternEntry> getInstance() { return INSTANCE; }

    @Override
    public final LayeredPatternEntry apply(LipLinerPayload.Setting input) {
        // A null input throws NullPointerException here, so no half-filled entry is ever returned.
        input.getClass();

        return new LayeredPatternEntry(
                input.getPatternId(),
                input.getPaletteId(),
                input.getSubPaletteId(),
                input.getPaletteColorIndex(),
                input.getPatternMaskIndex(),
                input.getColors());
    }
}
