/*
 * Deletes every entry in the owner's log directory whose last-modified time is more than two days
 * old, chosen by age alone and not by name. FileLogger queues this task once on its executor when
 * it is constructed.
 */
package com.renvivel.common.logger;

import com.renvivel.common.utility.MoreCollections;

import java.io.File;
import java.io.FileFilter;
import java.util.concurrent.TimeUnit;

final class CleanupTask implements Runnable {
	private FileLogger owner;

	CleanupTask(final FileLogger owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if ((owner.logDir == null) || !owner.logDir.isDirectory()) {
			return;
		}

		final long now = System.currentTimeMillis();
		final long maxAge = TimeUnit.DAYS.toMillis(2);

		final FileFilter filter = new OldLogFileFilter(owner, now, maxAge);
		final File[] toRemove = owner.logDir.listFiles(filter);
		if (MoreCollections.isEmpty(toRemove)) {
			return;
		}

		for (final File f : toRemove) {
			f.delete();
		}
	}

}
