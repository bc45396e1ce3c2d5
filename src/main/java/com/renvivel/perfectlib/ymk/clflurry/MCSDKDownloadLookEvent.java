/*
 * The Builder collects the fields, and Builder.send constructs the event and sends it at once. The
 * constructor flattens the fields into string parameters for BaseEvent. Only ignore is checked at
 * send time.
 */
package com.renvivel.perfectlib.ymk.clflurry;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Event of a look download: started, completed or failed, from which screen, with the look's
 * size and the time since the user asked for it.
 */
public final class MCSDKDownloadLookEvent extends BaseEvent
{
    public enum Source
    {
        CAM, PHOTO
    }

    public enum Status
    {
        START_DOWNLOAD, COMPLETE_DOWNLOAD, FAIL_DOWNLOAD
    }

    private final boolean ignore;

    private MCSDKDownloadLookEvent(Builder builder)
    {
        super("MCSDK_Download_Look");
        final Map<String, String> params = new HashMap<>();
        // Enum names are lowercased with Locale.US, so the value stays e.g. start_download
        // whatever the device locale.
        params.put("status", builder.status.name().toLowerCase(Locale.US));
        params.put("source", builder.source.name().toLowerCase(Locale.US));
        params.put("guid", builder.guid);
        params.put("file_size", String.valueOf(builder.fileSize));
        // A negative diff time, including the -1 default, leaves diff_time out entirely; 0 is
        // still reported.
        if (builder.diffTimeMs >= 0)
        {
            params.put("diff_time", String.valueOf(builder.diffTimeMs));
        }
        params.put("ver", "1");
        setParams(params);
        ignore = builder.ignore;
    }

    /** An ignored download (one the user didn't ask for) reports nothing. */
    @Override
    public void send()
    {
        if (!ignore)
        {
            super.send();
        }
    }

    public static final class Builder
    {
        private final Status status;
        private final Source source;
        private String guid = "";
        /**
         * Left unset, file_size is still sent, as "0".
         */
        private long fileSize;
        private long diffTimeMs = -1;
        private boolean ignore;

        /**
         * status and source are required: a null for either makes the event constructor throw when
         * it calls name().
         */
        public Builder(Status status, Source source)
        {
            this.status = status;
            this.source = source;
        }

        public Builder setGuid(String guid)
        {
            this.guid = guid;
            return this;
        }

        public Builder setFileSize(long fileSize)
        {
            this.fileSize = fileSize;
            return this;
        }

        public Builder setDiffTimeMs(long diffTimeMs)
        {
            this.diffTimeMs = diffTimeMs;
            return this;
        }

        public Builder setIgnore(boolean ignore)
        {
            this.ignore = ignore;
            return this;
        }

        public void send()
        {
            // Each call creates a new event, so calling send twice reports the download twice.
            new MCSDKDownloadLookEvent(this).send();
        }
    }
}
