/*
 * Holds either a value or an error, never both, for the SKU metadata pipeline; getValue hands back
 * the value or throws the stored error. It also defines the zip handlers for downloaded SKU
 * archives. ZipDownload works out its file locations from a SkuPathResolver.PathInfo through
 * DownloadFolderHelper: isReady checks the downloaded zip against the MD5 its subclass reports,
 * and install unpacks it to a temp folder, then moves or copies the result to the destination
 * unless the handler is temp-only. ContentZip and ImageZip choose the path type and the MD5 field
 * of the SKU info.
 */
package com.renvivel.perfectlib.ph.kernelctrl.sku;

import com.renvivel.common.downloader.UnzipHelper;
import com.renvivel.common.utility.FileUtils;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.DownloadFolderHelper;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.IOException;

public class SkuResult<V> {

    private final V value;

    private final Throwable error;

    /**
     * checkNotNull rejects a null value, so a success always carries one and isSuccess can test
     * value alone.
     */
    SkuResult(final V value) {
        this.value = Preconditions.checkNotNull(value);
        error = null;
    }

    /**
     * checkNotNull rejects a null throwable, so a failed result always has an error to throw from
     * getValue.
     */
    SkuResult(final Throwable throwable) {
        this.error = Preconditions.checkNotNull(throwable);
        value = null;
    }

    public boolean isSuccess() {
        return value != null;
    }

    /**
     * A failed result throws here instead of returning null, which lets a stream step that calls
     * getValue turn it back into an error.
     */
    public V getValue() {
        if (!isSuccess()) {
            throw Unchecked.of(error);
        }
        return value;
    }

    public interface ZipHandler {

        void install(final boolean isLazyMode);

        boolean isReady();

        String getMd5();

        String getDestinationPath();
    }

    abstract static class ZipDownload implements ZipHandler {
        /**
         * Package-visible so that subclasses can read the SKU info for their MD5.
         */
        final SkuPathResolver.PathInfo path;
        /**
         * whether the zip is only extracted to the temp path
         */
        private final boolean isTempOnly;

        /**
         * @param path      SKU download related path info
         * @param isTempOnly whether the zip is only extracted to the temp path
         */
        ZipDownload(final SkuPathResolver.PathInfo path, final boolean isTempOnly) {
            this.path = path;
            this.isTempOnly = isTempOnly;
        }

        /**
         * @return the files folder path with a "_temp" suffix
         */
        private String getTempPath() {
            // The temp folder sits beside the files folder, named after it with "_temp" appended.
            return DownloadFolderHelper.getFilesFolderPath(path) + "_temp";
        }

        /**
         * The downloaded zip file.
         */
        private File getDownloadedFile() {
            return new File(DownloadFolderHelper.getDestinationFilePath(path));
        }

        /**
         * First of all, we unzip downloaded file to TempPath.
         * If this object is not temp only(isTempOnly is false),
         * the temp folder is renamed to the destination path when the destination doesn't exist,
         * otherwise its files are copied there; then the temp folder is deleted.
         * In lazy mode the downloaded file is deleted too.
         *
         * @see #getTempPath()
         */
        @Override
        public void install(final boolean isLazyMode) {
            // With isTempOnly the destination equals the temp path, so the unzip below already
            // puts the files where they belong.
            final File destinationDir = new File(getDestinationPath());
            final File tempPath = new File(getTempPath());
            final File downloadedFile = getDownloadedFile();
            try {
                UnzipHelper.unzip(downloadedFile, tempPath);

                if (!isTempOnly) {
                    if (!destinationDir.exists()) {
                        // When the destination is absent, a rename moves the whole folder; a
                        // failed rename becomes an IOException, which is rethrown unchecked.
                        if (!tempPath.renameTo(destinationDir)) {
                            throw new IOException("Can't rename src=\"" + tempPath + "\" to dst=\"" + destinationDir + '"');
                        }
                    } else {
                        // When the destination already exists, the unpacked files are copied into
                        // it instead.
                        FileUtils.copy(tempPath, destinationDir);
                    }
                }
            } catch (Throwable e) {
                throw Unchecked.of(e);
            } finally {
                // The temp folder is removed after success and after failure, but only when it is
                // not the destination itself.
                if (!isTempOnly) {
                    FileUtils.deleteRecursive(tempPath);
                }

                // In lazy mode the zip is deleted even after a failed install, so a later isReady
                // call finds no file and returns false.
                if (isLazyMode) {
                    FileUtils.deleteRecursive(downloadedFile);
                }
            }
        }

        @Override
        public boolean isReady() {
            final File downloadFile = getDownloadedFile();
            try {
                if (downloadFile.exists()) {
                    // A bad MD5, like any other exception here, lands in the catch below, which
                    // deletes the file and returns false, so a corrupt download is never reported
                    // as ready.
                    boolean validMD5 = SkuPathResolver.isMd5Valid(getMd5(), downloadFile);
                    Log.d("SkuDownloadFileHandlers", "[isFileReady] downloadFile=" + downloadFile + ", isFileExisting=true" + ", isValidMD5=" + validMD5);
                    if (!validMD5) {
                        throw new RuntimeException("MD5 check failed");
                    }
                    return true;
                } else {
                    Log.d("SkuDownloadFileHandlers", "[isFileReady] downloadFile=" + downloadFile + ", isFileExisting=false");
                    return false;
                }
            } catch (Throwable ex) {
                FileUtils.deleteRecursive(downloadFile);
                return false;
            }
        }

        @Override
        public String getDestinationPath() {
            // For a temp-only handler, the temp folder is the destination.
            if (isTempOnly) {
                return getTempPath();
            } else {

                return DownloadFolderHelper.getFilesFolderPath(path);
            }
        }

    }

    public static final class ContentZip extends ZipDownload {
        public ContentZip(final SkuMetadata sku, final boolean isTempOnly) {
            super(SkuPathResolver.resolve(sku, SkuPathResolver.PathType.CONTENT_ZIP), isTempOnly);
        }

        @Override
        public String getMd5() {
            // The content zip is checked against content_zip_md5 in the SKU info.
            return path.getSkuInfo().content_zip_md5;
        }

    }

    public static final class ImageZip extends ZipDownload {
        public ImageZip(final SkuMetadata sku, final boolean isTempOnly) {
            super(SkuPathResolver.resolve(sku, SkuPathResolver.PathType.IMAGE_ZIP), true);
        }

        @Override
        public String getMd5() {
            // The image zip is checked against sku_images_room_zip_md5 in the SKU info.
            return path.getSkuInfo().sku_images_room_zip_md5;
        }

    }
}
