/*
 * Gives each thread its own wall-clock formatter for the time column of each entry.
 */
package com.renvivel.common.logger;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class TimeStampFormat extends ThreadLocal<SimpleDateFormat> {
	@Override
	protected SimpleDateFormat initialValue() {
		return new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);
	}
}
