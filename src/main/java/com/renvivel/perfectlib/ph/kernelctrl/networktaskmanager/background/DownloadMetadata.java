/*
 * Carries what the download chain needs about one template: guid for folder names and logs,
 * downloadUrl for the request, checksum for the MD5 check, and usageType and expiredDate for the
 * stored BackgroundInfo. Values are gathered in MetadataBuilder and copied once by the
 * package-private constructor, so only code in this package can create an instance. The private
 * fields are copied as well but have no accessor in this class.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import com.renvivel.perfectlib.ph.database.ymk.background.UsageType;

import java.util.Objects;

/**
 * Metadata of a background template to download.
 */
public final class DownloadMetadata
{
    public final UsageType usageType;
    /**
     * Never null, since the constructor rejects a builder without one; it names the folder under
     * the background folder.
     */
    public final String guid;
    /**
     * Passed to new URI in startDownload, so a null or malformed value fails the download there.
     */
    public final String downloadUrl;
    /**
     * Null or empty turns off the MD5 comparison in ChecksumVerifier.
     */
    public final String checksum;
    /**
     * Copied as is into BackgroundInfo by ParseTemplateCallable; nothing here parses it.
     */
    public final String expiredDate;

    /**
     * The builder collects values for every field; the DownloadMetadata constructor takes it.
     */
    public static final class MetadataBuilder
    {
        private UsageType usageType;
        private String guid;
        private String downloadUrl;
        private String checksum;
        private String expiredDate;
        private String rootFolder;
        private String parentPath;
        private long fileSize;
        private String thumbnailPath;
        private long lastModified;

        public MetadataBuilder setUsageType(UsageType usageType)
        {
            this.usageType = usageType;
            return this;
        }

        public MetadataBuilder setGuid(String guid)
        {
            this.guid = guid;
            return this;
        }

        public MetadataBuilder setDownloadUrl(String downloadUrl)
        {
            this.downloadUrl = downloadUrl;
            return this;
        }

        public MetadataBuilder setChecksum(String checksum)
        {
            this.checksum = checksum;
            return this;
        }

        public MetadataBuilder setExpiredDate(String expiredDate)
        {
            this.expiredDate = expiredDate;
            return this;
        }

        public MetadataBuilder setRootFolder(final String rootFolder)
        {
            this.rootFolder = rootFolder;
            return this;
        }

        public MetadataBuilder setParentPath(String parentPath)
        {
            this.parentPath = parentPath;
            return this;
        }

        public MetadataBuilder setFileSize(long fileSize)
        {
            this.fileSize = fileSize;
            return this;
        }

        public MetadataBuilder setThumbnailPath(String thumbnailPath)
        {
            this.thumbnailPath = thumbnailPath;
            return this;
        }

        public MetadataBuilder setLastModified(long lastModified)
        {
            this.lastModified = lastModified;
            return this;
        }
    }

    private String rootFolder;
    private String parentPath;
    private long fileSize;
    private String thumbnailPath;
    private long lastModified;

    /**
     * Copies every builder field; only guid is checked, so the rest may be null or zero.
     */
    DownloadMetadata(MetadataBuilder builder)
    {
        guid = Objects.requireNonNull(builder.guid);
        usageType = builder.usageType;
        rootFolder = builder.rootFolder;
        parentPath = builder.parentPath;
        fileSize = builder.fileSize;
        downloadUrl = builder.downloadUrl;
        checksum = builder.checksum;
        thumbnailPath = builder.thumbnailPath;
        expiredDate = builder.expiredDate;
        lastModified = builder.lastModified;
    }
}
