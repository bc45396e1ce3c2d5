/*
 * Copies bundled preload content, either from a debug folder on disk or from the APK assets, into
 * app storage and the local database. It runs in a fixed order: ID-system components, then fun
 * sticker templates, SKUs, SKU sets, looks, and finally per-feature product mapping tables. A
 * failure on a single item is reported through callbackWrapper.put under that item's id, and the
 * item is still emitted so its stage goes on. Each of the first five stages also ends in an error
 * handler that logs and completes, so one broken stage never blocks the next. The shared
 * loadedComponentIds set records which components exist, and later SKU and look checks read it, so
 * the stage order matters.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Pair;

import com.renvivel.common.PfCommons;
import com.renvivel.common.android.Apk;
import com.renvivel.common.downloader.UnzipHelper;
import com.renvivel.common.gson.GsonHelper;
import com.renvivel.common.io.IO;
import com.renvivel.common.network.DownloadKey;
import com.renvivel.common.utility.FileUtils;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.exceptions.ContentIssueException;
import com.renvivel.perfectlib.exceptions.FunStickerNotSupportedException;
import com.renvivel.perfectlib.exceptions.LookNotSupportedException;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.makeupcam.camera.FunStickerTemplate;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.ph.database.ymk.idsystem.IdSystemDao;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupDao;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import com.renvivel.perfectlib.ph.database.ymk.makeupitem.MakeupItemDao;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternInfoDao;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import com.renvivel.perfectlib.ph.database.ymk.texture.TextureDao;
import com.renvivel.perfectlib.ph.kernelctrl.networkmanager.task.MakeupItemListResponse;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.IdSystemDataHelper;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.LookDownloader;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sdk.SdkResponse;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.SkuCollectionResponse;
import com.renvivel.perfectlib.ph.kernelctrl.sku.SkuResult;
import com.renvivel.perfectlib.ph.kernelctrl.sku.SkuPathResolver;
import com.renvivel.perfectlib.ph.kernelctrl.sku.SkuPathResolver.PathType;
import com.renvivel.perfectlib.ph.template.TemplateRecord;
import com.renvivel.perfectlib.ph.template.SkuTemplateUtils;
import com.renvivel.perfectlib.ph.template.TemplateLoader;
import com.renvivel.perfectlib.ph.template.TemplateLookup;
import com.renvivel.perfectlib.ph.template.PatternRecord;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.renvivel.perfectlib.ymk.clflurry.MCSDKDownloadLookEvent;
import com.renvivel.perfectlib.ymk.kernelctrl.BaseConfigHelper;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.DownloadFolderHelper;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.download.DownloadStateMonitors;
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.GsonBaseResponse;
import com.renvivel.perfectlib.ymk.model.ItemSubType;
import com.renvivel.perfectlib.ymk.model.SkuBeautyMode;
import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.io.ByteStreams;
import com.google.common.io.Closeables;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.internal.functions.Functions;

import org.json.JSONException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The content preloader.
 *
 * <p>Preloading contents containing
 *
 * <ul>
 * <li>Built-in</li>
 * <li>FUN Stickers</li>
 * <li>SKUs</li>
 * <li>SKU sets</li>
 * <li>LOOKs</li>
 * <li>Product mapping tables</li>
 * </ul>
 *
 * <p>When {@link #fromLocalFolder} == true, the test version will use the "preload/" folder under
 * {@link com.renvivel.perfectlib.ymk.kernelctrl.BaseConfigHelper#DEBUG_ROOT_FOLDER}
 * as the preload content folder.
 * When {@link #fromLocalFolder} == false, the official version will use assets
 * folder as the preload content folder.
 */
final class ContentPreloader {

    private static final String TAG = "ContentPreloader";

    /**
     * Sink for per-id problems: every stage calls put(id, throwable) instead of failing the whole
     * preload.
     */
    final PerfectLib.InitialCallbackWrapper callbackWrapper;
    /**
     * Forwarded to SkuDataForProtocol; only the FILE value makes getRoomFolder unpack room images.
     */
    final Configuration.ImageSource imageSource;

    /**
     * Unlike the other paths this one has no trailing slash, so callers join it through
     * IO.makeDirPrefix.
     */
    final String builtInPath;
    private final String tutorialPath;
    final String funStickerPath;
    final String skuPath;
    final String skuSetPath;
    final String lookPath;
    final String mappingPath;
    /**
     * True when the debug preload folder exists; every read, copy and unzip then uses java.io
     * files instead of the asset manager.
     */
    final boolean fromLocalFolder;
    /**
     * The record all loaded makeup component in idSystem.
     */
    final Set<String> loadedComponentIds = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    /**
     * The debug folder wins whenever it is a directory, whatever preloadSource says. Otherwise
     * preloadSource must be an assets source, or construction fails with
     * UnsupportedOperationException.
     */
    ContentPreloader(
            final Path preloadSource,
            final PerfectLib.InitialCallbackWrapper callbackWrapper,
            final Configuration.ImageSource imageSource,
            final Configuration.FunStickerQuality funStickerQuality) {
        final String localFolder = BaseConfigHelper.DEBUG_ROOT_FOLDER + "preload/";
        final File testingFolder = new File(localFolder);
        // Only SD maps to "SD"; any other value, including null, selects the "HD" fun sticker
        // subfolder.
        final String funStickerQualityString =
                (funStickerQuality == (Configuration.FunStickerQuality.SD)) ? "SD" : "HD";
        final String rootFolder;

        // Checked at construction only, so creating or removing the folder later does not switch
        // sources for this instance.
        if (testingFolder.isDirectory()) {
            // use testing folder
            Log.d(TAG, "preload test folder exist! use this folder to preload content");
            fromLocalFolder = true;
            builtInPath = localFolder + "Built-in";
            funStickerPath = localFolder + "FunSticker" + "/" + funStickerQualityString + "/";
            skuPath = localFolder + "SKU" + "/";
            skuSetPath = localFolder + "SKU_SET" + "/";
            lookPath = localFolder + "LOOK" + "/";
            mappingPath = localFolder + "MAPPING" + "/";
            rootFolder = localFolder;
        } else {
            // use assets folder
            if (preloadSource.isAssets) {
                Log.d(TAG, "use assets folder to preload content");
                fromLocalFolder = false;
                final String path = IO.makeDirPrefix(preloadSource.path);
                builtInPath = path + "Built-in";
                funStickerPath = path + "FunSticker" + "/" + funStickerQualityString + "/";
                skuPath = path + "SKU" + "/";
                skuSetPath = path + "SKU_SET" + "/";
                lookPath = path + "LOOK" + "/";
                mappingPath = path + "MAPPING" + "/";
                rootFolder = path;
            } else {
                // Without the debug folder, a non-asset source has no path layout to fall back on.
                throw new UnsupportedOperationException("External path isn't supported.");
            }
        }
        // Built from the same root as the other folders, so it follows the debug-or-assets choice
        // made above.
        tutorialPath = rootFolder + "TUTORIAL" + "/";
        this.callbackWrapper = callbackWrapper;
        this.imageSource = imageSource;
    }

    /**
     * Completable.using takes the start time as its resource and calls logTotalTime as the
     * disposer, so the elapsed time is logged when the preload ends or is disposed.
     */
    final Completable preload() {
        return Completable.using(
            System::nanoTime,
            startTime -> preloadContents(),
            ContentPreloader::logTotalTime
        );
    }

    private static void logTotalTime(final Long startTime) {
        // Nanoseconds are divided by 1,000,000 to get whole milliseconds, for example
        // 2,500,000,000 ns becomes 2500 ms.
        Log.d(TAG, "preload total time=" + (System.nanoTime() - startTime.longValue()) / 1000000L + " ms");
    }

    /**
     * Stages are joined with andThen, so each starts only after the previous one completes. The
     * built-in and fun sticker stages fill loadedComponentIds before the SKU checks read it. The
     * mapping stage uses concatMap so feature files are parsed one at a time in enum order. Its
     * collected (featureType, result) pairs are passed to ProductMappingUtility.updateConsumer.
     * Per-file mapping errors already turn into empty results, but this last stage has no
     * stage-wide error handler of its own.
     */
    private CompletableSource preloadContents() {
        // Built-in stage: each listed entry name is reduced to its last path segment and used as a
        // component id. Empty ids and ids already in the database are dropped before anything is
        // unpacked.
        return Observable.fromCallable(this::listBuiltInComponents)
                .flatMapIterable(Arrays::asList)
                .map(fileName -> new File(fileName).getName())
                .filter(componentId -> !TextUtils.isEmpty(componentId))
                .filter(this::shouldPreloadIdSystemContent)
                .flatMapSingle(this::preloadBuiltInContent)
                .toList().ignoreElement()
                .onErrorResumeNext(ContentPreloader::onIdSystemContentError)
                .doOnComplete(() -> Log.d(TAG, "[preloadIdSystemContent] done"))
                .andThen(Observable.fromCallable(this::readFunStickerTemplates)
                        .<FunStickerMetadata.Template>flatMapIterable(Functions.identity())
                        .filter(template -> !TextUtils.isEmpty(template.guid))
                        .filter(this::shouldPreloadFunSticker)
                        .flatMapSingle(this::preloadFunStickerContent)
                        .toList().ignoreElement()
                        .onErrorResumeNext(ContentPreloader::onFunStickerContentError)
                        .doOnComplete(() -> Log.d(TAG, "[preloadFunStickerContent] done")))
                .andThen(Observable.defer(this::readSkus)
                        .flatMapSingle(this::preloadSku)
                        .toList()
                        .doOnSuccess(skus -> Log.d(TAG, "[preloadSku] success, preloaded size=" + skus.size()))
                        .ignoreElement()
                        .onErrorResumeNext(ContentPreloader::onSkuPreloadError)
                        .doOnComplete(ContentPreloader::onSkuPreloadComplete))
                .andThen(Completable.defer(this::preloadSkuSet)
                        .onErrorResumeNext(ContentPreloader::onSkuSetPreloadError)
                        .doOnComplete(() -> Log.d(TAG, "[preloadSkuSet] complete")))
                .andThen(Single.fromCallable(this::readLookMetadata)
                        .flatMapObservable(this::filterLooks)
                        .flatMapSingle(this::preloadLook)
                        .toList()
                        .doOnSuccess(looks -> Log.d(TAG, "[preloadLook] success, preloaded size=" + looks.size()))
                        .ignoreElement()
                        .onErrorResumeNext(ContentPreloader::onLookPreloadError)
                        .doOnComplete(ContentPreloader::onLookPreloadComplete))
                .andThen(Observable.fromArray(SkuBeautyMode.FeatureType.values())
                        .filter(featureType -> featureType != SkuBeautyMode.FeatureType.UNDEFINED)
                        .map(SkuBeautyMode.FeatureType::toString)
                        .concatMap(this::preloadMappingFile)
                        .toList()
                        .doOnSuccess((io.reactivex.functions.Consumer) ProductMappingUtility.updateConsumer)
                        .ignoreElement());
    }

    /**
     * If the listing is null, for example File.list on a missing folder, requireNonNull throws an
     * NPE carrying the path. onIdSystemContentError then swallows it and the stage is skipped.
     */
    private String[] listBuiltInComponents() throws IOException {
        return Objects.requireNonNull(fromLocalFolder ? new File(builtInPath).list()
                        : PfCommons.getApplicationContext().getAssets().list(builtInPath),
                "asset folder is invalid, path=" + builtInPath);
    }

    /**
     * Either a pattern-info row or a texture row counts as already present. Present ids are still
     * added to loadedComponentIds, so SKUs depending on them pass their pattern checks.
     */
    private boolean shouldPreloadIdSystemContent(final String componentId) {
        final SQLiteDatabase db = YMKDatabase.getReadableDatabase();
        if (PatternInfoDao.getById(db, componentId) == null && TextureDao.get(db, componentId) == null) {
            return true;
        }
        loadedComponentIds.add(componentId);
        Log.d(TAG, "[preloadIdSystemContent] pass already in database component, id=" + componentId);
        return false;
    }

    /**
     * The zip is expected at Built-in/<componentId>/content.zip. A failure becomes a success
     * carrying the id, so flatMapSingle keeps processing the remaining components.
     */
    private SingleSource<String> preloadBuiltInContent(final String componentId) {
        return Single.fromCallable(() -> preloadIdSystemContent(componentId,
                        IO.makeDirPrefix(builtInPath) + IO.makeDirPrefix(componentId) + "content.zip"))
                .onErrorResumeNext(e -> onIdSystemContentFailed(componentId, e));
    }

    /**
     * The cause is wrapped in ContentIssueException and the id is emitted, so the stage still
     * completes. The id is not added to loadedComponentIds.
     */
    private SingleSource<String> onIdSystemContentFailed(final String componentId, final Throwable e) {
        Log.e(TAG, "preload ID system content failed, id=" + componentId, e);
        callbackWrapper.put(componentId, new ContentIssueException(e));
        return Single.fromCallable(() -> componentId);
    }

    /**
     * Reached only for stage-wide errors such as an unreadable folder listing; completing here
     * lets the fun sticker stage still run.
     */
    private static CompletableSource onIdSystemContentError(final Throwable e) {
        Log.e(TAG, "preload ID system content error", e);
        return Completable.complete();
    }

    /**
     * Reads metadata.json from the quality-specific folder chosen in the constructor. A missing
     * file raises FileNotFoundException, which onFunStickerContentError logs in short form.
     */
    private Collection<FunStickerMetadata.Template> readFunStickerTemplates() throws IOException {
        final String metadataFilePath = funStickerPath + "metadata.json";
        Log.d(TAG, "[preloadFunStickerContent] read metadataFilePath=" + metadataFilePath);
        final String metadataJson = readText(metadataFilePath);
        final Collection<FunStickerMetadata.Template> templates =
                GsonHelper.GSON.fromJson(metadataJson, FunStickerMetadata.class).templates;
        Log.d(TAG, "[preloadFunStickerContent] parse templates, size=" + templates.size());
        return templates;
    }

    /**
     * Presence is decided by an IdSystem row with this guid. Present guids are recorded as loaded
     * so later checks treat them as available.
     */
    private boolean shouldPreloadFunSticker(final FunStickerMetadata.Template template) {
        final String guid = template.guid;
        if (!IdSystemDao.findByGuid(YMKDatabase.getReadableDatabase(), guid).isPresent()) {
            return true;
        }
        loadedComponentIds.add(guid);
        Log.d(TAG, "[preloadFunStickerContent] pass already in database component, id=" + guid);
        return false;
    }

    /**
     * The destination folder is resolved before the callable runs so the failure handler can
     * delete whatever was partly unpacked.
     */
    private SingleSource<String> preloadFunStickerContent(final FunStickerMetadata.Template template) {
        final String guid = template.guid;
        final File destinationFolder = IdSystemDataHelper.getIdSystemFile(guid);
        return Single.fromCallable(() -> copyFunStickerContent(guid, template, destinationFolder))
                .onErrorResumeNext(e -> onFunStickerContentFailed(destinationFolder, guid, e));
    }

    /**
     * The zip named by downloadURL is taken from the template's own folder and unpacked into the
     * ID-system folder. The template is then loaded and its version checked, and the record is
     * inserted in a transaction. The guid is marked loaded only after the insert, so a failure at
     * any step never reports the component as available.
     */
    private String copyFunStickerContent(
            final String componentId,
            final FunStickerMetadata.Template template,
            final File destinationFolder) throws Exception {
        Log.d(TAG, "[preloadFunStickerContent] copy component id=" + componentId);
        unzipComponent(IO.makeDirPrefix(funStickerPath) + IO.makeDirPrefix(componentId) + template.downloadURL,
                destinationFolder);
        Log.d(TAG, "[preloadFunStickerContent] validate version id=" + componentId);
        final FunStickerTemplate funStickerTemplate = TemplateLoader.loadFunStickerTemplate(componentId, false);
        // Throwing here sends control to onFunStickerContentFailed, which removes the unpacked
        // files of the unsupported template.
        if (!funStickerTemplate.isSupportedVersion()) {
            throw new FunStickerNotSupportedException("SDK supports version 5 but template \"" + componentId
                    + "\" is version " + funStickerTemplate.getVersion());
        }
        Log.d(TAG, "[preloadFunStickerContent] insert component id=" + componentId);
        final SQLiteDatabase db = YMKDatabase.getWritableDatabase();
        DBUtility.runInTransaction(db, () -> IdSystemDao.insert(db, new TemplateRecord(componentId)));
        loadedComponentIds.add(componentId);
        return componentId;
    }

    /**
     * Partly unpacked files are removed first. A FunStickerNotSupportedException is reported
     * unchanged so the caller can tell a version mismatch apart from other content issues, which
     * are wrapped.
     */
    private SingleSource<String> onFunStickerContentFailed(
            final File destinationFolder, final String componentId, final Throwable e) {
        FileUtils.deleteRecursive(destinationFolder);
        Log.e(TAG, "preload fun sticker content failed, id=" + componentId, e);
        if (e instanceof FunStickerNotSupportedException) {
            callbackWrapper.put(componentId, e);
        } else {
            callbackWrapper.put(componentId, new ContentIssueException(e));
        }
        return Single.fromCallable(() -> componentId);
    }

    /**
     * A missing file is logged with just the exception text; any other error is logged with its
     * stack trace. Both then complete so the SKU stage runs.
     */
    private static CompletableSource onFunStickerContentError(final Throwable e) {
        if (e instanceof FileNotFoundException) {
            Log.e(TAG, "preload fun sticker content error." + e);
        } else {
            Log.e(TAG, "preload fun sticker content error", e);
        }
        return Completable.complete();
    }

    /**
     * Cross-checks SKU_info.json against metadata.json. An id only in SKU_info is reported but has
     * nothing to preload. An id only in metadata is reported and skipped. The rest pass a version
     * filter and are emitted in the order given by ApplyEffectUtility.sortSkus.
     */
    private ObservableSource<SkuMetadata> readSkus() throws IOException, JSONException {
        final String versionFilePath = skuPath + "SKU_info.json";
        Log.d(TAG, "[preloadSku] read versionFilePath=" + versionFilePath);
        final String versionJson = readText(versionFilePath);
        final SkuVersions versions = GsonHelper.GSON.fromJson(versionJson, SkuVersions.class);
        Log.d(TAG, "[preloadSku] check versions, size=" + versions.skus.size());
        final String metadataFilePath = skuPath + "metadata.json";
        Log.d(TAG, "[preloadSku] read metadataFilePath=" + metadataFilePath);
        final String metadataJson = readText(metadataFilePath);
        final SkuCollectionResponse metadataParser = new SkuCollectionResponse(metadataJson);
        final Collection<SkuMetadata> skus = metadataParser.getSkus();
        final List<String> skuIds = FluentIterable.from(skus).transform(sku -> sku.skuGUID).toList();
        final Map<String, SkuVersions.SkuVersion> versionMap = new HashMap<>();
        // If a guid appears twice in SKU_info.json, the later entry overwrites the earlier one in
        // versionMap.
        for (final SkuVersions.SkuVersion version : versions.skus) {
            versionMap.put(version.guid, version);
            if (!skuIds.contains(version.guid)) {
                final String reason = "sku id=" + version.guid
                        + " only define in file SKU_info.json, also has to define in metadata.json!";
                Log.e(TAG, "[preloadSku] " + reason);
                callbackWrapper.put(version.guid, new ContentIssueException(reason));
            }
        }
        final List<SkuMetadata> validSkus = new ArrayList<>();
        for (final SkuMetadata sku : skus) {
            final SkuVersions.SkuVersion version = versionMap.get(sku.skuGUID);
            if (version == null) {
                final String reason = "sku id=" + sku.skuGUID
                        + " only define in file metadata.json, also has to define in SKU_info.json correctly!";
                Log.e(TAG, "[preloadSku] " + reason);
                callbackWrapper.put(sku.skuGUID, new ContentIssueException(reason));
                continue;
            }
            // Bounds are inclusive: makeupVer must lie in [1, max makeup version of the SKU type]
            // and skuFormatVer in [1, 4]. For example makeupVer 2.0 with a type maximum of 3.0 and
            // format 4.0 passes, while format 4.5 is dropped. Such SKUs are dropped without any
            // callback report.
            if (Float.compare(version.makeupVer, 1.0F) >= 0
                    && Float.compare(SkuBeautyMode.FeatureType.getMakeupVersion(sku.type), version.makeupVer) >= 0
                    && Float.compare(version.skuFormatVer, 1.0F) >= 0
                    && Float.compare(4.0F, version.skuFormatVer) >= 0) {
                validSkus.add(sku);
            }
        }
        Log.d(TAG, "[preloadSku] preload metadata size=" + metadataParser.getSkus().size()
                + ", after version filter size=" + validSkus.size());
        // Emission order here is the order in which SKUs are preloaded, because preloadSku does
        // not reorder them.
        return Observable.fromIterable(ApplyEffectUtility.sortSkus(validSkus));
    }

    /**
     * A thrown error becomes a reported ContentIssueException and the SKU is still emitted, so one
     * bad SKU does not stop the stage.
     */
    private SingleSource<SkuMetadata> preloadSku(final SkuMetadata sku) {
        Log.d(TAG, "[preloadSku] preload the new SKU, id=" + sku.skuGUID);
        return Single.fromCallable(() -> preloadSkuByProtocolMethod(sku))
                .onErrorResumeNext(e -> onSkuPreloadFailed(sku, e));
    }

    private SingleSource<SkuMetadata> onSkuPreloadFailed(final SkuMetadata sku, final Throwable e) {
        Log.e(TAG, "[preloadSku] failed, id=" + sku.skuGUID, e);
        callbackWrapper.put(sku.skuGUID, new ContentIssueException(e));
        return Single.just(sku);
    }

    /**
     * Handles stage-wide failures such as unreadable or malformed JSON, then completes so the SKU
     * set stage still runs.
     */
    private static CompletableSource onSkuPreloadError(final Throwable e) {
        if (e instanceof FileNotFoundException) {
            Log.e(TAG, "[preloadSku] error, please check json files format and void empty(null) item." + e);
        } else {
            Log.e(TAG, "[preloadSku] error, please check json files format and void empty(null) item", e);
        }
        return Completable.complete();
    }

    /**
     * The room folder is prepared and handed to createWithExtraInfo, then deleted right after that
     * call returns. Eyewear, ring/bracelet/watch and earrings each validate their patterns and
     * save on their own before returning. All other types fall through to the IDC component check
     * at the end. Every rejection is reported through callbackWrapper and the SKU is still
     * returned, so the stage counts it as processed.
     */
    private SkuMetadata preloadSkuByProtocolMethod(final SkuMetadata sku) throws IOException {
        Log.d(TAG, "[preloadSkuByProtocolMethod] sku id=" + sku.skuGUID);
        final String roomFolder = getRoomFolder(sku);
        final SkuDataForProtocol.ExtraInfoImageProcessor imageProcessor = this::copySkuExtraInfoImage;
        final SkuDataForProtocol skuDataForProtocol =
                SkuDataForProtocol.createWithExtraInfo(Collections.singleton(sku), imageSource, roomFolder, imageProcessor);
        if (roomFolder != null) {
            FileUtils.deleteRecursive(new File(roomFolder));
        }

        // Eyewear is dispatched by subType. An empty or unknown subType is only logged, with no
        // callback entry and no save.
        if (SkuTemplateUtils.toFeatureType(sku.type) == SkuBeautyMode.FeatureType.EYE_WEAR) {
            if (TextUtils.isEmpty(sku.subType)) {
                Log.e(TAG, "Skip empty sub type for eyewear SKU.");
                return sku;
            }
            if (ItemSubType.EYEWEAR_CUBE.getKey().equals(sku.subType)) {
                // skipIfNoContent is false here, so a missing content zip throws and is reported
                // by onSkuPreloadFailed. The unpacked folder is deleted once the templates are
                // parsed.
                final File skuContent = unzipSkuContent(sku, true, false);
                SkuDataForProtocol.parseEyewearTemplates(sku, skuDataForProtocol, skuContent);
                FileUtils.deleteRecursive(skuContent);
            } else if (ItemSubType.EYEWEAR_3D.getKey().equals(sku.subType)) {
                for (final SkuMetadata.SkuItem skuItem : sku.items) {
                    for (final com.renvivel.perfectlib.ph.template.makeup.MakeupItem pattern : skuItem.info.itemContent.patterns) {
                        if (TextUtils.isEmpty(pattern.attr_patternGuid)) {
                            final String reason = "No pattern GUID can be found in SKU '" + skuItem.itemGUID + "'";
                            Log.e(TAG, "[preloadSkuByProtocolMethod] " + reason);
                            callbackWrapper.put(sku.skuGUID, new ContentIssueException(reason));
                            return sku;
                        }
                        if (!loadedComponentIds.contains(pattern.attr_patternGuid)) {
                            final String reason = "preload sku failed, lack of pattern=" + pattern.attr_patternGuid
                                    + ", id=" + sku.skuGUID;
                            Log.e(TAG, "[preloadSkuByProtocolMethod] " + reason);
                            callbackWrapper.put(sku.skuGUID, new ContentIssueException(reason));
                            return sku;
                        }
                    }
                }
            } else {
                Log.e(TAG, "Skip unknown sub type '" + sku.subType + "' for eyewear SKU.");
                return sku;
            }
            // Reached only for cube and 3D eyewear, after every pattern check passed.
            skuDataForProtocol.saveToDatabase();
            return sku;
        }

        // For these types, a pattern missing from loadedComponentIds triggers reloadComponent with
        // the SKU's content zip. If the guid is then loaded, the check moves on to the next
        // pattern; otherwise the SKU is reported and nothing is saved.
        if (ImmutableList.of(SkuBeautyMode.FeatureType.RING, SkuBeautyMode.FeatureType.BRACELET,
                SkuBeautyMode.FeatureType.WATCH).contains(SkuTemplateUtils.toFeatureType(sku.type))) {
            for (final SkuMetadata.SkuItem skuItem : sku.items) {
                for (final com.renvivel.perfectlib.ph.template.makeup.MakeupItem pattern : skuItem.info.itemContent.patterns) {
                    if (TextUtils.isEmpty(pattern.attr_patternGuid)) {
                        final String reason = "No pattern GUID can be found in SKU '" + skuItem.itemGUID + "'";
                        Log.e(TAG, "[preloadSkuByProtocolMethod] " + reason);
                        callbackWrapper.put(sku.skuGUID, new ContentIssueException(reason));
                        return sku;
                    }
                    if (!loadedComponentIds.contains(pattern.attr_patternGuid)) {
                        final String reason = "preload sku failed, lack of pattern=" + pattern.attr_patternGuid
                                + ", id=" + sku.skuGUID;
                        Log.e(TAG, "[preloadSkuByProtocolMethod] " + reason);
                        final File contentZipFile = new File(IO.makeDirPrefix(skuPath) + sku.content_zip);
                        new File("");
                        Log.d(TAG, "try to reload " + contentZipFile.getAbsolutePath());
                        // Any exception from the reload propagates out of this method and is
                        // reported by onSkuPreloadFailed.
                        reloadComponent(pattern.attr_patternGuid, sku.content_zip);
                        if (loadedComponentIds.contains(pattern.attr_patternGuid)) {
                            Log.d(TAG, "Content zip of " + pattern.attr_patternGuid + "reloaded.");
                            continue;
                        }
                        callbackWrapper.put(sku.skuGUID, new ContentIssueException(reason));
                        return sku;
                    }
                }
            }
            skuDataForProtocol.saveToDatabase();
            return sku;
        }

        // Earrings list their pattern guids as plain strings in info.pattern instead of
        // itemContent.patterns, but follow the same check-then-reload rule.
        if (SkuTemplateUtils.toFeatureType(sku.type) == SkuBeautyMode.FeatureType.EARRINGS) {
            for (final SkuMetadata.SkuItem skuItem : sku.items) {
                for (final String patternGuid : skuItem.info.pattern) {
                    if (TextUtils.isEmpty(patternGuid)) {
                        final String reason = "No pattern GUID can be found in SKU '" + skuItem.itemGUID + "'";
                        Log.e(TAG, "[preloadSkuByProtocolMethod] " + reason);
                        callbackWrapper.put(sku.skuGUID, new ContentIssueException(reason));
                        return sku;
                    }
                    if (!loadedComponentIds.contains(patternGuid)) {
                        final String reason = "preload sku failed, lack of pattern=" + patternGuid
                                + ", id=" + sku.skuGUID;
                        Log.e(TAG, "[preloadSkuByProtocolMethod] " + reason);
                        Log.d(TAG, "try to reload "
                                + new File(IO.makeDirPrefix(skuPath) + sku.content_zip).getAbsolutePath());
                        reloadComponent(patternGuid, sku.content_zip);
                        if (loadedComponentIds.contains(patternGuid)) {
                            Log.d(TAG, "Content zip of " + patternGuid + " reloaded.");
                            continue;
                        }
                        callbackWrapper.put(sku.skuGUID, new ContentIssueException(reason));
                        return sku;
                    }
                }
            }
            skuDataForProtocol.saveToDatabase();
            return sku;
        }

        // Nail and eye-contact SKUs unpack their own content and register its pattern ids here.
        // Any other type goes straight to the component check below.
        if (SkuTemplateUtils.toFeatureType(sku.type) == SkuBeautyMode.FeatureType.NAIL) {
            preloadSkuTemplates(sku, skuDataForProtocol);
        } else if (SkuTemplateUtils.toFeatureType(sku.type) == SkuBeautyMode.FeatureType.EYE_CONTACT) {
            preloadEyeContactSku(sku, skuDataForProtocol);
        }
        // Only IDC and IDC_FILES components must be loaded. For example components A (IDC), B
        // (IDC_FILES) and C (another type) require just A and B. With no such components the check
        // passes and the SKU is saved.
        if (isDownloadComponentsIntact(FluentIterable.from(skuDataForProtocol.components)
                .filter(component -> component.getType() == SkuDataForProtocol.DownloadType.IDC
                        || component.getType() == SkuDataForProtocol.DownloadType.IDC_FILES)
                .transform(component -> component.getGuid())
                .toList())) {
            skuDataForProtocol.saveToDatabase();
        } else {
            final String reason = "preload sku failed, lack of download component, id=" + sku.skuGUID;
            Log.e(TAG, "[preloadSkuByProtocolMethod] " + reason);
            callbackWrapper.put(sku.skuGUID, new ContentIssueException(reason));
        }
        return sku;
    }

    /**
     * Used as SkuDataForProtocol.ExtraInfoImageProcessor through this::copySkuExtraInfoImage. The
     * checked IOException is rethrown through Unchecked.of.
     */
    private void copySkuExtraInfoImage(final String fileName, final String destinationFilePath) {
        try {
            copyComponentFile(skuPath, fileName, destinationFilePath);
        } catch (IOException e) {
            throw Unchecked.of(e);
        }
    }

    /**
     * Called through Completable.defer, so the JSON is read at subscription time and thrown errors
     * reach onSkuSetPreloadError. If any listed set has makeupVer outside [1, 4], the whole stage
     * completes without syncing any set, valid ones included. Otherwise every listed guid must
     * appear among the payloads before they are synced through TemplateLookup.
     */
    private CompletableSource preloadSkuSet() throws IOException {
        final String versionFilePath = skuSetPath + "SKU_SET_info.json";
        Log.d(TAG, "[preloadSkuSet] read versionFilePath=" + versionFilePath);
        final String versionJson = readText(versionFilePath);
        final SkuSetIds skuSetIds = GsonHelper.GSON.fromJson(versionJson, SkuSetIds.class);
        final List<String> skuSetGuids = new ArrayList<>();
        for (final SkuSetIds.SkuSetId skuSetId : skuSetIds.skuSets) {
            skuSetGuids.add(skuSetId.guid);
            if (Float.compare(skuSetId.makeupVer, 1.0F) < 0 || Float.compare(4.0F, skuSetId.makeupVer) < 0) {
                Log.d(TAG, "Version of skuSetID : " + skuSetId.guid + " is not supported.");
                return Completable.complete();
            }
        }
        final String metadataFilePath = skuSetPath + "metadata.json";
        Log.d(TAG, "[preloadSkuSet] read metadataFilePath=" + metadataFilePath);
        final String metadataJson = readText(metadataFilePath);
        // Each payload removes only one occurrence. If SKU_SET_info.json lists [A, A] and metadata
        // holds one A payload, [A] remains and the stage fails.
        final Collection<String> missingSkuSetIds = new ArrayList<>(skuSetGuids);
        final PayloadListResponse response = GsonHelper.GSON.fromJson(metadataJson, PayloadListResponse.class);
        for (final PayloadListResponse.SkuSetPayload skuSet : response.getPayloads()) {
            Log.d(TAG, "[queryAndSyncToDB] getSkuSetList::skuSetId=" + skuSet.skuSetId);
            missingSkuSetIds.remove(skuSet.skuSetId);
        }
        if (!missingSkuSetIds.isEmpty()) {
            Log.e(TAG, "[queryAndSyncToDB] Can't get these SKU sets=" + missingSkuSetIds);
            throw new RuntimeException("Can't get these SKU sets=" + missingSkuSetIds);
        }
        return TemplateLookup.lookup.syncTemplates(response.getPayloads(), true);
    }

    /**
     * Logs and completes so a broken SKU set folder does not block the look stage.
     */
    private static CompletableSource onSkuSetPreloadError(final Throwable e) {
        if (e instanceof FileNotFoundException) {
            Log.e(TAG, "[preloadSkuSet] error, please check json files format and void empty(null) item." + e);
        } else {
            Log.e(TAG, "[preloadSkuSet] error, please check json files format and void empty(null) item", e);
        }
        return Completable.complete();
    }

    /**
     * Builds the map of looks that pass the version check, keyed by guid. Ids only in
     * LOOK_info.json are not reported, unlike the SKU stage. Looks only in metadata.json are
     * reported and skipped.
     */
    private Map<String, MakeupItem> readLookMetadata() throws IOException, JSONException {
        final String versionFilePath = lookPath + "LOOK_info.json";
        Log.d(TAG, "[preloadLook] read versionFilePath=" + versionFilePath);
        final String versionJson = readText(versionFilePath);
        final LookVersions versions = GsonHelper.GSON.fromJson(versionJson, LookVersions.class);
        Log.d(TAG, "[preloadLook] check versions, size=" + versions.looks.size());
        final String metadataFilePath = lookPath + "metadata.json";
        Log.d(TAG, "[preloadLook] read metadataFilePath=" + metadataFilePath);
        final String metadataJson = readText(metadataFilePath);
        final List<MakeupItem> looks = new MakeupItemListResponse(metadataJson).getItems();
        // Collecting from a synchronous fromIterable makes blockingGet return at once. A duplicate
        // guid keeps its last version.
        final Map<String, Float> versionMap = Observable.fromIterable(versions.looks)
                .collect(() -> new HashMap<String, Float>(),
                        (map, version) -> map.put(version.guid, version.makeupVer))
                .blockingGet();
        final HashMap<String, MakeupItem> metadataMap = new HashMap<>();
        for (final MakeupItem look : looks) {
            final String lookId = look.getGuid();
            final Float lookVersion = versionMap.get(look.getGuid());
            if (lookVersion == null) {
                final String reason = lookId
                        + " is only defined in metadata.json, also has to be defined in LOOK_info.json!";
                Log.e(TAG, "[preloadLook] " + reason);
                callbackWrapper.put(lookId, new ContentIssueException(reason));
                continue;
            }
            final float currentVersion;
            // The type picks the highest supported version and matches ignoring case. Types other
            // than NailLook, Look, Earrings and EyeWear are dropped without a report.
            if ("NailLook".equalsIgnoreCase(look.getType())) {
                currentVersion = 15.0F;
            } else if ("Look".equalsIgnoreCase(look.getType()) || "Earrings".equalsIgnoreCase(look.getType())
                    || "EyeWear".equalsIgnoreCase(look.getType())) {
                currentVersion = TemplateUtils.MAKEUP_VERSION;
            } else {
                continue;
            }
            // For example a NailLook with makeupVer 16 against the limit of 15 is rejected with
            // LookNotSupportedException.
            putValidMetadata(metadataMap, look, lookVersion, Float.valueOf(currentVersion));
        }
        return metadataMap;
    }

    /**
     * Splits the map into reference elements (types other than Look and NailLook) and looks. A
     * look is rejected if any referenced id is not among the version-filtered metadata. A look is
     * preloaded only when it is newer than the stored copy; its old cached data is cleared first.
     */
    private ObservableSource<MakeupItem> filterLooks(final Map<String, MakeupItem> metadataMap) {
        final List<MakeupItem> referenceElementList = new ArrayList<>();
        final List<MakeupItem> lookList = new ArrayList<>();
        for (final MakeupItem metadata : metadataMap.values()) {
            if (!"Look".equalsIgnoreCase(metadata.getType()) && !"NailLook".equalsIgnoreCase(metadata.getType())) {
                // Reference ids are added before any download, whether new or already stored, so
                // looks preloaded in this run can already see them as loaded.
                loadedComponentIds.add(metadata.getGuid());
                if (MakeupItemDao.get(YMKDatabase.getReadableDatabase(), metadata.getGuid()) == null) {
                    referenceElementList.add(metadata);
                    continue;
                }
                Log.d(TAG, "[preloadLook] pass already in database reference_element, id=" + metadata.getGuid());
            } else {
                if (!isReferenceElementIdIntegrity(metadata.getItems(), metadataMap)) {
                    final String reason = "preload failed, lack of reference_element, id=" + metadata.getGuid();
                    Log.e(TAG, reason);
                    callbackWrapper.put(metadata.getGuid(), new ContentIssueException(reason));
                    continue;
                }
                // For example a lastModified of 200 against a stored 100 clears the cache and
                // preloads again; equal values skip the look.
                if (metadata.getLastModified() > LookHandler.getLastModified(metadata)) {
                    CacheCleaner.deleteById(metadata.getGuid(), true);
                    lookList.add(metadata);
                    continue;
                }
                Log.d(TAG, "[preloadLook] pass already in database look, id=" + metadata.getGuid());
            }
        }
        Log.d(TAG, "[preloadLook] preload referenceElementList.size()=" + referenceElementList.size()
                + ", lookList.size()=" + lookList.size());
        // reference elements go before the looks that use them
        final Collection<MakeupItem> preloadList = new ArrayList<>(referenceElementList);
        preloadList.addAll(lookList);
        return Observable.fromIterable(preloadList);
    }

    /**
     * Single.defer delays the file copy until subscription. After a successful install the copied
     * zip is removed and the metadata saved. Any error is reported and the look is emitted anyway.
     */
    private SingleSource<MakeupItem> preloadLook(final MakeupItem look) {
        return Single.defer(() -> downloadLook(look))
                .map(zipFile -> onLookDownloaded(look, zipFile))
                .onErrorResumeNext(e -> onLookPreloadFailed(look, e));
    }

    /**
     * The zip named by the last segment of the download URL is copied from LOOK/<guid>/ into the
     * look's files folder. LookDownloader then processes that local copy, and the look row is
     * inserted after it succeeds. The monitor is given the copied file's length as its size.
     */
    private SingleSource<File> downloadLook(final MakeupItem look) throws IOException {
        Log.d(TAG, "[preloadLook] id=" + look.getGuid());
        final String zip = getLastPathSegment(look.getDownloadUrl());
        final String destinationFilePath = DownloadFolderHelper.getFilesFolderPath(look) + "/" + zip;
        copyComponentFile(lookPath + look.getGuid() + "/", zip, destinationFilePath);
        final File zipFile = new File(destinationFilePath);
        return LookDownloader.Builder.create(look, zipFile)
                .setIsLook("Look".equalsIgnoreCase(look.getType()))
                .setDownloadKey(DownloadKey.Guid.make(look.getGuid()))
                .setMonitor(DownloadStateMonitors.createDownloadLookMonitor(
                        MCSDKDownloadLookEvent.Source.CAM, look.getGuid(), zipFile.length()))
                .setLoadedComponentIds(loadedComponentIds)
                .build()
                .toSingle()
                .map(result -> insertLook(look, zipFile))
                .doOnError(e -> onLookDownloadError(look));
    }

    /**
     * The row is keyed by look.getKey(). The zip is passed through so the next map step can delete
     * it.
     */
    private static File insertLook(final MakeupItem look, final File zipFile) {
        MakeupDao.insert(YMKDatabase.getWritableDatabase(), look.getKey(), look);
        return zipFile;
    }

    private void onLookDownloadError(final MakeupItem look) {
        if (!"Look".equalsIgnoreCase(look.getGuid())) {
            loadedComponentIds.remove(look.getGuid());
        }
    }

    /**
     * Runs only on success, so on failure the copied zip stays where downloadLook put it.
     */
    private static MakeupItem onLookDownloaded(final MakeupItem look, final File zipFile) {
        FileUtils.deleteRecursive(zipFile);
        LookHandler.saveLookMetadata(look);
        return look;
    }

    /**
     * The failure is wrapped in ContentIssueException and the look is emitted, so the remaining
     * looks still run.
     */
    private SingleSource<MakeupItem> onLookPreloadFailed(final MakeupItem look, final Throwable e) {
        Log.e(TAG, "[preloadLook] failed, id=" + look.getGuid(), e);
        callbackWrapper.put(look.getGuid(), new ContentIssueException(e));
        return Single.just(look);
    }

    /**
     * Logs stage-wide look failures and completes so the mapping tables are still loaded.
     */
    private static CompletableSource onLookPreloadError(final Throwable e) {
        if (e instanceof FileNotFoundException) {
            Log.e(TAG, "[preloadLook] error, please check json files format and void empty(null) item." + e);
        } else {
            Log.e(TAG, "[preloadLook] error, please check json files format and void empty(null) item", e);
        }
        return Completable.complete();
    }

    /**
     * A missing or non-file mapping source gives an empty Observable, so that feature type adds
     * nothing to the collected list. Parse failures are also turned into empty results by
     * onMappingFileFailed.
     */
    private ObservableSource<Pair> preloadMappingFile(final String featureType) {
        final Callable<Reader> readerCallable;
        if (fromLocalFolder) {
            final File mappingFile = new File(mappingPath, featureType + ".json");
            if (!mappingFile.exists()) {
                Log.d(TAG, "Feature type \"" + featureType + "\" isn't existed.");
                return Observable.empty();
            }
            if (!mappingFile.isFile()) {
                Log.d(TAG, "Mapping file isn't a file. path=" + mappingFile);
                return Observable.empty();
            }
            readerCallable = () -> openFileReader(mappingFile);
        } else {
            final String assetPath = mappingPath + featureType + ".json";
            InputStream inputStream = null;
            try {
                inputStream = Apk.openAsset(PfCommons.getApplicationContext(), assetPath);
            } catch (Throwable t) {
                Log.d(TAG, "Mapping file isn't existed or isn't a file. path=" + assetPath);
                return Observable.empty();
            } finally {
                // closeQuietly accepts null, which covers the case where openAsset threw before
                // assigning the stream.
                Closeables.closeQuietly(inputStream);
            }
            readerCallable = () -> openAssetReader(assetPath);
        }
        return Single.fromCallable(() -> parseMappingFile(readerCallable, featureType)).toObservable()
                .onErrorResumeNext((Throwable e) -> onMappingFileFailed(featureType, e));
    }

    /**
     * try-with-resources closes the reader even when Gson throws. The result is paired with its
     * feature type, for example ("NAIL", result).
     */
    private static Pair parseMappingFile(final Callable<Reader> readerCallable, final String featureType)
            throws Exception {
        final SdkResponse response;
        try (Reader reader = readerCallable.call()) {
            response = GsonBaseResponse.GSON.fromJson(reader, SdkResponse.class);
        }
        Log.d(TAG, "Feature type \"" + featureType + "\" mapping file preloaded.");
        return Pair.create(featureType, response.getResult());
    }

    private static ObservableSource<Pair> onMappingFileFailed(final String featureType, final Throwable e) {
        Log.e(TAG, "Preload mapping table failed. type=" + featureType, e);
        return Observable.empty();
    }

    /**
     * If the FileReader constructor throws, fileReader is still null and closeQuietly ignores it.
     * The error is rethrown unchecked so it fits the Callable used by parseMappingFile.
     */
    private static Reader openFileReader(final File file) {
        FileReader fileReader = null;
        try {
            fileReader = new FileReader(file);
            return new BufferedReader(fileReader);
        } catch (Throwable t) {
            Closeables.closeQuietly(fileReader);
            throw Unchecked.of(t);
        }
    }

    /**
     * The InputStreamReader uses the platform default charset, which is UTF-8 on Android.
     */
    private static Reader openAssetReader(final String assetPath) {
        InputStream inputStream = null;
        try {
            inputStream = Apk.openAsset(PfCommons.getApplicationContext(), assetPath);
            return new BufferedReader(new InputStreamReader(inputStream));
        } catch (Throwable t) {
            Closeables.closeQuietly(inputStream);
            throw Unchecked.of(t);
        }
    }

    /**
     * Gson target for SKU_info.json. A missing numeric key leaves 0.0, which fails the lower bound
     * of 1 in readSkus.
     */
    static final class SkuVersions {
        List<SkuVersion> skus;
        static final class SkuVersion {
            String guid;
            float makeupVer;
            float skuFormatVer;
        }
    }

    /**
     * Gson target for SKU_SET_info.json. A set missing makeupVer reads as 0.0 and cancels the
     * whole SKU set stage.
     */
    static final class SkuSetIds {
        List<SkuSetId> skuSets;
        static final class SkuSetId {
            String guid;
            float makeupVer;
        }
    }

    /**
     * Gson target for LOOK_info.json, turned into a guid-to-version map by readLookMetadata.
     */
    static final class LookVersions {
        List<LookVersion> looks;
        static final class LookVersion {
            String guid;
            float makeupVer;
        }
    }

    /**
     * When a key is absent from the JSON, the defaults stay in place: templates stays an empty
     * list and guid stays "", which the guid filter in preloadContents drops.
     */
    static final class FunStickerMetadata {
        final List<Template> templates = Collections.emptyList();
        static final class Template {
            final String guid;
            final String downloadURL;

            Template() {
                guid = "";
                downloadURL = "";
            }
        }
    }

    /**
     * Copies SKU/<guid>/<last segment of content_zip> to the CONTENT_ZIP destination and installs
     * it through SkuResult.ContentZip. It returns the unpacked folder. An empty content_zip copies
     * nothing, so the existence check fails with IllegalStateException. Only the nail path passes
     * skipIfNoContent true, which turns a missing source into null.
     */
    private File unzipSkuContent(final SkuMetadata sku, final boolean isEyeContactSku, final boolean skipIfNoContent)
            throws IOException {
        final String skuPath = IO.makeDirPrefix(this.skuPath) + IO.makeDirPrefix(sku.skuGUID);
        final String zip = getLastPathSegment(sku.content_zip);
        final String destinationPath = DownloadFolderHelper.getDestinationFilePath(
            SkuPathResolver.resolve(sku, PathType.CONTENT_ZIP)
        );
        try {
            copyComponentFile(skuPath, zip, destinationPath);
        } catch (FileNotFoundException e) {
            if (skipIfNoContent) {
                Log.e(TAG, "content zip is not in asset folder. SKU guid=" + sku.skuGUID);
                return null;
            } else {
                throw e;
            }
        }
        final File skuContentZipFile = new File(destinationPath);
        if (!skuContentZipFile.exists()) {
            throw new IllegalStateException("No content ZIP. SKU guid=" + sku.skuGUID);
        }

        // unzip the copied SKU content ZIP file.
        final SkuResult.ContentZip skuContentBuilder = new SkuResult.ContentZip(sku, isEyeContactSku);
        Preconditions.checkState(skuContentBuilder.isReady());
        skuContentBuilder.install(true);
        final File skuContent = new File(skuContentBuilder.getDestinationPath());
        if (!skuContent.exists()) {
            throw new IllegalStateException("Content ZIP file unzip failed. SKU guid=" + sku.skuGUID);
        }
        return skuContent;
    }

    /**
     * For example "dir/sub/c.zip" gives "c.zip". A value without a slash comes back whole because
     * lastIndexOf returns -1. Null or empty gives "".
     */
    static String getLastPathSegment(final String zipUrl) {
        if (TextUtils.isEmpty(zipUrl)) {
            return "";
        }
        return zipUrl.substring(zipUrl.lastIndexOf("/") + 1);
    }

    /**
     * In local mode a missing file raises FileNotFoundException from FileInputStream. In asset
     * mode errors come from Apk.openAsset.
     */
    final String readText(final String filePath) throws IOException {
        final InputStream inputStream = fromLocalFolder ? new FileInputStream(filePath) :
                Apk.openAsset(PfCommons.getApplicationContext(), filePath);
        return FileUtils.readText(inputStream);
    }

    /**
     * Unpacks the zip into the ID-system data folder under the component id and loads
     * makeup_template.xml as a DOWNLOAD source. The templates and the IdSystem record are inserted
     * in one DBUtility.runInTransaction call. The id is marked loaded only after that, so any
     * thrown step leaves it unloaded. reloadComponent reuses this for patterns bundled in SKU
     * zips.
     */
    private String preloadIdSystemContent(
            final String componentId, final String componentZipFilePath) throws IOException {
        Log.d(TAG, "[preloadIdSystemContent] copy component id=" + componentId);

        final File destinationFolderPath =
                new File(DownloadFolderHelper.getIdSystemDataPath(), componentId);
        unzipComponent(componentZipFilePath, destinationFolderPath);
        Log.d(TAG, "[preloadIdSystemContent] unzip from " + componentZipFilePath);
        Log.d(TAG, "[preloadIdSystemContent] to " + destinationFolderPath);

        Log.d(TAG, "[preloadIdSystemContent] parse and insert component id=" + componentId);
        final String idsystemFolderPath =
                IO.makeDirPrefix(destinationFolderPath.getAbsolutePath());
        final TemplateUtils.TemplateEntry makeupTemplates = TemplateUtils.loadTemplate(
                idsystemFolderPath,
                "makeup_template.xml",
                YMKPrimitiveData.SourceType.DOWNLOAD, null, null);

        final SQLiteDatabase db = YMKDatabase.getWritableDatabase();

        DBUtility.runInTransaction(db, () -> {
            TemplateUtils.insertTemplate(makeupTemplates);
            IdSystemDao.insert(YMKDatabase.getWritableDatabase(), new TemplateRecord(componentId));
        });

        loadedComponentIds.add(componentId);
        return componentId;
    }

    private static void onLookPreloadComplete() throws Exception {
        Log.d(TAG, "[preloadLook] complete");
    }

    /**
     * Nail path: a missing content zip returns quietly, leaving the later IDC check to decide the
     * SKU's fate. Template records are merged into skuDataForProtocol and their guids registered
     * as loaded. The unpacked folder is kept only when at least one record was found.
     */
    private void preloadSkuTemplates(final SkuMetadata sku, final SkuDataForProtocol skuDataForProtocol)
            throws IOException {
        boolean skuOperation = false;

        final File skuContent = unzipSkuContent(sku, false, true);
        if (skuContent == null) {
            return;
        }

        // parse content template
        final TemplateUtils.TemplateEntry makeupTemplateEntry = TemplateUtils.loadTemplate(
                IO.makeDirPrefix(skuContent.getAbsolutePath()),
                "makeup_template.xml",
                YMKPrimitiveData.SourceType.SKU, null, sku);
        SkuDataForProtocol.mergeTemplate(sku, skuDataForProtocol, makeupTemplateEntry);

        // add into loadedComponentIds set
        for (final PatternRecord record : makeupTemplateEntry.getRecords()) {
            final String componentId = record.getGuid();
            loadedComponentIds.add(componentId);
            skuOperation = true;
        }

        // clean the unzipped folder when it holds no template records
        if (!skuOperation) {
            FileUtils.deleteRecursive(skuContent);
        }
    }

    /**
     * The same zip path is read as a File in local mode or opened as an asset stream otherwise.
     */
    private void unzipComponent(
            final String componentZipFilePath, final File destinationFolderPath) throws IOException {
        if (fromLocalFolder) {
            UnzipHelper.unzip(new File(componentZipFilePath), destinationFolderPath);
        } else {
            final InputStream inputStream = Apk.openAsset(PfCommons.getApplicationContext(), componentZipFilePath);
            UnzipHelper.unzip(inputStream, destinationFolderPath);
        }
    }

    /**
     * An empty file name copies nothing and returns normally, which is why callers check that the
     * destination exists afterwards. Parent folders are created first. A destination path without
     * a parent fails the checkNotNull.
     */
    private void copyComponentFile(
            final String assetsFolderPath,
            final String componentFileName,
            final String destinationFilePath) throws IOException {
        if (TextUtils.isEmpty(componentFileName)) {
            return;
        }

        final File destinationZipFile = new File(destinationFilePath);
        Preconditions.checkNotNull(destinationZipFile.getParentFile()).mkdirs();
        if (fromLocalFolder) {
            FileUtils.copy(new File(assetsFolderPath, componentFileName), destinationZipFile);
        } else {
            final String path = IO.makeDirPrefix(assetsFolderPath) + componentFileName;
            copyAssetFile(path, destinationFilePath);
        }
    }

    private static void onSkuPreloadComplete() throws Exception {
        Log.d(TAG, "[preloadSku] complete");
    }

    /**
     * Inclusive range [1, currentVer]: with currentVer 15, versions 1 and 15 are kept, while 0.5
     * or 15.5 are reported as LookNotSupportedException. The Float arguments are unboxed, so
     * readLookMetadata filters out null versions before calling.
     */
    final void putValidMetadata(
        final Map<String, MakeupItem> metadataMap, final MakeupItem metadata, final Float metadataVer, final Float currentVer) {
        final String GUID = metadata.getGuid();
        if (Float.compare(metadataVer, 1.0F) >= 0 && Float.compare(currentVer, metadataVer) >= 0) {
            metadataMap.put(GUID, metadata);
        } else {
            final String reason = GUID + " makeupVer is " + metadataVer + ", it's out of version, current is " + currentVer;
            Log.e(TAG, "[putValidMetadata] " + reason);
            callbackWrapper.put(GUID, new LookNotSupportedException(reason));
        }
    }

    /**
     * Every id is checked instead of stopping at the first miss, so each missing component is
     * logged. An empty iterable returns true.
     */
    final boolean isDownloadComponentsIntact(final Iterable<String> downloadComponentIds) {
        Log.d(TAG, "[isDownloadComponentsIntact] check component available");
        boolean isIntact = true;
        for (final String componentId : downloadComponentIds) {
            if (!loadedComponentIds.contains(componentId)) {
                isIntact = false;
                Log.e(TAG, "[isDownloadComponentsIntact] lack of component id=" + componentId);
            }
        }

        return isIntact;
    }

    /**
     * Checks references against the version-filtered metadata map, not the database, so a
     * reference dropped by the version check also rejects the look.
     */
    private static boolean isReferenceElementIdIntegrity(
        final Iterable<MakeupItem.ItemRef> referenceMakeupElements,
        final Map<String, MakeupItem> metadataMap) {
        boolean isIntact = true;
        for (final MakeupItem.ItemRef referenceItem : referenceMakeupElements) {
            if (!metadataMap.containsKey(referenceItem.id)) {
                isIntact = false;
                Log.e(TAG, "[isReferenceElementIdIntegrity] lack of element id=" + referenceItem.id);
            }
        }
        return isIntact;
    }

    /**
     * The output stream is closed in its own finally and the input is closed on both paths. Any
     * failure is logged and rethrown through Unchecked.of.
     */
    private static void copyAssetFile(final String assetsFilePath, final String destinationFilePath) {
        InputStream inputStream = null;
        try {
            inputStream = Apk.openAsset(PfCommons.getApplicationContext(), assetsFilePath);
            final OutputStream outputStream = new FileOutputStream(destinationFilePath);
            try {
                ByteStreams.copy(inputStream, outputStream);
            } finally {
                outputStream.close();
            }
            inputStream.close();
        } catch (Throwable e) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable ignore) {
                }
            }
            Log.e(TAG, "Copy asset files failed, file=" + assetsFilePath, e);
            throw Unchecked.of(e);
        }
    }

    /**
     * Only the FILE image source prepares rooms. The room zip is copied and installed through
     * SkuResult.ImageZip, and its destination is returned. Any failure, or a zip that was never
     * copied, yields null, so the SKU is preloaded without room images.
     */
    final String getRoomFolder(final SkuMetadata sku) {
        if (imageSource == Configuration.ImageSource.FILE) {
            // preload rooms
            try {
                final String skuPath = IO.makeDirPrefix(this.skuPath) + IO.makeDirPrefix(sku.skuGUID);
                final String zip = getLastPathSegment(sku.sku_images_room_zip);
                final String destinationFilePath =
                        DownloadFolderHelper.getDestinationFilePath(
                                SkuPathResolver.resolve(sku, PathType.IMAGE_ZIP));
                copyComponentFile(skuPath, zip, destinationFilePath);
                final File destinationZipFile = new File(destinationFilePath);
                if (destinationZipFile.exists()) {
                    final SkuResult.ImageZip handle = new SkuResult.ImageZip(sku, true);
                    Preconditions.checkState(handle.isReady());
                    handle.install(true);
                    return handle.getDestinationPath();
                }
            } catch (Throwable t) {
                Log.d(TAG, "[getRoomFolder] failed. id=" + sku.skuGUID);
            }
        }
        return null;
    }

    /**
     * skipIfNoContent is false, so a missing zip throws. After parsing, each pattern's attr_guid
     * is registered as loaded, with a null pattern list treated as empty. The unpacked folder is
     * then deleted.
     */
    private void preloadEyeContactSku(final SkuMetadata sku, final SkuDataForProtocol skuDataForProtocol) throws IOException {
        final File skuContent = unzipSkuContent(sku, true, false);

        SkuDataForProtocol.parseEyeContactTemplates(sku, skuDataForProtocol, skuContent);

        // add into loadedComponentIds set
        for (final SkuMetadata.SkuItem skuItem : sku.items) {
            for (final com.renvivel.perfectlib.ph.template.makeup.MakeupItem record : MoreCollections.nullToEmpty(skuItem.info.itemContent.patterns)) {
                final String componentId = record.attr_guid;
                loadedComponentIds.add(componentId);
            }
        }

        // clean sku downloads resource folder
        FileUtils.deleteRecursive(skuContent);
    }

    /**
     * Treats a SKU's content zip as an ID-system component. The path is resolved against skuPath
     * itself, not the per-SKU subfolder used by unzipSkuContent. Success marks componentId loaded
     * through preloadIdSystemContent, and failures propagate to the caller.
     */
    private void reloadComponent(String componentId, String path) throws IOException {
        Log.d(TAG, "reloading ");
        final String componentZipFilePath = IO.makeDirPrefix(skuPath) + path;
        preloadIdSystemContent(componentId, componentZipFilePath);
    }

}
