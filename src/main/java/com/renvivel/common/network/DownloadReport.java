/*
 * Key-value pair reporting on a download; ProgressReport carries a Double progress and
 * CompleteReport carries the downloaded File.
 */
package com.renvivel.common.network;

import java.io.File;
import java.util.Objects;

public class DownloadReport<K, V> {
	private K key;
	final V value;

	DownloadReport(final K key, final V value) {
		// Both parts are required, and a null key or value throws NullPointerException at
		// construction.
		this.key = Objects.requireNonNull(key);
		this.value = Objects.requireNonNull(value);
	}

	public final K getKey() {
		return key;
	}

	public final V getValue() {
		return value;
	}

	public static class ProgressReport extends DownloadReport<DownloadTask.Key, Double> {
		public ProgressReport(final DownloadTask.Key key, final Double progress) {
			super(key, progress);
		}

		public double getProgress() {
			return value.doubleValue();
		}
	}

	public static class CompleteReport extends DownloadReport<DownloadTask.Key, File> {
		public CompleteReport(final DownloadTask.Key key, final File value) {
			super(key, value);
		}

		public File getFile() {
			return value;
		}
	}

}
