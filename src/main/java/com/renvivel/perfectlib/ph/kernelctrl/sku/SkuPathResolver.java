package com.renvivel.perfectlib.ph.kernelctrl.sku;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.ph.database.ymk.sku.Sku;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.DownloadFolderHelper;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.download.DownloadMetadata;
import com.google.common.hash.Hashing;
import com.google.common.io.Files;

import java.io.File;
import java.util.Locale;

/**
 * Where a SKU's downloaded zips go: each kind under "sku/&lt;kind&gt;" of the download folder, in a
 * folder keyed by the SKU's id and guid (its path key).
 */
public final class SkuPathResolver
{
    /** The zips of a SKU: its content, and the images of its rooms. */
    public enum PathType
    {
        CONTENT_ZIP, IMAGE_ZIP;

        public static PathType[] allTypes()
        {
            return values();
        }

        private String folder()
        {
            return DownloadFolderHelper.Folder.SKU + "/" + name().toLowerCase(Locale.US);
        }
    }

    /** The download of one zip of a SKU. */
    public static final class PathInfo implements DownloadMetadata
    {
        private final SkuMetadata sku;
        private final PathType type;

        public PathInfo(final SkuMetadata sku)
        {
            this(sku, PathType.CONTENT_ZIP);
        }

        PathInfo(final SkuMetadata sku, final PathType type)
        {
            this.sku = sku;
            this.type = type;
        }

        public SkuMetadata getSkuInfo()
        {
            return sku;
        }

        @Override
        public String getGuid()
        {
            return sku.skuGUID;
        }

        @Override
        public String getDownloadUrl()
        {
            return type == PathType.CONTENT_ZIP ? sku.content_zip : sku.sku_images_room_zip;
        }

        @Override
        public long getDownloadId()
        {
            return sku.skuId;
        }

        @Override
        public String getExtraString()
        {
            return type.folder();
        }
    }

    private SkuPathResolver()
    {
    }

    public static PathInfo resolve(final SkuMetadata sku, final PathType type)
    {
        return new PathInfo(sku, type);
    }

    /** The folder of the given kind of zip of the SKU with the given path key (see SkuMetadata.getPathKey). */
    public static String getPath(final String pathKey, final PathType type)
    {
        return DownloadFolderHelper.getFilesFolderPath() + "/" + DownloadFolderHelper.Folder.DOWNLOAD + "/" + type.folder() + "/" + pathKey;
    }

    /** The folder of the given kind of zip of a stored SKU. */
    public static String resolvePath(final Sku sku, final PathType type)
    {
        return getPath(sku.getSkuId() + "_" + sku.getSkuGuid(), type);
    }

    /** Whether the file's MD5 is the given one (hex, any case). */
    public static boolean isMd5Valid(final String md5, final File file)
    {
        try
        {
            return Files.asByteSource(file).hash(Hashing.md5()).toString().equalsIgnoreCase(md5);
        }
        catch (Exception e)
        {
            Log.e("SkuPathResolver", "[isMd5Valid] file=" + file, e);
            return false;
        }
    }
}
