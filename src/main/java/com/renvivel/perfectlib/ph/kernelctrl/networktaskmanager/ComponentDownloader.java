/*
 * Wraps the download of one component as an RxJava Single that runs at low priority under the
 * shared cancelable and emits the component's guid once the download completes.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.perfectlib.SkuDataForProtocol;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

final class ComponentDownloader implements Function<SkuDataForProtocol.DownloadComponent, SingleSource<String>> {
  private final DownloadTaskCancelable cancelable;

  private ComponentDownloader(DownloadTaskCancelable cancelable) {
    this.cancelable = cancelable;
  }

  public static Function<SkuDataForProtocol.DownloadComponent, SingleSource<String>> create(DownloadTaskCancelable cancelable) {
    return new ComponentDownloader(cancelable);
  }

  @Override
  public SingleSource<String> apply(SkuDataForProtocol.DownloadComponent downloadComponent) {
    // The first download argument is always an empty string. toSingleDefault turns plain
    // completion into an emission of the guid, and a download error fails the Single instead.
    return downloadComponent.download("", NetworkTaskManager.TaskPriority.LOW, cancelable).toSingleDefault(downloadComponent.getGuid());
  }
}
