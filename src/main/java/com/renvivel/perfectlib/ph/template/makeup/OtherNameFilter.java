/*
 * File-name filter that accepts a name when MakeupItem.matchesOtherName reports a match with the
 * target given to create; the directory argument is never consulted.
 */
package com.renvivel.perfectlib.ph.template.makeup;

import java.io.File;
import java.io.FilenameFilter;

final class OtherNameFilter implements FilenameFilter {
    private final String target;

    private OtherNameFilter(final String targetOtherName) {
        this.target = targetOtherName;
    }

    public static FilenameFilter create(final String targetOtherName) {
        return new OtherNameFilter(targetOtherName);
    }

    @Override
    public final boolean accept(final File file, final String findString) {
        return MakeupItem.matchesOtherName(target, findString);
    }
}
