package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.common.utility.Log;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Wraps the downloaded pattern images together with the given lists into a task registry.
 */
final class PatternImagesDownloadMapper implements Function {

    private final int index;
    private final ArrayList firstList;
    private final ArrayList secondList;
    private final ArrayList thirdList;

    private PatternImagesDownloadMapper(int index, ArrayList firstList, ArrayList secondList, ArrayList thirdList) {
        this.index = index;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }

    public static Function create(int index, ArrayList firstList, ArrayList secondList, ArrayList thirdList) {
        return new PatternImagesDownloadMapper(index, firstList, secondList, thirdList);
    }

    @Override
    public final Object apply(Object input) {
        // The cast assumes the upstream stage emits a ConcurrentHashMap; any other map type fails
        // here with a ClassCastException.
        final ConcurrentHashMap concurrentMap = (ConcurrentHashMap) input;
        // The log tag and index identify which request finished, so concurrent pattern-image
        // downloads can be told apart.
        Log.d("IdSystemDataHelper", "[#" + index + "] trigger #downloadPatternImages(); done");
        return new NetworkTaskConfig.IdcTaskRegistry(firstList, secondList, thirdList, concurrentMap);
    }
}
