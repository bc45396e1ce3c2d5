/*
 * Fetches ID-system makeup data for palettes, patterns and textures, downloads their images, and
 * records the results in the local database. getIdSystemData can drop keys that are already
 * stored, requests the rest in batches of 30, and then passes the responses to
 * ValidComponentFilter and IdSystemDataProcessor. getIdSystemDataSingle and downloadIdSystemSingle
 * switch to a one-thread insert scheduler before writing, so database inserts from different
 * requests run one at a time. requestCounter numbers each call so that its log lines can be
 * grouped together. The builder helpers add ID-system entries to a TemplateBuilder unless the id
 * is empty, its category is excluded, or it is already present.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import android.text.TextUtils;
import android.util.Pair;

import com.renvivel.common.concurrent.ThreadFactoryBuilder;
import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.utility.FileUtils;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.SkuDataForProtocol;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.makeupcam.template.TemplateConsts;
import com.renvivel.perfectlib.ph.database.ymk.idsystem.IdSystemDao;
import com.renvivel.perfectlib.ph.database.ymk.palette.PaletteDao;
import com.renvivel.perfectlib.ph.template.TemplateRecord;
import com.renvivel.perfectlib.ph.database.ymk.palette.PaletteRecord;
import com.renvivel.perfectlib.ph.template.PatternRecord;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.renvivel.perfectlib.ph.template.makeup.IdcPalette;
import com.renvivel.perfectlib.ph.template.makeup.MakeupItem;
import com.renvivel.perfectlib.ph.template.makeup.PaletteItem;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.DownloadFolderHelper;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class IdSystemDataHelper {
  /**
   * Shared by every entry point. getAndIncrement gives concurrent callers distinct numbers; for
   * example, the first call gets 0 and the next gets 1.
   */
  static final AtomicInteger requestCounter = new AtomicInteger();
  /**
   * When a category maps to a beauty mode in this list, putIdSystemComponent and
   * putIdSystemContentZip add nothing for it.
   */
  static final List<BeautyMode> excludedBeautyModes = ImmutableList.of(BeautyMode.EYE_CONTACT);
  /**
   * The queue is unbounded, so insert tasks submitted while the single thread is busy wait here
   * rather than being rejected.
   */
  private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
  private static final ThreadPoolExecutor insertExecutor;
  /**
   * Wraps insertExecutor. Each observeOn(insertScheduler) moves the following stages onto its one
   * thread, which serialises the database writes of all requests.
   */
  private static final Scheduler insertScheduler;

  static Observable<Map<String, DownloadTarget>> downloadComponents(
      String skuId,
      Map<String, DownloadTarget> entries,
      NetworkTaskManager.TaskPriority priority,
      DownloadTaskCancelable downloadTaskCancelable,
      int requestId) {
    // flatMapSingle runs the downloads concurrently, and toList is there only to wait until all of
    // them finish; MapPassThroughFunction then replaces that list with the original entries map.
    // Any failed or cancelled download errors the whole observable. An empty map still emits once:
    // toList gives an empty list, which is mapped back to the empty map.
    return Observable.fromIterable(entries.values())
        .flatMapSingle(
            DownloadImageFunction.create(downloadTaskCancelable, skuId, priority, requestId))
        .toList()
        .map(MapPassThroughFunction.create(requestId, entries))
        .toObservable();
  }

  static Observable<Map<String, DownloadTarget>> downloadPaletteImages(
      IdcPalette palette,
      NetworkTaskManager.TaskPriority priority,
      DownloadTaskCancelable downloadTaskCancelable) {
    // Each download entry point takes its own request number, so its log lines can be told apart
    // from those of concurrent requests.
    final int requestId = requestCounter.getAndIncrement();
    Log.d("IdSystemDataHelper", "[#" + requestId + "] #downloadPaletteImages(); begin");
    Map<String, DownloadTarget> components =
        DownloadTarget.collectPaletteThumbnails(palette, DownloadFolderHelper.getIdSystemDataPath());
    Log.d("IdSystemDataHelper",
        "[#" + requestId + "] #downloadPaletteImages(); component count=" + components.size());
    // The palette's attr_guid is passed to the downloader as its category argument.
    return downloadComponents(palette.attr_guid, components, priority, downloadTaskCancelable, requestId);
  }

  static Observable<Map<String, DownloadTarget>> downloadPatternImages(
      MakeupItem pattern,
      NetworkTaskManager.TaskPriority priority,
      DownloadTaskCancelable downloadTaskCancelable) {
    final int requestId = requestCounter.getAndIncrement();
    Log.d("IdSystemDataHelper", "[#" + requestId + "] #downloadPatternImages(); begin");
    Map<String, DownloadTarget> components =
        DownloadTarget.collectPatternEntries(pattern, DownloadFolderHelper.getIdSystemDataPath());
    Log.d("IdSystemDataHelper",
        "[#" + requestId + "] #getDownloadComponents(); component count=" + components.size());
    return downloadComponents(pattern.attr_guid, components, priority, downloadTaskCancelable, requestId);
  }

  static Observable<Map<String, DownloadTarget>> downloadTextureImages(
      PaletteItem texture,
      NetworkTaskManager.TaskPriority priority,
      DownloadTaskCancelable downloadTaskCancelable) {
    final int requestId = requestCounter.getAndIncrement();
    Log.d("IdSystemDataHelper", "[#" + requestId + "] #downloadTextureImages(); begin");
    Map<String, DownloadTarget> components =
        DownloadTarget.collectTextureThumbnails(texture, DownloadFolderHelper.getIdSystemDataPath());
    Log.d("IdSystemDataHelper",
        "[#" + requestId + "] #getDownloadComponents(); component count=" + components.size());
    return downloadComponents(texture.attr_guid, components, priority, downloadTaskCancelable, requestId);
  }

  public static Single<String> getIdSystemDataSingle(
      DownloadTaskCancelable downloadTaskCancelable,
      String skuId,
      List<String> idSystemKeys) {
    // The empty string given here becomes the category of filterDownloadedIds. As a result, no key
    // is skipped as already stored, and every key is fetched again. This method's skuId only
    // supplies the beauty mode and the emitted value. InsertResultFunction runs on the insert
    // thread. toSingle(skuId) makes an empty Maybe, returned when there are no keys to fetch,
    // still emit skuId. The last observeOn hands downstream work back to the io scheduler.
    return getIdSystemData(
            idSystemKeys,
            "",
            TemplateConsts.convertCategoryToBeautyMode(skuId),
            YMKPrimitiveData.SourceType.SKU,
            TemplateUtils.MAKEUP_VERSION,
            NetworkTaskManager.TaskPriority.LOW,
            downloadTaskCancelable)
        .observeOn(insertScheduler)
        .flatMapSingleElement(InsertResultFunction.create(skuId))
        .toSingle(skuId)
        .observeOn(Schedulers.io());
  }

  public static Maybe<Pair<List<TemplateRecord>, TemplateUtils.TemplateEntry>> getIdSystemData(
      List<String> idSystemKeys,
      String skuId,
      BeautyMode beautyMode,
      YMKPrimitiveData.SourceType sourceType,
      float makeupVersion,
      NetworkTaskManager.TaskPriority priority,
      DownloadTaskCancelable downloadTaskCancelable) {

    // Computed once per call and handed to IdSystemDataProcessor.
    final String category = TemplateConsts.convertBeautyModeToCategory(beautyMode);

    final int requestId = requestCounter.getAndIncrement();

    Log.d("IdSystemDataHelper", "[#" + requestId + "] #getIdSystemData(); ids.size()=" + idSystemKeys.size());

    // Keys that are already stored are removed here only when skuId is non-empty.
    final List<String> onlineIdSystemKeys =
        filterDownloadedIds(idSystemKeys, skuId, requestId);
    // When every key is filtered out, the method sends no request and returns an empty Maybe.
    // Otherwise, for example, 65 keys are split into batches of 30, 30 and 5. concatMap subscribes
    // to each batch's request only after the previous one completes, and toList gathers the three
    // results. Both ValidComponentFilter and IdSystemDataProcessor receive the full idSystemKeys,
    // not only the keys that were fetched.
    if (onlineIdSystemKeys.isEmpty()) { // No IDs to fetch
      return Maybe.empty();
    }

    // Requests are sent in groups of at most 30 IDs
    return Observable.fromIterable(
            Lists.partition(onlineIdSystemKeys, 30))
        .concatMap(BuildIdSystemFunction.create(requestId, priority))
        .toList()
        .flatMap(new ValidComponentFilter(requestId, idSystemKeys, priority, downloadTaskCancelable))
        .flatMap(new IdSystemDataProcessor(
            downloadTaskCancelable,
            requestId,
            idSystemKeys,
            skuId,
            beautyMode,
            sourceType,
            category,
            makeupVersion))
        .toMaybe();
  }

  public static Single<List<Pair<TemplateRecord, TemplateUtils.TemplateEntry>>>
      downloadIdSystemSingle(
          Collection<TemplateUtils.ColorRecord> downloadComponentList,
          String category,
          NetworkTaskManager.TaskPriority priority,
          DownloadTaskCancelable downloadTaskCancelable) {
    // Each call takes its own request number for its log lines.
    final int requestId = requestCounter.getAndIncrement();

    Log.d(
        "IdSystemDataHelper",
        "[#" + requestId + "] #getDownloadIDSystemSingle(); " +
            "downloadComponentMap.size()=" + downloadComponentList.size());

    // IdSystemTypeFilter drops records that are not of ID_SYSTEM type before any download starts.
    // flatMapMaybe merges the downloads, so the pairs are listed in completion order rather than
    // input order. InsertPatternsFunction writes them on the insert thread, and the Single emits
    // that same list.
    return Observable.fromIterable(downloadComponentList)
        .filter(IdSystemTypeFilter.getInstance())
        .flatMapMaybe(
            DownloadMaybeFunction.create(requestId, category, priority, downloadTaskCancelable))
        .toList()
        .observeOn(insertScheduler)
        .map(InsertPatternsFunction.create(requestId));
  }

  /**
   * Returns the keys not yet downloaded, in input order. With a non-empty category a key that is
   * already downloaded is left out and gets a TemplateRecord with this category and 0L, written in
   * one transaction; with an empty category (the update paths) every key is returned.
   */
  public static List<String> filterDownloadedIds(
      List<String> idSystemKeys, String category, int requestId) {
    List<TemplateRecord> downloadedIdSystemInfos = new ArrayList<>();
    List<String> onlineIdSystemKeys = new ArrayList<>();

    // The database is queried for each key, even when the category is empty. For example, keys [a,
    // b] with only a stored and category "lip" give onlineIds [b] plus one record for a. With an
    // empty category, both keys are returned and no record is built.
    for (String key : idSystemKeys) {
      if (IdSystemDao.exists(YMKDatabase.getReadableDatabase(), key)
          && !TextUtils.isEmpty(category)) {
        downloadedIdSystemInfos.add(new TemplateRecord(key, category, 0L));
      } else {
        onlineIdSystemKeys.add(key);
      }
    }

    Log.d(
        "IdSystemDataHelper",
        "[#" + requestId + "] Filter out downloaded IDs; " +
            "ids.size()=" + idSystemKeys.size() + ", " +
            "onlineIds.size()=" + onlineIdSystemKeys.size());

    // This runs even when the list is empty; CollectionWriter then inserts nothing.
    DBUtility.runInTransaction(
        YMKDatabase.getReadableDatabase(), CollectionWriter.create(downloadedIdSystemInfos));

    Log.d(
        "IdSystemDataHelper",
        "[#" + requestId + "] Insert downloaded IDs completed. " +
            "downloadedIdSystemInfos.size()=" + downloadedIdSystemInfos.size());

    // The result is a new ArrayList built here, so the caller can change it without affecting the
    // input list.
    return onlineIdSystemKeys;
  }

  /**
   * An empty or null id returns false without querying the database; otherwise the PaletteDao
   * lookup decides the result.
   */
  public static boolean isPaletteDownloaded(String idSystem) {
    return !TextUtils.isEmpty(idSystem)
        && PaletteDao.exists(YMKDatabase.getWritableDatabase(), idSystem);
  }

  static {
    // One core thread, one maximum thread and an unbounded queue mean that at most one insert runs
    // at a time. allowCoreThreadTimeOut lets that thread end after one idle minute; the executor
    // creates a new thread for the next task.
    final long keepAliveTime = 1;
    final TimeUnit keepAliveUnit = TimeUnit.MINUTES;
    final ThreadFactory threadFactory =
        new ThreadFactoryBuilder()
            .withName("IdSystemDataHelperInsertDBThread")
            .withPriority(Thread.MAX_PRIORITY)
            .build();
    insertExecutor =
        new ThreadPoolExecutor(
            1, 1, keepAliveTime, keepAliveUnit, workQueue, threadFactory);
    // This must come after insertExecutor is assigned, because the scheduler wraps that instance.
    insertScheduler = Schedulers.from(insertExecutor);

    insertExecutor.allowCoreThreadTimeOut(true);
  }

  /**
   * Only builds a path under the ID-system data folder; nothing is created or checked on disk.
   */
  public static File getIdSystemFile(String id) {
    return new File(DownloadFolderHelper.getIdSystemDataPath(), id);
  }

  public static long getIdSystemDirSize(String key) {
    // The size is measured on the path that getIdSystemFile builds for this key.
    return FileUtils.getDirSize(getIdSystemFile(key));
  }

  /**
   * Adds an ID-system color record only if no PatternRecord in the builder already has styleId
   * as its guid. An empty styleId is ignored.
   */
  public static void addIdSystemIfAbsent(
      TemplateUtils.TemplateBuilder builder, String styleId, String category,
      YMKPrimitiveData.SourceType sourceType) {
    if (TextUtils.isEmpty(styleId)) {
      return;
    }
    PatternRecord foundIdSystem = null;
    // The search stops at the first match. Each pattern must have a non-null guid, because equals
    // is called on it.
    for (PatternRecord patternRecord : builder.patterns) {
      if (patternRecord.getGuid().equals(styleId)) {
        foundIdSystem = patternRecord;
        break;
      }
    }
    if (foundIdSystem != null) {
      return;
    }

    // putIdSystemComponent applies its own checks, so an excluded category still adds nothing at
    // this point.
    putIdSystemComponent(builder, styleId, category, sourceType);
  }

  /**
   * Does nothing if the palette is already usable for this source type, or if a PaletteRecord
   * with this guid is already in the builder.
   */
  public static void addIdSystemIfNotDownloaded(
      TemplateUtils.TemplateBuilder builder, String styleId, String category,
      YMKPrimitiveData.SourceType sourceType) {

    // If it is downloaded, it won't execute anything
    if (IdcPalette.isPaletteUsable(styleId, sourceType) || hasComponent(builder, styleId)) {
      return;
    }
    // Unlike addIdSystemIfAbsent, this searches builder.palettes through hasComponent rather than
    // builder.patterns. An empty styleId that gets this far is discarded by putIdSystemComponent.
    putIdSystemComponent(builder, styleId, category, sourceType);
  }

  /**
   * Uses the same empty-id and excluded-mode checks as putIdSystemComponent, but records a content
   * zip for styleId instead of a ColorRecord.
   */
  static void putIdSystemContentZip(
      TemplateUtils.TemplateBuilder builder, String styleId, String category) {
    if (!TextUtils.isEmpty(styleId)
        && !excludedBeautyModes.contains(BeautyMode.valueOfSkuFeatureType(category))) {
      builder.idSystemContentZips.put(styleId, new SkuDataForProtocol.IdSystemContentZip(styleId));
    }
  }

  /**
   * Final step of both add methods. The category is converted twice: valueOfSkuFeatureType for the
   * exclusion check, and convertCategoryToBeautyMode for the record itself.
   */
  private static void putIdSystemComponent(
      TemplateUtils.TemplateBuilder builder, String styleId, String category,
      YMKPrimitiveData.SourceType sourceType) {

    if (TextUtils.isEmpty(styleId)) {
      return;
    }

    if (excludedBeautyModes.contains(BeautyMode.valueOfSkuFeatureType(category))) {
      return;
    }

    // The record is keyed by styleId and tagged ID_SYSTEM, which is the only type
    // IdSystemTypeFilter lets through in downloadIdSystemSingle.
    builder.colorRecords.put(styleId, new TemplateUtils.ColorRecord(styleId,
        TemplateUtils.ColorRecord.ColorSourceType.ID_SYSTEM,
        TemplateConsts.convertCategoryToBeautyMode(category),
        sourceType));
  }

  public static boolean hasComponent(TemplateUtils.TemplateBuilder builder, String styleId) {
    return findComponent(builder, styleId) != null;
  }

  /**
   * Scans builder.palettes and returns the first palette whose guid equals the id. It returns null
   * when none matches, including when the list is empty.
   */
  private static PaletteRecord findComponent(TemplateUtils.TemplateBuilder builder, String id) {
    for (PaletteRecord component : builder.palettes) {
      if (component.getGuid().equals(id)) {
        return component;
      }
    }
    return null;
  }
}
