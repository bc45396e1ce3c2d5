/*
 * A download target that reports a caller-chosen subdirectory by overriding the base getter with
 * the value stored at construction. The other three arguments go to the base constructor.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

final class SubDirectoryDownloadTarget extends DownloadTarget
{

    private String subDirectory;

    SubDirectoryDownloadTarget(String fileId, String remotePath, boolean exists, String subDirectory)
    {
        super(fileId, remotePath, exists);
        this.subDirectory = subDirectory;
    }

    @Override
    public final String getSubDirectory()
    {
        return subDirectory;
    }
}
