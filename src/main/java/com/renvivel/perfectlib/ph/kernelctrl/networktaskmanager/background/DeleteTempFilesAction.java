/*
 * Runs when the unzip and move stage terminates, on success or error. It deletes the downloaded
 * archive and the temp unzip folder, so neither outlives that stage.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import com.renvivel.common.utility.FileUtils;
import io.reactivex.functions.Action;

import java.io.File;

final class DeleteTempFilesAction implements Action
{
    private final File file;
    private final File tmpFolderFile;

    private DeleteTempFilesAction(final File file, final File tmpFolderFile)
    {
        this.file = file;
        this.tmpFolderFile = tmpFolderFile;
    }

    public static Action create(final File file, final File tmpFolderFile)
    {
        return new DeleteTempFilesAction(file, tmpFolderFile);
    }

    @Override
    public void run() throws Exception
    {
        FileUtils.deleteRecursive(file);
        FileUtils.deleteRecursive(tmpFolderFile);
    }
}
