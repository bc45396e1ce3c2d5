/*
 * File-name filter that accepts a name when MakeupItem.matchesName reports a match with the target
 * given to create; the directory argument is ignored.
 */
package com.renvivel.perfectlib.ph.template.makeup;

import java.io.File;
import java.io.FilenameFilter;

final class NameFilter implements FilenameFilter {
    private final String target;

    private NameFilter(final String targetName) {
        this.target = targetName;
    }

    public static FilenameFilter create(final String targetName) {
        return new NameFilter(targetName);
    }

    @Override
    public final boolean accept(final File file, final String findString) {
        return MakeupItem.matchesName(target, findString);
    }
}
