package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import com.renvivel.common.network.RequestTask;
import com.renvivel.perfectlib.ph.database.ymk.background.UsageType;
import io.reactivex.functions.Function;

import java.util.LinkedList;
import java.util.List;

/**
 * Converts a metadata server response into a single DownloadMetadata2 for the requested guid.
 */
final class MetadataResponseMapper implements Function<RequestTask.Response, Object> {

  @Override
  public Object apply(RequestTask.Response t) {
    MetadataResponse result = (MetadataResponse) t.getResult();
    List<DownloadMetadata2> resultList = new LinkedList();
    // Each entry gets a fresh builder so no field carries over from the previous entry.
    for (MetadataResponse.MetadataEntry item : result.getEntries()) {
      DownloadMetadata2.MetadataBuilder builder = new DownloadMetadata2.MetadataBuilder();
      builder.downloadUrl(item.downloadURL)
          .downloadChecksum(item.downloadCheckSum)
          .downloadFileSize(item.downloadFileSize);
      DownloadMetadata2.MetadataBuilder meta = builder.guid(item.guid)
          .name(item.name)
          .usageType(UsageType.of(item.usageType))
          .thumbnail(item.thumbnail)
          .expiredDate(item.expiredDate)
          .lastModified(item.lastModified)
          .publishDate(item.publishDate);
      resultList.add(new DownloadMetadata2(meta));
    }
    if (resultList.isEmpty())
      throw new IllegalStateException("Can't find metadata from server. guid=" + guid);
    // The response is reduced to its first entry; any further entries are built and then dropped.
    // An empty entry list throws, so the stream fails rather than emitting null.
    return (Object)resultList.get(0);
  }
  
  private final String guid;

  private MetadataResponseMapper(String guid) {
    this.guid = guid;
  }
  
  public static Function create(String param) 
  {
    return new MetadataResponseMapper(param);
  }
}
