package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.common.utility.Log;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Wraps the downloaded pattern images together with the given lists into a task registry.
 */
final class PatternImagesDownloadMapper implements Function {

    private final int taskId;
    private final ArrayList makeupItems;
    private final ArrayList paletteItems;
    private final ArrayList palettes;

    private PatternImagesDownloadMapper(int taskId, ArrayList makeupItems, ArrayList paletteItems, ArrayList palettes) {
        this.taskId = taskId;
        this.makeupItems = makeupItems;
        this.paletteItems = paletteItems;
        this.palettes = palettes;
    }

    public static Function create(int taskId, ArrayList makeupItems, ArrayList paletteItems, ArrayList palettes) {
        return new PatternImagesDownloadMapper(taskId, makeupItems, paletteItems, palettes);
    }

    @Override
    public final Object apply(Object input) {
        // The cast assumes the upstream stage emits a ConcurrentHashMap; any other map type fails
        // here with a ClassCastException.
        final ConcurrentHashMap concurrentMap = (ConcurrentHashMap) input;
        // The log tag and taskId identify which request finished, so concurrent pattern-image
        // downloads can be told apart.
        Log.d("IdSystemDataHelper", "[#" + taskId + "] trigger #downloadPatternImages(); done");
        return new NetworkTaskConfig.IdcTaskRegistry(makeupItems, paletteItems, palettes, concurrentMap);
    }
}
