/*
 * Selects files older than maxAgeMillis, measured from a fixed now.
 */
package com.renvivel.common.logger;

import java.io.File;
import java.io.FileFilter;

final class OldLogFileFilter implements FileFilter {
	private FileLogger owner;

	private long now;
	private long maxAgeMillis;

	OldLogFileFilter(final FileLogger owner, final long now, final long maxAgeMillis) {
		this.owner = owner;

		this.now = now;
		this.maxAgeMillis = maxAgeMillis;
	}

	@Override
	public boolean accept(final File pathname) {
		final long delta = now - pathname.lastModified();
		// With a two-day limit, a file three days old passes, while one a day old or dated after
		// now does not.
		return (delta > 0) && (delta > maxAgeMillis);
	}
}
