/*
 * Builds a download request for a makeup look: the zip is saved, the result may be cached, and the
 * download is keyed by the look's guid.
 */
package com.renvivel.perfectlib.ph.camera.panel;

import com.renvivel.common.network.DownloadKey;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.MakeupDownloader;
import com.renvivel.perfectlib.ymk.clflurry.MCSDKDownloadLookEvent;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.download.DownloadStateMonitors;

public final class LookDownloadRequests {

    public static MakeupDownloader.Builder buildLookDownloadRequest(MakeupItem look) {
        // The monitor is created with the camera source plus the look's guid and file size, so
        // progress for this look is reported as a camera download.
        return MakeupDownloader.Builder.fromMetadata(look).setSaveZip(true).setCacheable(true).setKey(DownloadKey.Guid.make(look.getGuid())).setMonitor(DownloadStateMonitors.createDownloadLookMonitor(MCSDKDownloadLookEvent.Source.CAM, look.getGuid(), look.getFileSize()));
    }

}
