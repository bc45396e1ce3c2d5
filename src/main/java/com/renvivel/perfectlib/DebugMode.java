package com.renvivel.perfectlib;

import com.google.common.base.MoreObjects;

import java.io.File;
import java.util.Objects;

/** class for debug mode */
public final class DebugMode {

    /**
     * Whether logging to logcat is enabled.
     */
    final boolean logcatEnabled;

    /**
     * The logcat logging level.
     */
    final int logcatLevel;

    /**
     * Whether logging to files is enabled.
     */
    final boolean fileLoggerEnabled;

    /**
     * The folder where log files are saved.
     */
    final File fileLoggerFolder;

    /**
     * The minimum file logging level.
     */
    final int fileLoggerLevel;

    /**
     * Copies the builder's fields, so changing the builder later leaves this instance as it was.
     */
    DebugMode(Builder builder) {
        logcatEnabled = builder.logcatEnabled;
        logcatLevel = builder.logcatLevel;
        fileLoggerEnabled = builder.fileLoggerEnabled;
        fileLoggerFolder = builder.fileLoggerFolder;
        fileLoggerLevel = builder.fileLoggerLevel;
    }

    /**
     * Create an instance of {@linkplain DebugMode.Builder}.
     *
     * @return The debug mode builder instance.
     */
    public static Builder builder() {
        // A new builder has logcat and file logging off, both levels at 0 and the folder null.
        return new Builder();
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("DebugMode")
                .add("isLogcatEnabled", logcatEnabled)
                .add("logcatLevel", logcatLevel)
                .add("isFileLoggerEnabled", fileLoggerEnabled)
                .add("fileLoggerFolder", fileLoggerFolder)
                .add("fileLoggerLevel", fileLoggerLevel)
                .toString();
    }

    /** Builder of {@link DebugMode} */
    public static final class Builder {
        /**
         * Defaults are false, 0 and null until an enable method sets them.
         */
        boolean logcatEnabled;
        int logcatLevel;
        boolean fileLoggerEnabled;
        File fileLoggerFolder;
        int fileLoggerLevel;

        /** Enables the log to logcat. */
        public Builder enableLogcat(int level) {
            logcatEnabled = true;
            logcatLevel = level;
            return this;
        }

        /** Disables the log to logcat. */
        public Builder disableLogcat() {
            // The level set earlier is kept; it is left unused only while logcat is disabled.
            logcatEnabled = false;
            return this;
        }

        /**
         * Enables the log to files.
         *
         * @param level minimum logging level
         * @param folder the folder where log files are saved
         */
        public Builder enableFileLogger(File folder, int level) {
            // Rejects a null folder before any field changes, so a failed call leaves the builder
            // as it was.
            Objects.requireNonNull(folder, "logFolder can't be null");
            fileLoggerEnabled = true;
            fileLoggerFolder = folder;
            fileLoggerLevel = level;
            return this;
        }

        /**
         * Disables the log to files.
         */
        public Builder disabledFileLogger() {
            // The folder and level are kept; calling enableFileLogger again replaces them.
            fileLoggerEnabled = false;
            return this;
        }

        /** Creates an instance of {@linkplain DebugMode} */
        public DebugMode build() {
            return new DebugMode(this);
        }
    }
}
