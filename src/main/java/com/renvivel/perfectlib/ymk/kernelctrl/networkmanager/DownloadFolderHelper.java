/*
 * Builds file-system paths for downloaded content under the SDK files folder, and creates temp
 * download files. Every path starts from getFilesFolderPath, then the fixed download root, then a
 * subfolder taken from Folder or from download metadata. getTempDownloadFileNoThrow instead roots
 * under TempFolder and is the only method that touches the disk; the others only join strings.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networkmanager;

import android.text.TextUtils;

import com.renvivel.perfectlib.ymk.Globals;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.download.DownloadMetadata;
import com.google.common.base.Preconditions;

import java.io.File;
import java.net.URI;

public final class DownloadFolderHelper {
    /**
     * Subfolder names joined under the download root; DOWNLOAD equals the literal that
     * getDownloadFolderPath appends, so both routes lead to one root.
     */
    public static final class Folder {
        public static final String DOWNLOAD = "mcsdk/download";
        public static final String IMAGE = "image";
        public static final String TEMPLATE = "template";
        public static final String SKU = "sku";
        public static final String MAKEUP = "makeup";
        public static final String BACKGROUND = "background";
        public static final String ID_SYSTEM_DATA = "id_system_data";
        public static final String HAIR_COLOR = "hair_color";
        public static final String INPLACE = "inplace";

        private Folder() {
        }
    }

    private DownloadFolderHelper() {
    }

    public static String getDownloadFolderPath() {
        return getFilesFolderPath() + "/mcsdk/download";
    }

    /**
     * isDebugFiles returns false, so this always resolves to Globals.getFilesFolderPath.
     */
    public static String getFilesFolderPath(){
        return isDebugFiles()? Globals.getExternalFilesFolderPath() : Globals.getFilesFolderPath();
    }

    public static boolean isDebugFiles(){
        return false;
    }

    public static String getImagePath() {
        return getDownloadFolderPath() + "/" + Folder.IMAGE;
    }

    public static String getTutorialFolderPath() {
        return getDownloadFolderPath() + "/ytt";
    }

    public static String getIdSystemDataPath() {
        return getDownloadFolderPath() + "/" + Folder.ID_SYSTEM_DATA;
    }

    public static String getBackgroundFolderPath() {
        return getDownloadFolderPath() + "/" + Folder.BACKGROUND;
    }

    public static String getInplaceDownloadPath() {
        return getDownloadFolderPath() + "/" + Folder.INPLACE;
    }

    /**
     * Example: extraString "sku", downloadId 5, guid "abc" and a URL whose path is /a/b/file.zip
     * give <files>/mcsdk/download/sku/5_abc_file.zip; only the last URL path segment is kept, and
     * a malformed URL makes URI.create throw here.
     */
    public static String getDestinationFilePath(final DownloadMetadata metadata) {
        return getFilesFolderPath() + "/" + Folder.DOWNLOAD + "/" + metadata.getExtraString() + "/" + metadata.getDownloadId() + "_" + metadata.getGuid() + "_" + new File(URI.create(metadata.getDownloadUrl()).getPath()).getName();
    }

    public static String getFilesFolderPath(final DownloadMetadata metadata) {
        return getFilesFolderPath() + "/" + Folder.DOWNLOAD + "/" + metadata.getExtraString() + "/" + metadata.getDownloadId() + "_" + metadata.getGuid();
    }

    /**
     * Returns null instead of throwing when folderName is empty, httpUri is null or file creation
     * fails; an already existing file is returned as is, since createNewFile then just returns
     * false.
     */
    public static File getTempDownloadFileNoThrow(final String folderName, final URI httpUri) {
        try {
            Preconditions.checkArgument(!TextUtils.isEmpty(folderName), "folderName can't be empty");
            final File urlFile = new File(httpUri.getPath());
            final String filePath = TempFolder.getTempFolderPath() + "/" + Folder.DOWNLOAD + "/" + folderName + "/" + urlFile.getName();
            final File tempFile = new File(filePath);
            tempFile.getParentFile().mkdirs();
            tempFile.createNewFile();
            return tempFile;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
