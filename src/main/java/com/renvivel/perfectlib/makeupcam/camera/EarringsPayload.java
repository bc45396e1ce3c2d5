/*
 * Carries the wearing style id and the left and right earring patterns chosen for a try-on, and
 * rejects a payload that has no pattern on either side.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class EarringsPayload implements PayloadValidator
{
    public final String wearingStyleGuid;

    public final List<Pattern> patternsLeft;

    public final List<Pattern> patternsRight;

    /**
     * ImmutableList.copyOf takes a snapshot, so later changes to the caller's lists don't reach
     * the payload; it throws NullPointerException on a null list or a null element.
     */
    public EarringsPayload(String wearingStyleGuid, List<Pattern> patternsLeft, List<Pattern> patternsRight)
    {
        this.wearingStyleGuid = wearingStyleGuid;
        this.patternsLeft = ImmutableList.copyOf(patternsLeft);
        this.patternsRight = ImmutableList.copyOf(patternsRight);
    }

    @Override
    public final void validate()
    {
        // Passes when either side has at least one pattern; only both sides empty fails.
        if (patternsLeft.isEmpty() && patternsRight.isEmpty())
        {
            throw new IllegalArgumentException("no pattern can be used");
        }
    }

    public static final class Pattern
    {
        public final String skuGuid;

        public final String patternGuid;

        public final String skuItemGuid;

        public final int piercedPosition;

        /**
         * The arguments come in the order sku, sku item, pattern, which differs from the field
         * order, so callers must pass skuItemGuid second.
         */
        public Pattern(String skuGuid, String skuItemGuid, String patternGuid, int piercedPosition)
        {
            this.skuGuid = skuGuid;
            this.skuItemGuid = skuItemGuid;
            this.patternGuid = patternGuid;
            this.piercedPosition = piercedPosition;
        }
    }
}
