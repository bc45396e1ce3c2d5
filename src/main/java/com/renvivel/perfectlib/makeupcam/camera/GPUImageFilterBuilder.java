/*
 * Builds the live makeup camera filter, choosing how large its textures may be from the device. A
 * fixed list of known devices gives a preset tier. Otherwise the choice depends on total memory
 * and the GL maximum texture size, scaled down for large screens by computeTextureLimit. The other
 * constructor arguments are fixed values.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import android.graphics.PointF;
import android.os.Build;
import android.util.Pair;

import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter.Phases;
import com.renvivel.common.opengl.GLInfo;
import com.renvivel.common.utility.CapacityUnit;
import com.renvivel.perfectlib.ymk.utility.DeviceInfoUtils;

public final class GPUImageFilterBuilder {
    private GPUImageFilterBuilder() {
    }

    /**
     * Largest power of two up to max for which current times the factor still fits in
     * MAX_TEXTURE_SIZE. Example: a maximum texture size of 8192, current 2560 and max 4 give a
     * threshold of 3, which rounds down to 2; current 1080 gives 7, so 4 is returned. A current of
     * 0 or less returns max unchanged.
     */
    @SuppressWarnings("SameParameterValue")
    private static int computeTextureLimit(final int max, final int current) {
        if (current <= 0) {
            return max;
        }

        final int maxTextureSize = GLInfo.MAX_TEXTURE_SIZE;
        final int threshold = maxTextureSize / current;
        if (threshold >= max) {
            return max;
        } else {
            return Integer.highestOneBit(threshold);
        }
    }

    /**
     * Evaluated once when the class is first used; a device whose manufacturer and model exactly
     * match a listed pair gets tier 2, and any other device gets 0.
     */
    static final class DeviceQuirks {
        private static final Pair<String, String>[] knownDevices = new Pair[] {
                Pair.create("Google", "Pixel 6a"),
        };

        @SuppressWarnings("DataFlowIssue")
        static final int tierLevel;
        static {
            int level = 0; // defaults to unspecified
            for (int i = 0, n = knownDevices.length; i < n; ++i) {
                final Pair<String, String> combo = knownDevices[i];
                if (Build.MANUFACTURER.equals(combo.first) && Build.MODEL.equals(combo.second)) {
                    level = 2;
                    break;
                }
            }
            tierLevel = level;
        }
    }

    /**
     * @noinspection SameParameterValue
     */
    public static CLMakeupLiveFilter createFilter(final int rotation, final int screenMaxLongSideInPixel) {
        final PointF[] referencePoints = EyeModel.referencePoints;
        final int rotationDegree = 2;
        final int width = 900;
        final int height = 600;
        final int lipsPatternWidth = 200;
        final int lipsPatternHeight = 200;
        final int hairDyePatternWidth = 300;
        final int hairDyePatternHeight = 300;
        final int phases = Phases.ON;
        final boolean webcamFilterOnly = true;

        final int textureRestriction;
        // A nonzero device tier is used as the restriction directly, skipping the memory and
        // texture checks.
        if (DeviceQuirks.tierLevel > 0) {
            textureRestriction = DeviceQuirks.tierLevel;
        } else {
            // Choose by total memory and max texture size.
            final Integer totalMemoryInKbs = DeviceInfoUtils.getTotalMemoryInKbs();
            // Unknown memory, a null result, fails both memory checks and ends in restriction 1.
            if (totalMemoryInKbs != null && totalMemoryInKbs > CapacityUnit.GBS.toKBs(4)) {
                textureRestriction = computeTextureLimit(4, screenMaxLongSideInPixel);
            } else if (GLInfo.MAX_TEXTURE_SIZE > 4096) {
                if (totalMemoryInKbs != null && totalMemoryInKbs > CapacityUnit.GBS.toKBs(3)) {
                    // and its memory is above 3G
                    textureRestriction = computeTextureLimit(2, screenMaxLongSideInPixel);
                } else {
                    // or anything else
                    textureRestriction = 1;
                }
            } else {
                textureRestriction = 1;
            }
        }

        return new CLMakeupLiveFilter(webcamFilterOnly, rotation, width, height, rotationDegree, referencePoints, //
                lipsPatternWidth, lipsPatternHeight, hairDyePatternWidth, hairDyePatternHeight, phases, textureRestriction, true);
    }
}
