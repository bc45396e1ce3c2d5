/*
 * Turns a metadata server response into one DownloadMetadata for the guid given to create.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import com.renvivel.common.network.RequestTask;
import com.renvivel.perfectlib.ph.database.ymk.background.UsageType;
import io.reactivex.functions.Function;

import java.util.LinkedList;
import java.util.List;

/**
 * Converts a metadata server response into a single DownloadMetadata for the requested guid.
 */
final class MetadataResponseMapper implements Function<RequestTask.Response, Object> {

  @Override
  public Object apply(RequestTask.Response t) {
    // The response result is cast straight to MetadataResponse, so any other result type fails
    // here with a ClassCastException.
    MetadataResponse result = (MetadataResponse) t.getResult();
    List<DownloadMetadata> resultList = new LinkedList();
    // Every template entry becomes a DownloadMetadata, carrying its URL, checksum, size, guid,
    // usage type, thumbnail, expiry and last-modified values; entries are not filtered by guid.
    for (MetadataResponse.MetadataEntry item : result.getTemplates()) {
      DownloadMetadata.MetadataBuilder builder = new DownloadMetadata.MetadataBuilder();
      builder.setDownloadUrl(item.downloadURL)
          .setChecksum(item.downloadCheckSum)
          .setFileSize(item.downloadFileSize);
      DownloadMetadata.MetadataBuilder meta = builder.setGuid(item.guid)
          .setUsageType(UsageType.of(item.usageType))
          .setThumbnailPath(item.thumbnail)
          .setExpiredDate(item.expiredDate)
          .setLastModified(item.lastModified);
      resultList.add(new DownloadMetadata(meta));
    }
    // No templates means nothing to download, so the stream fails with the requested guid in the
    // message.
    if (resultList.isEmpty())
      throw new IllegalStateException("Can't find metadata from server. guid=" + guid);
    // Only the first entry is kept: a response with three templates builds three objects and emits
    // the first.
    return (Object)resultList.get(0);
  }
  
  /**
   * Used only in the error message above, never to pick an entry.
   */
  private final String guid;

  private MetadataResponseMapper(String guid) {
    this.guid = guid;
  }
  
  public static Function create(String guid) 
  {
    return new MetadataResponseMapper(guid);
  }
}
