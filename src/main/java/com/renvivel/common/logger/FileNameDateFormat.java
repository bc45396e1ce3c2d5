/*
 * Gives each thread its own formatter for log file names, using Locale.US so the digits are ASCII.
 */
package com.renvivel.common.logger;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class FileNameDateFormat extends ThreadLocal<SimpleDateFormat> {
	@Override
	protected SimpleDateFormat initialValue() {
		return new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);
	}
}
