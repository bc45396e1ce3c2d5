/*
 * Rewrites makeup color intensities in place. It keeps them within 0 to 100, either by
 * substituting a caller-given alternative or by leaving the old value.
 */
package com.renvivel.perfectlib.makeupcam.template;

import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;

import java.util.List;

public final class TemplateWorkarounds {

    private TemplateWorkarounds() {
    }

    /**
     * Replaces every intensity outside 0..100 with the alternative value.
     *
     * @param makeupColors colors to check
     * @param alternative  value used for out-of-range intensities
     */
    public static void replaceInvalidIntensities(final Iterable<YMKPrimitiveData.MakeupColor> makeupColors,
                                                 final int alternative) {
        for (YMKPrimitiveData.MakeupColor c : makeupColors) {
            if (c.getIntensity() < 0 || c.getIntensity() > 100) {
                c.setIntensity(alternative);
            }
        }
    }

    public static void updateColors(final List<YMKPrimitiveData.MakeupColor> from,
                                    final List<Integer> colorIntensities,
                                    final int alternative) {
        // Overwrites every color by position, and colors past the end of the list get the
        // alternative. Example with three colors, intensities [50, 120] and alternative 70: the
        // colors become 50, 120, 70, and then the range check turns 120 into 70. The alternative
        // itself is never range-checked.
        for (int i = 0; i < from.size(); ++i) {
            from.get(i).setIntensity(i < colorIntensities.size() ? colorIntensities.get(i) : alternative);
        }

        replaceInvalidIntensities(from, alternative);
    }

    public static void updateValidIntensitiesOnly(final List<YMKPrimitiveData.MakeupColor> from,
                                                  final List<Integer> validColorIntensities) {
        // Stops at the shorter list. An out-of-range value leaves that color's current intensity
        // as it was.
        for (int i = 0; i < validColorIntensities.size() && i < from.size(); ++i) {
            final Integer value = validColorIntensities.get(i);
            if (value >= 0 && value <= 100) {
                from.get(i).setIntensity(value);
            }
        }
    }
}
