/*
 * Gathers, for a batch of SKU metadata, everything needed to store those SKUs locally. This covers
 * template entries built from palettes, patterns and colors, image records, background info, and
 * the set of download components each SKU must wait for. buildProtocol walks the SKUs once under
 * the instance lock and fills multimaps that link each SKU to component GUIDs in both directions.
 * As components download, callers report each success to releaseSkusFor, which returns the SKUs
 * whose last outstanding component just finished, and each failure to removeSkusFor, which drops
 * the SKUs that depended on it. saveToDatabase then writes SKUs, backgrounds, templates, pattern
 * links and image records in one transaction. Four DownloadComponent classes fetch an image,
 * per-color data, pattern files or a content ZIP, while the eyewear and eye contact parsers copy
 * pattern textures out of an unpacked SKU directory.
 */
package com.renvivel.perfectlib;

import android.text.TextUtils;

import com.renvivel.common.debug.PerformanceCounter;
import com.renvivel.common.gson.GsonHelper;
import com.renvivel.common.io.IO;
import com.renvivel.common.network.DownloadHandle;
import com.renvivel.common.network.DownloadKey;
import com.renvivel.common.network.DownloadTaskHelper;
import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.utility.FileUtils;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.exceptions.ContentIssueException;
import com.renvivel.perfectlib.exceptions.IdSystemDataNotFoundException;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.hc.database.ymk.downloadimage.DownloadImageDao;
import com.renvivel.perfectlib.hc.database.ymk.downloadimage.DownloadImageInfo;
import com.renvivel.perfectlib.hc.kernelctrl.networktaskmanager.DownloadImageHelper;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.ph.database.ymk.background.BackgroundInfo;
import com.renvivel.perfectlib.ph.database.ymk.background.BackgroundInfoDao;
import com.renvivel.perfectlib.ph.database.ymk.idsystem.IdSystemDao;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuDbHelper;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.DownloadTarget;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.IdSystemDataHelper;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.NetworkTaskConfig;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.SkuListResponse;
import com.renvivel.perfectlib.ph.kernelctrl.sku.RoomFolderPaths;
import com.renvivel.perfectlib.ph.kernelctrl.sku.SkuManager;
import com.renvivel.perfectlib.ph.kernelctrl.sku.SkuPathResolver;
import com.renvivel.perfectlib.ph.template.PatternTemplate;
import com.renvivel.perfectlib.ph.template.RoomJson;
import com.renvivel.perfectlib.ph.template.SkuTemplateUtils;
import com.renvivel.perfectlib.ph.template.TemplateRecord;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.renvivel.perfectlib.ph.template.makeup.IdcEntry;
import com.renvivel.perfectlib.ph.template.makeup.IdcPalette;
import com.renvivel.perfectlib.ph.template.makeup.MakeupItem;
import com.renvivel.perfectlib.ph.utility.networkcache.NetworkRequests;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.DownloadFolderHelper;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.download.DownloadStateMonitors;
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.DownloadPriority;
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.GsonBaseResponse;
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.NetworkTaskManagerHolder;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.renvivel.perfectlib.ymk.model.SkuBeautyMode;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Multimap;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.Sets;
import com.google.common.io.Files;
import com.google.gson.JsonObject;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class SkuDataForProtocol
{
    /**
     * Timing counters for the build and save phases; saveToDatabase starts the step counters
     * around its individual write loops and the total counter around the whole call.
     */
    private static final PerformanceCounter collectDataCounter = PerformanceCounter.createIf(false, "SkuDataForProtocol::collectData");
    private static final PerformanceCounter insertToDbTotalCounter = PerformanceCounter.createIf(false, "SkuDataForProtocol::insertToDb::total");
    static final PerformanceCounter insertToDbStep1Counter = PerformanceCounter.createIf(false, "SkuDataForProtocol::insertToDb::1");
    static final PerformanceCounter insertToDbStep2Counter = PerformanceCounter.createIf(false, "SkuDataForProtocol::insertToDb::2");
    static final PerformanceCounter insertToDbStep3Counter = PerformanceCounter.createIf(false, "SkuDataForProtocol::insertToDb::3");
    static final PerformanceCounter insertToDbStep4Counter = PerformanceCounter.createIf(false, "SkuDataForProtocol::insertToDb::4");
    static final PerformanceCounter insertToDbStep5Counter = PerformanceCounter.createIf(false, "SkuDataForProtocol::insertToDb::5");
    static final PerformanceCounter insertToDbStep6Counter = PerformanceCounter.createIf(false, "SkuDataForProtocol::insertToDb::6");
    private static final PerformanceCounter insertToDbStep7Counter = PerformanceCounter.createIf(false, "SkuDataForProtocol::insertToDb::7");

    /**
     * Feature-type strings whose SKU items list pattern GUIDs directly in skuItem.info.pattern;
     * collectPatterns compares sku.type against this list.
     */
    private static final List<String> earringTypes = Collections.singletonList(SkuBeautyMode.FeatureType.EARRINGS.toString());

    /**
     * Guards the multimaps and the completed set below, which are not thread-safe collections;
     * every instance method and the whole of buildProtocol hold it while reading or changing them.
     */
    private final Object lock = new Object();

    /**
     * SKU GUIDs in the order buildProtocol accepted them; saveToDatabase iterates this queue and
     * skips ids whose metadata removeSkusFor has since dropped from skuDataMap.
     */
    final Queue<String> skuGuidQueue = new LinkedBlockingQueue<>();

    /**
     * Accepted SKU metadata keyed by skuGUID; removeSkusFor deletes entries here, and
     * saveToDatabase saves only SKUs still present.
     */
    final Map<String, SkuMetadata> skuDataMap = new ConcurrentHashMap<>();

    /**
     * Template entries per SKU GUID. ArrayListMultimap keeps every put, so one SKU can hold
     * several entries, including the same builder added once per color record by collectPatterns.
     */
    final Multimap<String, TemplateUtils.TemplateEntry> templateMultimap = ArrayListMultimap.create();

    /**
     * SKU GUID to the GUIDs of components it still waits for; releaseSkusFor shrinks these sets,
     * and an empty set means the SKU is ready. Being a set multimap, a GUID added twice for one
     * SKU counts once.
     */
    private final SetMultimap<String, String> skuComponentMultimap = HashMultimap.create();
    /**
     * Reverse of skuComponentMultimap: component GUID to the SKUs waiting on it, used to find the
     * affected SKUs when a component finishes or fails.
     */
    private final SetMultimap<String, String> componentSkuMultimap = HashMultimap.create();

    /**
     * Pairs of pattern or color GUID and SKU GUID; saveToDatabase writes each pair as a
     * TemplateRecord.
     */
    final Multimap<String, String> patternSkuMultimap = HashMultimap.create();

    /**
     * Background info keyed by its own guid, so SKUs sharing one background store it once, and the
     * last SKU processed wins.
     */
    final Map<String, BackgroundInfo> backgroundInfoMap = new ConcurrentHashMap<>();

    /**
     * Concurrent backing set for download components. The component classes here do not override
     * equals, so membership is by identity, and callers avoid duplicates through
     * componentSkuMultimap or processedPatternGuids checks.
     */
    private final Set<DownloadComponent> componentSet = Collections.newSetFromMap(new ConcurrentHashMap<DownloadComponent, Boolean>());

    /**
     * Read-only view of componentSet handed to package callers that run the downloads.
     */
    final Set<DownloadComponent> components = Collections.unmodifiableSet(componentSet);

    /**
     * Image URL to every record builder for that URL, possibly from several SKUs; Image downloads
     * fill path and size into all of them, and saveToDatabase builds and stores each one.
     */
    final Multimap<String, DownloadImageInfo.Builder> imageBuilderMultimap = ArrayListMultimap.create();

    /**
     * Pattern GUIDs that already have an IdSystemContentZip component in this batch, so each GUID
     * gets one component while patternSkuMultimap still records every SKU that uses it.
     */
    private final Set<String> processedPatternGuids = Sets.newConcurrentHashSet();

    /**
     * SKUs already returned by releaseSkusFor, so a SKU is reported as ready at most once.
     */
    private final Collection<String> completedSkuGuids = new HashSet<>();

    /**
     * The success callback looks up the builders under url when it runs, not when the Image is
     * created, so builders added for that URL by later SKUs in the batch also receive the
     * downloaded file's path and size.
     */
    private static Image createImage(SkuDataForProtocol result, final String url)
    {
        final DownloadImageHelper.DownloadComponent component = new DownloadImageHelper.DownloadComponent(url);

        return new Image(component, file -> {
            for (DownloadImageInfo.Builder builder : result.imageBuilderMultimap.get(url))
            {
                builder.setPath(file.getAbsolutePath()).setSize(file.length());
            }
        });
    }

    /**
     * Passes no room folder and no processor, so image builders start without local paths unless a
     * download later fills them in.
     */
    static SkuDataForProtocol create(final Iterable<SkuMetadata> skuList, final Configuration.ImageSource imageSource)
    {
        return buildProtocol(skuList, imageSource, null, null);
    }

    /**
     * Same as create, but lets buildImageBuilders copy room images from roomFolderPath and pass
     * eyewear frame thumbnails to extraInfoImageProcessor.
     */
    static SkuDataForProtocol createWithExtraInfo(final Iterable<SkuMetadata> skuList, final Configuration.ImageSource imageSource, final String roomFolderPath, final ExtraInfoImageProcessor extraInfoImageProcessor)
    {
        return buildProtocol(skuList, imageSource, roomFolderPath, extraInfoImageProcessor);
    }

    /**
     * Builds one image record builder for each non-empty URL in the SKU's room JSON and in its
     * eyewear frame thumbnails, keyed by URL and tagged with the SKU GUID. When a room folder is
     * given, named room images are copied into the image download path and the builder gets that
     * path and size up front.
     */
    private static Multimap<String, DownloadImageInfo.Builder> buildImageBuilders(final SkuMetadata sku, final String roomFolderPath, final ExtraInfoImageProcessor extraInfoResourceHandler)
    {
        // A null room folder path turns off all copying below, so every builder is stored without
        // a path.
        final RoomFolderPaths roomFolder = roomFolderPath != null ? new RoomFolderPaths(sku, roomFolderPath) : null;
        final Multimap<String, DownloadImageInfo.Builder> result = ArrayListMultimap.create();
        for (RoomJson.SkuList skuList : sku.info.room.skus)
        {
            for (RoomJson.SkuItem skuItem : skuList.sku)
            {
                for (RoomJson.ImageEntry imageEntry : skuItem.image)
                {
                    final String url = imageEntry.attr_path;
                    if (TextUtils.isEmpty(url))
                    {
                        continue;
                    }

                    final DownloadImageInfo.Builder builder = new DownloadImageInfo.Builder()
                            .setUrl(url)
                            .setReferenceId(sku.skuGUID)
                            .setType(DownloadImageDao.Type.SKU);

                    if (roomFolder != null)
                    {
                        // An image with no attr_name cannot be matched to a room file, so it is
                        // stored without a local path.
                        if (imageEntry.attr_name == null)
                        {
                            result.put(url, builder);
                            continue;
                        }

                        // Example: attr_name "menu" copies roomFolder.getMenuImage(), and
                        // "item_thumbnail" resolves the file by the entry's item GUID; any unknown
                        // name maps to an empty string, which skips copying.
                        String imageSourceFile;
                        switch (imageEntry.attr_name)
                        {
                            case "item_thumbnail":
                                imageSourceFile = roomFolder.getItemThumbnail(imageEntry.attr_item_guid);
                                break;
                            case "menu":
                                imageSourceFile = roomFolder.getMenuImage();
                                break;
                            case "menu_popup_n":
                                imageSourceFile = roomFolder.getMenuPopupImage();
                                break;
                            case "sku_thumbnail":
                                imageSourceFile = roomFolder.getSkuThumbnail();
                                break;
                            default:
                                imageSourceFile = "";
                        }

                        if (!TextUtils.isEmpty(imageSourceFile))
                        {
                            try
                            {
                                // The copy goes to the path the image downloader itself would use
                                // for this URL, so the local file sits where a download would have
                                // put it.
                                final DownloadImageHelper.DownloadComponent component = new DownloadImageHelper.DownloadComponent(url);
                                final File destination = new File(component.getDownloadPath());
                                final File source = new File(imageSourceFile);
                                Files.copy(source, destination);
                                result.put(url, builder.setPath(destination.getAbsolutePath()).setSize(destination.length()));
                                // The continue keeps the builder from being added a second time by
                                // the fallback put below.
                                continue;
                            }
                            catch (Throwable ex)
                            {
                                // A failed copy is only logged; control falls through and the
                                // builder is stored without a path.
                                Log.e("SkuDataForProtocol", "[getImageInfoBuilders] can't copy image from room folder.", ex);
                            }
                        }
                    }

                    result.put(url, builder);
                }
            }
        }

        // Eyewear frame thumbnails are handled separately from room images and only when the SKU
        // carries eyewear extra info.
        if (sku.extraInfo != null && sku.extraInfo.eyewearInfo != null)
        {
            for (SkuMetadata.ExtraInfo.EyewearInfo.EyewearAttributes.EyewearFrame frame : sku.extraInfo.eyewearInfo.eyewear_attributes.frames)
            {
                final String url = frame.frame_thumbnail;
                if (TextUtils.isEmpty(url))
                {
                    continue;
                }

                final DownloadImageInfo.Builder builder = new DownloadImageInfo.Builder()
                        .setUrl(url)
                        .setReferenceId(sku.skuGUID)
                        .setType(DownloadImageDao.Type.SKU);

                // The processor is handed the URL and the destination path; the size is read right
                // after it returns, and File.length gives 0 if nothing was written there.
                if (extraInfoResourceHandler != null)
                {
                    final DownloadImageHelper.DownloadComponent component = new DownloadImageHelper.DownloadComponent(url);
                    final File dst = new File(component.getDownloadPath());
                    extraInfoResourceHandler.process(url, dst.getAbsolutePath());
                    builder.setPath(dst.getAbsolutePath()).setSize(dst.length());
                }

                result.put(url, builder);
            }
        }

        return result;
    }

    /**
     * Records the SKU's image builders. Only the FILE image source also registers Image download
     * components that the SKU must wait for; any other source records builders only, so image
     * downloads never hold a SKU back.
     */
    private static void collectImages(final SkuDataForProtocol result, final SkuMetadata sku, final Configuration.ImageSource imageSource, final String roomFolderPath, final ExtraInfoImageProcessor extraInfoResourceHandler)
    {
        if (imageSource == Configuration.ImageSource.FILE)
        {
            final Multimap<String, DownloadImageInfo.Builder> builderMap = buildImageBuilders(sku, roomFolderPath, extraInfoResourceHandler);
            for (String url : builderMap.keySet())
            {
                final Collection<DownloadImageInfo.Builder> builders = builderMap.get(url);
                // A URL that already has a database row needs no new download, so no component is
                // registered for it.
                final List<DownloadImageInfo> infoList = DownloadImageDao.INSTANCE.getByUrl(YMKDatabase.getReadableDatabase(), url);
                final DownloadComponent component = createImage(result, url);
                // Example: two SKUs share URL u with no database row. The first registers the
                // component and waits on it; for the second, componentSkuMultimap already contains
                // u, so it does not wait, yet its builders are still added under u and get the
                // path when the first SKU's download succeeds.
                if (infoList.isEmpty() && !result.componentSkuMultimap.containsKey(component.getGuid()))
                {
                    result.skuComponentMultimap.put(sku.skuGUID, component.getGuid());
                    result.componentSkuMultimap.put(component.getGuid(), sku.skuGUID);
                    result.componentSet.add(component);
                }
                result.imageBuilderMultimap.putAll(url, builders);
            }
        }
        else
        {
            for (Map.Entry<String, DownloadImageInfo.Builder> entry : buildImageBuilders(sku, roomFolderPath, extraInfoResourceHandler).entries())
            {
                result.imageBuilderMultimap.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * For every template entry already stored for the SKU, keeps the builder's other data but
     * replaces its palettes and patterns with those of templateEntry. It does nothing when
     * templateEntry has no records, and a SKU with no stored entries still ends with none.
     */
    public static void mergeTemplate(final SkuMetadata sku, SkuDataForProtocol result, TemplateUtils.TemplateEntry templateEntry)
    {
        if (MoreCollections.isEmpty(templateEntry.getRecords()))
        {
            return;
        }

        Collection<TemplateUtils.TemplateEntry> skuTemplateEntryList = result.templateMultimap.get(sku.skuGUID);

        final Collection<TemplateUtils.TemplateEntry> mergedTemplateEntryList = new ArrayList<>();

        for (TemplateUtils.TemplateEntry e : skuTemplateEntryList)
        {
            // Builders are copied before their lists are cleared, so the entries being replaced
            // are not changed in place.
            TemplateUtils.TemplateBuilder mergedBuilder = TemplateUtils.copyBuilder(e.getBuilder());
            mergedBuilder.palettes.clear();
            mergedBuilder.palettes.addAll(templateEntry.getBuilder().palettes);
            mergedBuilder.patterns.clear();
            mergedBuilder.patterns.addAll(templateEntry.getBuilder().patterns);
            mergedTemplateEntryList.add(new TemplateUtils.TemplateEntry(mergedBuilder));
        }

        result.templateMultimap.removeAll(sku.skuGUID);
        result.templateMultimap.putAll(sku.skuGUID, mergedTemplateEntryList);
    }

    /**
     * Reads makeup_template.xml from skuDir and maps each eyewear pattern GUID to the texture file
     * paths on the first mask of its pattern_mask_cube_eyewear element. It then copies those
     * files, for each pattern in the SKU items, to the local paths of the URLs named by the same
     * attributes in the pattern JSON, and finally parses the pattern's template. Any XML or parse
     * failure is rethrown unchecked.
     */
    public static void parseEyewearTemplates(final SkuMetadata sku, final SkuDataForProtocol result, final File skuDir) throws IOException
    {
        Map<String, Map<String, String>> patternGuidTexturePathMap = new HashMap<>();
        final File xmlFile = new File(skuDir, "makeup_template.xml");
        FileInputStream fis = null;
        try
        {
            fis = new FileInputStream(xmlFile);

            Document doc = DocumentBuilderFactory
                    .newInstance()
                    .newDocumentBuilder()
                    .parse(fis);

            // normalize merges adjacent text nodes, so the DOM lookups below see one tidy tree.
            doc.getDocumentElement().normalize();

            // Each item(0) is the first match only; a missing element yields null and the next
            // call throws, which the catch below rethrows unchecked.
            Element makeupElement = (Element) doc.getElementsByTagName("makeup").item(0);
            Element eyeWearElement = (Element) makeupElement.getElementsByTagName("eye_wear").item(0);
            Element patternsElement = (Element) eyeWearElement.getElementsByTagName("patterns").item(0);
            NodeList patternNodeList = patternsElement.getElementsByTagName("pattern");

            for (int i = 0, len = patternNodeList.getLength(); i < len; ++i)
            {
                Element patternElement = (Element) patternNodeList.item(i);
                String patternGuid = patternElement.getAttribute("guid");
                Element pattern_mask_cube_eyewear = (Element) patternElement.getElementsByTagName("pattern_mask_cube_eyewear").item(0);
                Element maskElement = (Element) pattern_mask_cube_eyewear.getElementsByTagName("mask").item(0);
                Map<String, String> map = new HashMap<>();
                putAttributeIfPresent(maskElement, map, "front_src");
                putAttributeIfPresent(maskElement, map, "left_src");
                putAttributeIfPresent(maskElement, map, "right_src");
                putAttributeIfPresent(maskElement, map, "env_region_src");
                putAttributeIfPresent(maskElement, map, "env_map_src");
                putAttributeIfPresent(maskElement, map, "env_frame_src");
                patternGuidTexturePathMap.put(patternGuid, map);
            }
        }
        catch (Throwable ex)
        {
            throw Unchecked.of(ex);
        }
        finally
        {
            // Closes the stream on both success and failure without letting a close error replace
            // the original exception.
            IO.closeNoThrow(fis);
        }

        for (SkuMetadata.SkuItem skuItem : sku.items)
        {
            for (MakeupItem patternData : MoreCollections.nullToEmpty(skuItem.info.itemContent.patterns))
            {
                String patternGuid = patternData.attr_guid;
                Map<String, DownloadTarget> urlTargetMap = loadPatternFiles(sku, patternData);
                // requireNonNull makes a pattern present in the JSON but absent from the XML fail
                // with a NullPointerException instead of copying nothing.
                Map<String, String> pathMap = Objects.requireNonNull(patternGuidTexturePathMap.get(patternGuid));
                MakeupItem.JsonAttributes jsonAttributes = patternData.pattern_mask_cube_eyewear.get(0).getFrame(0);

                // Example: if the JSON frame's front_src is URL u and the XML front_src is
                // "tex/front.png", the file skuDir/tex/front.png is copied to the local path that
                // urlTargetMap gives for u; an empty JSON value skips that texture.
                String path = jsonAttributes.getString("front_src");
                if (!TextUtils.isEmpty(path))
                {
                    final File src = resolveInSkuDir(skuDir, pathMap.get("front_src"));
                    String dstPath = DownloadTarget.buildLocalPath(patternGuid, urlTargetMap.get(path));
                    Files.copy(src, new File(dstPath));
                }
                path = jsonAttributes.getString("left_src");
                if (!TextUtils.isEmpty(path))
                {
                    final File src = resolveInSkuDir(skuDir, pathMap.get("left_src"));
                    String dstPath = DownloadTarget.buildLocalPath(patternGuid, urlTargetMap.get(path));
                    Files.copy(src, new File(dstPath));
                }
                path = jsonAttributes.getString("right_src");
                if (!TextUtils.isEmpty(path))
                {
                    final File src = resolveInSkuDir(skuDir, pathMap.get("right_src"));
                    String dstPath = DownloadTarget.buildLocalPath(patternGuid, urlTargetMap.get(path));
                    Files.copy(src, new File(dstPath));
                }
                path = jsonAttributes.getString("env_region_src");
                if (!TextUtils.isEmpty(path))
                {
                    final File src = resolveInSkuDir(skuDir, pathMap.get("env_region_src"));
                    String dstPath = DownloadTarget.buildLocalPath(patternGuid, urlTargetMap.get(path));
                    Files.copy(src, new File(dstPath));
                }
                path = jsonAttributes.getString("env_map_src");
                if (!TextUtils.isEmpty(path))
                {
                    final File src = resolveInSkuDir(skuDir, pathMap.get("env_map_src"));
                    String dstPath = DownloadTarget.buildLocalPath(patternGuid, urlTargetMap.get(path));
                    Files.copy(src, new File(dstPath));
                }
                path = jsonAttributes.getString("env_frame_src");
                if (!TextUtils.isEmpty(path))
                {
                    final File src = resolveInSkuDir(skuDir, pathMap.get("env_frame_src"));
                    String dstPath = DownloadTarget.buildLocalPath(patternGuid, urlTargetMap.get(path));
                    Files.copy(src, new File(dstPath));
                }

                // Parsing runs after the copies, so the template is built against local files that
                // already exist.
                parseTemplate(result, sku, patternData, urlTargetMap);
            }
        }
    }

    /**
     * srcPath is the URL key taken from the pattern JSON and dstPath is the relative file path
     * taken from the XML. The XML path is resolved inside skuDir and used as the copy source, and
     * the copy goes to the local path mapped for the URL. Nothing is copied when the URL is empty.
     */
    private static void copyPatternFile(final File skuDir, final String patternGuid, final String srcPath, final String dstPath, final Map<String, DownloadTarget> urlTargetMap) throws IOException
    {
        if (!TextUtils.isEmpty(srcPath))
        {
            final File src = resolveInSkuDir(skuDir, dstPath);
            final String dst = DownloadTarget.buildLocalPath(patternGuid, urlTargetMap.get(srcPath));
            Files.copy(src, new File(dst));
        }
    }

    /**
     * Canonicalizing resolves ".." segments and symbolic links before the prefix check, and the
     * separator is appended so a sibling such as "sku2" cannot pass as inside "sku". Example: with
     * skuDir /data/sku, "../x.png" becomes /data/x.png, which does not start with "/data/sku/", so
     * an IOException is thrown.
     */
    private static File resolveInSkuDir(final File skuDir, final String relativePath) throws IOException
    {
        final File file = new File(skuDir, relativePath).getCanonicalFile();
        final String basePath = skuDir.getCanonicalFile().getPath();
        if (!file.getPath().startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator))
        {
            throw new IOException("Path is outside of " + skuDir + ": " + relativePath);
        }
        return file;
    }

    /**
     * DOM getAttribute returns an empty string for a missing attribute; such attributes are left
     * out, so a later map lookup for them returns null.
     */
    private static void putAttributeIfPresent(final Element element, final Map<String, String> map, final String attributeName)
    {
        final String value = element.getAttribute(attributeName);
        if (TextUtils.isEmpty(value))
        {
            return;
        }
        map.put(attributeName, value);
    }

    /**
     * Builds a template from each palette of the item and stores it under the SKU. It registers
     * every color record of that template as an IdSystem component the SKU waits for, and also as
     * a pattern link. It returns true if any palette produced a builder.
     */
    private static boolean collectPalettes(final SkuDataForProtocol result, final SkuMetadata sku, final SkuMetadata.SkuItem skuItem)
    {
        boolean hasPalettes = false;
        final String skuId = sku.skuGUID;
        for (IdcPalette palette : MoreCollections.nullToEmpty(skuItem.info.itemContent.palettes))
        {
            // A palette whose conversion yields an absent Optional adds nothing and does not count
            // toward the return value.
            Optional<TemplateUtils.TemplateBuilder> optionalTemplateBuilder =
                palette.toProcessData(null, sku.type, YMKPrimitiveData.SourceType.SKU, NetworkTaskConfig.IdcTaskRegistry.EMPTY);
            if (optionalTemplateBuilder.isPresent())
            {
                TemplateUtils.TemplateBuilder tb = optionalTemplateBuilder.get();
                result.templateMultimap.put(skuId, new TemplateUtils.TemplateEntry(tb));
                for (TemplateUtils.ColorRecord colorRecord : tb.colorRecords.values())
                {
                    // Example: when the SKU's type does not use SKU templates, the color record
                    // whose GUID equals the palette's own GUID is skipped, and all other records
                    // are registered.
                    if (isTemplateSupported(sku) || !palette.attr_guid.equals(colorRecord.getGuid()))
                    {
                        result.skuComponentMultimap.put(skuId, colorRecord.getGuid());
                        result.componentSkuMultimap.put(colorRecord.getGuid(), skuId);
                        result.patternSkuMultimap.put(colorRecord.getGuid(), skuId);
                        result.componentSet.add(new IdSystem(colorRecord));
                    }
                }
                hasPalettes = true;
            }
        }
        return hasPalettes;
    }

    /**
     * Maps the SKU's type string to a beauty mode and asks SkuTemplateUtils whether that mode uses
     * SKU templates; both collectPalettes and collectPatterns branch on this.
     */
    private static boolean isTemplateSupported(SkuMetadata sku)
    {
        return SkuTemplateUtils.usesSkuTemplate(BeautyMode.valueOfSkuFeatureType(sku.type));
    }

    /**
     * Returns true as soon as any mask of any pattern mask has an obb path whose extension is
     * "obb" in any letter case; for example "mask.OBB" matches.
     */
    private static boolean hasObbMask(MakeupItem patternData)
    {
        for (MakeupItem.PatternMask patternMask : patternData.pattern_mask)
        {
            for (MakeupItem.MaskItem maskItem : patternMask.mask)
            {
                if ("obb".equalsIgnoreCase(FileUtils.getExtension(new File(maskItem.attr_obb_path))))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds the result for the whole batch under its lock. Background SKUs take a separate path
     * that registers only their images. Every other SKU must yield at least one palette, pattern
     * or color template, or a ContentIssueException aborts the whole batch. Each accepted SKU is
     * queued and stored by GUID.
     */
    private static SkuDataForProtocol buildProtocol(final Iterable<SkuMetadata> skuList, final Configuration.ImageSource imageSource, final String roomFolderPath, final ExtraInfoImageProcessor extraInfoImageProcessor)
    {
        final PerformanceCounter.Tracer tracer = collectDataCounter.startTracing();

        SkuDataForProtocol result = new SkuDataForProtocol();

        synchronized (result.lock)
        {
            for (SkuMetadata sku : skuList)
            {
                final String skuId = sku.skuGUID;
                if (sku.backgroundInfo != null)
                {
                    final BackgroundInfo backgroundInfo = sku.backgroundInfo;
                    if (backgroundInfo.payload != null)
                    {
                        // The payload is parsed as a SKU list payload, and the code takes the
                        // first background and the first foreground entry, so both lists must have
                        // at least one element.
                        final SkuListResponse.SkuPayload skuPayload = GsonHelper.GSON.fromJson(backgroundInfo.payload, SkuListResponse.SkuPayload.class);
                        final Collection<String> dstUrlList = new ArrayList<>();
                        if (!TextUtils.isEmpty(skuPayload.data.thumbnail))
                        {
                            dstUrlList.add(skuPayload.data.thumbnail);
                        }
                        if (!TextUtils.isEmpty(skuPayload.makeup.background.get(0).imageUrl))
                        {
                            dstUrlList.add(skuPayload.makeup.background.get(0).imageUrl);
                        }
                        if (!TextUtils.isEmpty(skuPayload.makeup.foreground.get(0).imageUrl))
                        {
                            dstUrlList.add(skuPayload.makeup.foreground.get(0).imageUrl);
                        }

                        // Background images always go through the database and duplicate checks
                        // and get download components, whatever imageSource is.
                        for (final String url : dstUrlList)
                        {
                            final DownloadImageInfo.Builder builder = new DownloadImageInfo.Builder()
                                    .setUrl(url)
                                    .setReferenceId(sku.skuGUID)
                                    .setType(DownloadImageDao.Type.SKU);

                            final List<DownloadImageInfo> infoList = DownloadImageDao.INSTANCE.getByUrl(YMKDatabase.getReadableDatabase(), url);
                            final DownloadComponent component = createImage(result, url);
                            if (infoList.isEmpty() && !result.componentSkuMultimap.containsKey(component.getGuid()))
                            {
                                result.skuComponentMultimap.put(sku.skuGUID, component.getGuid());
                                result.componentSkuMultimap.put(component.getGuid(), sku.skuGUID);
                                result.componentSet.add(component);
                            }
                            // Builders are added even when no component was registered, so a
                            // download started for another SKU still fills in their path.
                            result.imageBuilderMultimap.putAll(url, Collections.singletonList(builder));
                        }
                    }

                    result.backgroundInfoMap.put(sku.backgroundInfo.guid, sku.backgroundInfo);

                    result.skuGuidQueue.add(skuId);
                    result.skuDataMap.put(skuId, sku);
                    // The continue skips item parsing and image collection for background SKUs, so
                    // they need no template to be accepted.
                    continue;
                }

                boolean hasValidProtocol = false;
                for (SkuMetadata.SkuItem skuItem : sku.items)
                {
                    // All three collectors run for every item, so each kind of data is recorded
                    // even when an earlier one already found something.
                    final boolean hasPalettes = collectPalettes(result, sku, skuItem);
                    final boolean hasPatterns = collectPatterns(result, sku, skuItem);
                    final boolean hasColors = collectColors(result, sku, skuItem);
                    if (hasPalettes || hasPatterns || hasColors)
                    {
                        hasValidProtocol = true;
                    }
                }

                // Images are collected before the validity check, but a SKU that then fails throws
                // away the whole result, so its partial entries are never used.
                collectImages(result, sku, imageSource, roomFolderPath, extraInfoImageProcessor);

                // we can't create a Sku which doesn't have any supported makeup
                if (!hasValidProtocol)
                {
                    throw new ContentIssueException("Invalid metadata for product ID=" + skuId);
                }

                result.skuGuidQueue.add(skuId);
                result.skuDataMap.put(skuId, sku);
            }
        }

        tracer.close();

        return result;
    }


    /**
     * Resolves the SKU's content ZIP path and maps each file URL of the pattern to the download
     * target that places it under that path.
     */
    private static Map<String, DownloadTarget> loadPatternFiles(final SkuMetadata sku, final MakeupItem patternData)
    {
        final String skuDir = SkuPathResolver.getPath(sku.getPathKey(), SkuPathResolver.PathType.CONTENT_ZIP);
        return DownloadTarget.collectPatternEntries(patternData, skuDir);
    }


    /**
     * Parses the pattern against the given URL-to-target map, so its file references point at
     * local targets, and adds the template under the SKU; any failure is rethrown unchecked.
     */
    private static void parseTemplate(final SkuDataForProtocol result, final SkuMetadata sku, final MakeupItem patternData, final Map<String, DownloadTarget> urlTargetMap)
    {
        try
        {
            TemplateUtils.TemplateBuilder tb = patternData
                    .parse(null, YMKPrimitiveData.SourceType.SKU, sku.type, TemplateUtils.MAKEUP_VERSION, new NetworkTaskConfig(urlTargetMap));

            result.templateMultimap.put(sku.skuGUID, new TemplateUtils.TemplateEntry(tb));
        }
        catch (Throwable ex)
        {
            throw Unchecked.of(ex);
        }
    }

    /**
     * Works like parseEyewearTemplates for eye contact patterns. The XML supplies each pattern's
     * thumbnail and the src and imagesrc of the first mask of its first pattern_mask element, and
     * these files are copied to the local paths of the matching URLs from the JSON before each
     * template is parsed.
     */
    public static void parseEyeContactTemplates(final SkuMetadata sku, final SkuDataForProtocol result, final File skuDir) throws IOException
    {
        final Map<String, String> patternGuidThumbnailMap = new HashMap<>();
        final Map<String, Map<String, String>> patternGuidTexturePathMap = new HashMap<>();
        final File xmlFile = new File(skuDir, "makeup_template.xml");
        // try-with-resources closes the XML stream whether parsing succeeds or fails.
        try (InputStream is = new FileInputStream(xmlFile))
        {
            Document doc = DocumentBuilderFactory
                    .newInstance()
                    .newDocumentBuilder()
                    .parse(is);

            doc.getDocumentElement().normalize();

            Element makeupElement = (Element) doc.getElementsByTagName("makeup").item(0);
            Element eyeContactElement = (Element) makeupElement.getElementsByTagName("eye_contact").item(0);
            Element patternsElement = (Element) eyeContactElement.getElementsByTagName("patterns").item(0);
            NodeList patternNodeList = patternsElement.getElementsByTagName("pattern");

            for (int i = 0, len = patternNodeList.getLength(); i < len; ++i)
            {
                Element patternElement = (Element) patternNodeList.item(i);
                String patternGuid = patternElement.getAttribute("guid");
                String thumbnail = patternElement.getAttribute("thumbnail");
                patternGuidThumbnailMap.put(patternGuid, thumbnail);
                Element pattern_mask_cube_eyewear = (Element) patternElement.getElementsByTagName("pattern_mask").item(0);
                Element maskElement = (Element) pattern_mask_cube_eyewear.getElementsByTagName("mask").item(0);
                Map<String, String> map = new HashMap<>();
                putAttributeIfPresent(maskElement, map, "src");
                putAttributeIfPresent(maskElement, map, "imagesrc");
                patternGuidTexturePathMap.put(patternGuid, map);
            }
        }
        catch (Throwable ex)
        {
            throw Unchecked.of(ex);
        }

        for (SkuMetadata.SkuItem skuItem : sku.items)
        {
            for (MakeupItem patternData : MoreCollections.nullToEmpty(skuItem.info.itemContent.patterns))
            {
                String patternGuid = patternData.attr_guid;
                Map<String, DownloadTarget> urlTargetMap = loadPatternFiles(sku, patternData);

                String path;
                path = patternGuidThumbnailMap.get(patternGuid);
                // The JSON attr_thumbnail is the URL key and the XML thumbnail is the relative
                // file inside skuDir that is copied to that URL's local path.
                copyPatternFile(skuDir, patternGuid, patternData.attr_thumbnail, path, urlTargetMap);

                // As in the eyewear parser, a pattern GUID with no XML entry fails here with a
                // NullPointerException.
                Map<String, String> pathMap = Objects.requireNonNull(patternGuidTexturePathMap.get(patternGuid));
                // Only the first mask of the first pattern mask is copied, matching the single
                // mask element read from the XML.
                MakeupItem.MaskItem maskItem = patternData.pattern_mask.get(0).mask.get(0);

                path = pathMap.get("src");
                copyPatternFile(skuDir, patternGuid, maskItem.attr_src, path, urlTargetMap);
                path = pathMap.get("imagesrc");
                copyPatternFile(skuDir, patternGuid, maskItem.attr_imagesrc, path, urlTargetMap);

                parseTemplate(result, sku, patternData, urlTargetMap);
            }
        }
    }

    /**
     * Called after mkdirs, whose result is not checked, so this is the one place a missing or
     * non-directory path turns into an IOException.
     */
    static void ensureIsDirectory(final File dir) throws IOException
    {
        if (!dir.isDirectory())
        {
            throw new IOException("Unable to create directories of " + dir);
        }
    }

    /**
     * Stores a template for each color entry that yields one; colors register no download
     * components, so they never make a SKU wait.
     */
    private static boolean collectColors(final SkuDataForProtocol result, final SkuMetadata sku, final SkuMetadata.SkuItem skuItem)
    {
        boolean hasColors = false;
        final String skuId = sku.skuGUID;
        for (IdcEntry colorEntry : MoreCollections.nullToEmpty(skuItem.info.itemContent.colors))
        {
            Optional<TemplateUtils.TemplateBuilder> optionalTemplateBuilder = colorEntry.buildTemplate(sku.type, YMKPrimitiveData.SourceType.SKU);
            if (optionalTemplateBuilder.isPresent())
            {
                TemplateUtils.TemplateBuilder tb = optionalTemplateBuilder.get();
                result.templateMultimap.put(skuId, new TemplateUtils.TemplateEntry(tb));
                hasColors = true;
            }
        }
        return hasColors;
    }

    /**
     * Collect IdSystems and pattern files.
     */
    private static boolean collectPatterns(final SkuDataForProtocol result, final SkuMetadata sku, final SkuMetadata.SkuItem skuItem)
    {
        // Returns true once any pattern is seen, even when no component is registered for it.
        boolean hasPatterns = false;
        final String skuId = sku.skuGUID;
        try
        {
            for (MakeupItem patternData : MoreCollections.nullToEmpty(skuItem.info.itemContent.patterns))
            {
                Map<String, DownloadTarget> urlTargetMap;

                // A pattern whose texture mode includes REAL_3D is handled as eyewear, whatever
                // the SKU type.
                boolean isEyewearFeature = YMKPrimitiveData.TextureSupportedMode.of(patternData.attr_texture_supported_mode).contains(YMKPrimitiveData.TextureSupportedMode.REAL_3D);

                ImmutableList<SkuBeautyMode.FeatureType> wristwearFeatures = ImmutableList.of(
                        SkuBeautyMode.FeatureType.RING,
                        SkuBeautyMode.FeatureType.BRACELET,
                        SkuBeautyMode.FeatureType.WATCH);
                // Ring, bracelet and watch SKUs take the same content-ZIP path as eyewear, but
                // only when the pattern is not already eyewear.
                boolean isWristwearFeature = !isEyewearFeature && wristwearFeatures.contains(SkuTemplateUtils.toFeatureType(sku.type));

                if (isEyewearFeature || isWristwearFeature)
                {
                    String patternGuid = patternData.attr_patternGuid;
                    // These branches key on attr_patternGuid, not attr_guid; an empty value throws
                    // IllegalArgumentException, which the catch below logs and rethrows.
                    Preconditions.checkArgument(!TextUtils.isEmpty(patternGuid), "patternGuid is empty. productGuid=" + skuId + ", skuGuid=" + patternData.attr_guid);
                    hasPatterns = true;
                    // The pattern is linked and queued for download only when filterDownloadedIds
                    // returns a non-empty list for its GUID.
                    if (!IdSystemDataHelper.filterDownloadedIds(Collections.singletonList(patternGuid), skuId, -98432).isEmpty())
                    {
                        // These content-ZIP components are not added to skuComponentMultimap, so
                        // the SKU does not wait for them before releaseSkusFor reports it.
                        result.patternSkuMultimap.put(patternGuid, skuId);
                        if (!result.processedPatternGuids.contains(patternGuid))
                        {
                            // Ring, bracelet and watch SKUs pass patternData so the component can
                            // build the template from the JSON when the downloaded ZIP has no
                            // makeup_template.xml.
                            if (sku.type.equals(SkuBeautyMode.FeatureType.WATCH.toString()) || sku.type.equals(SkuBeautyMode.FeatureType.BRACELET.toString()) || sku.type.equals(SkuBeautyMode.FeatureType.RING.toString()))
                            {
                                result.componentSet.add(new IdSystemContentZip(patternGuid, sku, patternData));
                            }
                            else
                            {
                                result.componentSet.add(new IdSystemContentZip(patternGuid, sku));
                            }
                            result.processedPatternGuids.add(patternGuid);
                        }
                    }
                }
                else
                {
                    // Other patterns get a default template parsed at once, without local files.
                    final TemplateUtils.TemplateBuilder templateBuilder = patternData.parseDefault(null, YMKPrimitiveData.SourceType.SKU, sku.type, TemplateUtils.MAKEUP_VERSION);
                    hasPatterns = true;

                    // Pattern files are downloaded only when the SKU type uses SKU templates and
                    // no mask points at an obb file.
                    boolean needDownloadIdSystem = isTemplateSupported(sku) && !hasObbMask(patternData);

                    if (needDownloadIdSystem)
                    {
                        urlTargetMap = loadPatternFiles(sku, patternData);
                        // The component is keyed by the pattern's attr_guid; once every file has
                        // downloaded, parseTemplate adds a second template built from the local
                        // files.
                        final DownloadComponent component = new IdSystemFiles(patternData.attr_guid, urlTargetMap.values(),
                                () -> parseTemplate(result, sku, patternData, urlTargetMap));
                        result.skuComponentMultimap.put(skuId, component.getGuid());
                        result.componentSkuMultimap.put(component.getGuid(), skuId);
                        result.componentSet.add(component);
                    }

                    // Each color record adds the same default builder as another template entry
                    // and makes the SKU wait for that record's GUID.
                    for (TemplateUtils.ColorRecord colorRecord : templateBuilder.colorRecords.values())
                    {
                        // If template is already parsed from IdSystem file, ignore the default template
                        if (needDownloadIdSystem && patternData.attr_guid.equals(colorRecord.getGuid()))
                        {
                            continue;
                        }

                        result.templateMultimap.put(skuId, new TemplateUtils.TemplateEntry(templateBuilder));
                        result.skuComponentMultimap.put(skuId, colorRecord.getGuid());
                        result.componentSkuMultimap.put(colorRecord.getGuid(), skuId);
                        result.patternSkuMultimap.put(colorRecord.getGuid(), skuId);

                        // Eye contact SKUs still get the color record link above but no IdSystem
                        // component is added for them.
                        if (!sku.type.equals(SkuBeautyMode.FeatureType.EYE_CONTACT.toString())) {
                            result.componentSet.add(new IdSystem(colorRecord));
                        }
                    }
                }
            }

            // Earring items list pattern GUIDs directly, and each new GUID in the batch gets one
            // IdSystemContentZip; as with eyewear, the SKU is not made to wait for it.
            if (earringTypes.contains(sku.type))
            {
                for (String patternGuid : MoreCollections.nullToEmpty(skuItem.info.pattern))
                {
                    Preconditions.checkArgument(!TextUtils.isEmpty(patternGuid), "patternGuid is empty. productGuid=" + skuId + ", skuGuid=" + skuItem.itemGUID);
                    hasPatterns = true;
                    if (!IdSystemDataHelper.filterDownloadedIds(Collections.singletonList(patternGuid), skuId, -84242).isEmpty())
                    {
                        result.patternSkuMultimap.put(patternGuid, skuId);
                        if (!result.processedPatternGuids.contains(patternGuid))
                        {
                            result.componentSet.add(new IdSystemContentZip(patternGuid, sku));
                            result.processedPatternGuids.add(patternGuid);
                        }
                    }
                }
            }
        }
        catch (Throwable ex)
        {
            // Logs the SKU id and rethrows, which aborts buildProtocol for the whole batch.
            Log.e("SkuDataForProtocol", "[collectData] parse pattern failed. skuId=" + skuId, ex);
            throw Unchecked.of(ex);
        }
        return hasPatterns;
    }

    final SkuMetadata getSku(String skuId)
    {
        synchronized (lock)
        {
            return skuDataMap.get(skuId);
        }
    }

    /**
     * Lists SKUs with no outstanding components, either because none were registered or because
     * all have been released. Example: a SKU whose only content is colors and whose images already
     * have database rows appears here.
     */
    final List<String> getSkusMissingComponents()
    {
        List<String> result = new ArrayList<>();

        synchronized (lock)
        {
            Map<String, Collection<String>> map = skuComponentMultimap.asMap();
            for (String skuGuid : skuDataMap.keySet())
            {
                Collection<String> components = map.get(skuGuid);
                if (MoreCollections.isEmpty(components))
                {
                    result.add(skuGuid);
                    Log.d("SkuDataForProtocol", "SKU contains no DownloadComponent. skuGuid=" + skuGuid);
                }
            }
        }

        return result;
    }

    /**
     * Removes the component's links. For each waiting SKU not yet completed, it drops the
     * component from that SKU's set; a SKU whose set becomes empty is marked completed and
     * returned. Example: SKU A waits on {img1, idc1}; releasing img1 returns [], releasing idc1
     * returns [A], and releasing idc1 again returns [] because its links are gone.
     */
    final List<String> releaseSkusFor(final DownloadComponent component)
    {
        synchronized (lock)
        {
            String componentId = component.getGuid();
            List<String> result = new ArrayList<>();
            // removeAll detaches the component's SKUs, and copying into an ImmutableSet snapshots
            // them before the loop changes the other multimap.
            for (String skuGuid : ImmutableSet.copyOf(MoreCollections.nullToEmpty(componentSkuMultimap.removeAll(componentId))).asList())
            {
                if (completedSkuGuids.contains(skuGuid)) continue;
                // get returns a live view, so removing from it changes skuComponentMultimap
                // itself.
                Set<String> components = skuComponentMultimap.get(skuGuid);
                components.remove(componentId);
                if (components.isEmpty())
                {
                    completedSkuGuids.add(skuGuid);
                    result.add(skuGuid);
                }
            }
            return result;
        }
    }

    /**
     * Drops every SKU that waited on the given component, together with its component links,
     * templates and metadata, and returns the dropped GUIDs. skuGuidQueue keeps those GUIDs, and
     * saveToDatabase skips them by their null lookup in skuDataMap.
     */
    final List<String> removeSkusFor(final DownloadComponent component)
    {
        synchronized (lock)
        {
            List<String> skuGuids = ImmutableSet.copyOf(MoreCollections.nullToEmpty(componentSkuMultimap.removeAll(component.getGuid()))).asList();
            for (String skuGuid : skuGuids)
            {
                skuComponentMultimap.removeAll(skuGuid);
                templateMultimap.removeAll(skuGuid);
                skuDataMap.remove(skuGuid);
            }
            return skuGuids;
        }
    }

    /**
     * Writes everything in one database transaction and in a fixed order: SKUs in queue order,
     * background info, template entries, pattern-SKU records and image records. Image builders are
     * built only here, so paths set by Image downloads are included only if those downloads
     * finished before this call.
     */
    final void saveToDatabase()
    {
        final PerformanceCounter.Tracer totalTracer = insertToDbTotalCounter.startTracing();
        synchronized (lock)
        {
            final PerformanceCounter.Tracer timingTracer = insertToDbStep7Counter.startTracing();
            DBUtility.runInTransaction(YMKDatabase.getWritableDatabase(), () -> {
                final PerformanceCounter.Tracer tracer7 = insertToDbStep6Counter.startTracing();
                PerformanceCounter.Tracer tracer = insertToDbStep1Counter.startTracing();
                for (String skuId : skuGuidQueue)
                {
                    final SkuMetadata sku = skuDataMap.get(skuId);

                    // A GUID removed by removeSkusFor has no metadata left and is skipped.
                    if (sku != null)
                    {
                        SkuDbHelper.saveSku(YMKDatabase.getWritableDatabase(), sku);

                        // Each saved SKU is also passed to SkuManager.updateIdUsage inside the
                        // same transaction.
                        SkuManager.updateIdUsage(sku);
                    }
                }
                tracer.close();

                tracer = insertToDbStep2Counter.startTracing();
                for (BackgroundInfo backgroundInfo : backgroundInfoMap.values())
                {
                    BackgroundInfoDao.INSTANCE.insertOrReplace(YMKDatabase.getWritableDatabase(), backgroundInfo);
                }
                tracer.close();

                tracer = insertToDbStep3Counter.startTracing();
                for (TemplateUtils.TemplateEntry entry : templateMultimap.values())
                {
                    TemplateUtils.insertTemplate(entry);
                }
                tracer.close();

                tracer = insertToDbStep4Counter.startTracing();
                for (Map.Entry<String, String> entry : patternSkuMultimap.entries())
                {
                    // Every pattern-SKU link is stored as a TemplateRecord with 0L as its third
                    // value.
                    IdSystemDao.insert(YMKDatabase.getWritableDatabase(), new TemplateRecord(entry.getKey(), entry.getValue(), 0L));
                }
                tracer.close();

                tracer = insertToDbStep5Counter.startTracing();
                for (DownloadImageInfo.Builder info : imageBuilderMultimap.values())
                {
                    DownloadImageDao.INSTANCE.insertOrReplace(YMKDatabase.getWritableDatabase(), info.build());
                }
                tracer.close();
                tracer7.close();
            });
            timingTracer.close();
        }
        totalTracer.close();
    }

    /**
     * Receives an eyewear frame thumbnail URL and the local path the image downloader would use
     * for it; buildImageBuilders reads the file size at that path as soon as this returns.
     */
    @FunctionalInterface
    public interface ExtraInfoImageProcessor
    {
        void process(String url, String localPath);
    }

    /**
     * IDC marks IdSystem and IdSystemContentZip, IMAGE marks Image, and IDC_FILES marks
     * IdSystemFiles.
     */
    public enum DownloadType
    {
        IDC,
        IMAGE,
        IDC_FILES,
    }

    /**
     * A unit of work that some SKUs wait for; getGuid is the key used in the SKU link multimaps,
     * and the id passed to download is a SKU id.
     */
    public interface DownloadComponent
    {
        Completable download(String id, NetworkTaskManager.TaskPriority priority, DownloadTaskCancelable taskCancelable);

        DownloadType getType();

        String getGuid();

        String getName();
    }

    /**
     * Downloads a set of pattern files for one GUID and then runs a callback, which
     * collectPatterns uses to parse the template against the now-local files.
     */
    public static class IdSystemFiles implements DownloadComponent
    {
        String skuGuid;
        private Collection<DownloadTarget> files;

        private Action onComplete;

        IdSystemFiles(String skuGuid, Collection<DownloadTarget> files, Action onComplete)
        {
            this.skuGuid = skuGuid;
            this.files = files;
            this.onComplete = onComplete;
        }

        @Override
        public final Completable download(final String skuId, final NetworkTaskManager.TaskPriority priority, final DownloadTaskCancelable taskCancelable)
        {
            // flatMapSingle runs the downloads concurrently and toList waits for all of them. Any
            // failure fails the Completable and skips onComplete, while an empty collection
            // completes at once and still runs it.
            return Observable.fromIterable(files)
                    .flatMapSingle(f -> DownloadTarget.createDownloader(skuGuid, f, priority).startDownload(NetworkTaskManagerHolder.get()).toSingle())
                    .toList()
                    .ignoreElement()
                    .doOnComplete(onComplete);
        }

        @Override
        public final DownloadType getType()
        {
            return DownloadType.IDC_FILES;
        }

        @Override
        public final String getGuid()
        {
            return skuGuid;
        }

        @Override
        public final String getName()
        {
            return "IDC files";
        }
    }

    /**
     * Downloads one image through DownloadImageHelper; its GUID is the image URL, so links for it
     * are keyed by URL.
     */
    public static class Image implements DownloadComponent
    {
        private DownloadImageHelper.DownloadComponent imageComponent;
        private Consumer<File> onSuccess;

        Image(DownloadImageHelper.DownloadComponent imageComponent, Consumer<File> onSuccess)
        {
            this.imageComponent = imageComponent;
            this.onSuccess = onSuccess;
        }

        @Override
        public final Completable download(final String unusedId, final NetworkTaskManager.TaskPriority priority, final DownloadTaskCancelable taskCancelable)
        {
            // The helper's observable must emit exactly one list for Single.fromObservable; its
            // first element is the file for the single component and is handed to onSuccess before
            // completion.
            return Single.fromObservable(
                    DownloadImageHelper.getDownloadImageObservable(Collections.singleton(imageComponent), priority, taskCancelable)
            )
                    .map(list -> list.get(0))
                    .doOnSuccess(onSuccess)
                    .ignoreElement();
        }

        @Override
        public final DownloadType getType()
        {
            return DownloadType.IMAGE;
        }

        @Override
        public final String getGuid()
        {
            return imageComponent.getUrl();
        }

        @Override
        public final String getName()
        {
            return "image";
        }
    }

    /**
     * Downloads the data for one color record on behalf of the given SKU; its GUID is the record's
     * GUID, which matches the links registered for it.
     */
    public static class IdSystem implements DownloadComponent
    {
        private TemplateUtils.ColorRecord template;

        IdSystem(TemplateUtils.ColorRecord template)
        {
            this.template = template;
        }

        @Override
        public final Completable download(final String skuId, final NetworkTaskManager.TaskPriority priority, final DownloadTaskCancelable taskCancelable)
        {
            return IdSystemDataHelper.downloadIdSystemSingle(Collections.singleton(template), skuId, priority, taskCancelable)
                    .ignoreElement();
        }

        @Override
        public final DownloadType getType()
        {
            return DownloadType.IDC;
        }

        @Override
        public final String getGuid()
        {
            return template.getGuid();
        }

        @Override
        public final String getName()
        {
            return "IDC";
        }
    }

    /**
     * Fetches a pattern's metadata, downloads and unzips its content ZIP into a directory named
     * after the GUID, and stores the resulting template and a TemplateRecord for the GUID.
     */
    public static class IdSystemContentZip implements DownloadComponent
    {
        String guid;
        MakeupItem patternData;
        SkuMetadata sku;

        /**
         * sku and patternData may be null; with no patternData the template is always loaded from
         * the unzipped XML.
         */
        public IdSystemContentZip(String guid)
        {
            this(guid, null, null);
        }

        public IdSystemContentZip(String guid, SkuMetadata sku)
        {
            this(guid, sku, null);
        }

        public IdSystemContentZip(String guid, SkuMetadata sku, MakeupItem patternData)
        {
            this.guid = guid;
            this.patternData = patternData;
            this.sku = sku;
        }

        @Override
        public final Completable download(final String skuId, final NetworkTaskManager.TaskPriority priority, final DownloadTaskCancelable taskCancelable)
        {
            // Requests the metadata for this one GUID; an empty pattern list or a pattern without
            // a ZIP URL fails the Completable with IdSystemDataNotFoundException.
            return new NetworkRequests.IdSystemDataBuilder(Collections.singletonList(guid))
                    .build()
                    .flatMapCompletable(response -> {
                        List<MakeupItem> patterns = response.getPatterns();
                        if (patterns.isEmpty())
                        {
                            throw new IdSystemDataNotFoundException("Can't find pattern '" + guid + "'");
                        }

                        final MakeupItem downloadedPattern = patterns.get(0);
                        if (TextUtils.isEmpty(downloadedPattern.attr_itemZIP))
                        {
                            throw new IdSystemDataNotFoundException("No content ZIP in pattern '" + guid + "'");
                        }
                        final File idSystemStorageDir = new File(DownloadFolderHelper.getIdSystemDataPath());
                        idSystemStorageDir.mkdirs();
                        ensureIsDirectory(idSystemStorageDir);

                        // The archive downloads to "<guid>_tmp" and is unzipped into a directory
                        // named by the GUID under the same storage path.
                        DownloadHandle downloadHandle = new DownloadTaskHelper.FileDownloader()
                                .setURI(NetworkManager.getHeDomainUri(downloadedPattern.attr_itemZIP))
                                .setKey(DownloadKey.Guid.make(guid))
                                .setMonitor(DownloadStateMonitors.DEFAULT)
                                .setPriority(priority)
                                .setThreadPriority(DownloadPriority.getDownloadPriority())
                                .setDestination(new File(DownloadFolderHelper.getIdSystemDataPath(), guid + "_tmp"))
                                .setWithUnZip(new File(DownloadFolderHelper.getIdSystemDataPath(), guid))
                                .startDownload(NetworkTaskManagerHolder.get());
                        // Registers the download with the cancelable so cancelling the task also
                        // disposes this download.
                        taskCancelable.addDisposables(Collections.singletonList(DownloadTaskCancelable.toDisposable(downloadHandle)));

                        return downloadHandle
                                .toSingle(null)
                                .flatMapCompletable(report -> {
                                    TemplateUtils.TemplateEntry templateEntry;

                                    File directory = report.getFile();
                                    String dirPrefix = IO.makeDirPrefix(directory.getAbsolutePath());
                                    File xmlFile = new File(directory.getAbsolutePath(), "makeup_template.xml");
                                    // The XML inside the ZIP is used when it exists, and also when
                                    // there is no patternData to fall back on.
                                    if (xmlFile.exists() || patternData == null)
                                    {
                                        templateEntry = TemplateUtils.loadTemplate(dirPrefix, "makeup_template.xml", YMKPrimitiveData.SourceType.DOWNLOAD, null, sku);
                                    }
                                    else
                                    {
                                        Log.d("SkuDataForProtocol", "xml file does not exist.");
                                        // The JSON copy has attr_guid replaced by
                                        // attr_patternGuid, so the template built from it is keyed
                                        // by the pattern GUID.
                                        JsonObject patternJson = GsonBaseResponse.GSON.toJsonTree(patternData).getAsJsonObject();
                                        patternJson.addProperty("attr_guid", patternData.attr_patternGuid);
                                        patternJson.addProperty("attr_thumbnail", patternData.attr_thumbnail);
                                        String attr_obb_path = patternData.pattern_mask.get(0).mask.get(0).attr_obb_path;
                                        // The obb file is expected at the mask's relative obb path
                                        // inside the unzipped directory.
                                        String dstObbPath = new File(directory, attr_obb_path).getAbsolutePath();

                                        MakeupItem patternNew = GsonBaseResponse.GSON.fromJson(patternJson, MakeupItem.class);
                                        Map<String, DownloadTarget> urlTargetMap = loadPatternFiles(sku, patternNew);

                                        DownloadTarget thumbnailTarget = urlTargetMap.get(patternData.attr_thumbnail);

                                        // The thumbnail is downloaded synchronously within this
                                        // chain so the file exists before parsing; if the
                                        // thumbnail URL has no target, this step is skipped.
                                        if (Objects.nonNull(thumbnailTarget))
                                        {
                                            new IdSystemFiles(patternData.attr_patternGuid,
                                                    Collections.singletonList(thumbnailTarget), Functions.EMPTY_ACTION)
                                                    .download(skuId, priority, taskCancelable)
                                                    .blockingAwait();
                                        }

                                        // The parse config maps only the thumbnail URL, and
                                        // singletonMap accepts a null target.
                                        TemplateUtils.TemplateBuilder builderForTemplate =
                                                patternNew.parse(null, YMKPrimitiveData.SourceType.DOWNLOAD, patternData.attr_type, SkuBeautyMode.FeatureType.getMakeupVersion(patternData.attr_type), new NetworkTaskConfig(Collections.singletonMap(patternData.attr_thumbnail, thumbnailTarget)));

                                        // The thumbnail paths of the first pattern are reused for
                                        // every pattern template below.
                                        List<String> thumbPaths = builderForTemplate.patterns.iterator().next().getThumbPaths();

                                        final Collection<PatternTemplate> patternTemplatesWithObbAndThumbPaths = new ArrayList<>();
                                        for (PatternTemplate patternTemplate : builderForTemplate.patternTemplates)
                                        {
                                            List<String> maskPathsWithCopiedObb = new ArrayList<>(patternTemplate.getMaskPaths());
                                            List<String> ext1PathsWithCopiedThumb = new ArrayList<>(thumbPaths);

                                            final List<String> obbPaths = new ArrayList<>();
                                            obbPaths.add(dstObbPath);

                                            // Each template keeps its masks, extra data and
                                            // occluders but gets a single obb path, the unzipped
                                            // file, and the shared thumbnail paths as ext1 paths;
                                            // for example, two templates both end with obbPaths
                                            // [dstObbPath].
                                            patternTemplatesWithObbAndThumbPaths.add(new PatternTemplate.PatternTemplateBuilder(patternTemplate)
                                                    .maskPaths(maskPathsWithCopiedObb)
                                                    .extraData(patternTemplate.getExtraData())
                                                    .obbPaths(obbPaths)
                                                    .occluderPaths(patternTemplate.getOccluderPaths())
                                                    .ext1Paths(ext1PathsWithCopiedThumb)
                                                    .build());
                                        }

                                        builderForTemplate.patternTemplates.clear();
                                        builderForTemplate.patternTemplates.addAll(patternTemplatesWithObbAndThumbPaths);
                                        templateEntry = new TemplateUtils.TemplateEntry(builderForTemplate);
                                    }
                                    final TemplateUtils.TemplateEntry finalTemplateEntry = templateEntry;
                                    // The template and the TemplateRecord for the GUID are written
                                    // in one transaction.
                                    DBUtility.runInTransaction(YMKDatabase.getWritableDatabase(), () -> {
                                        TemplateUtils.insertTemplate(finalTemplateEntry);
                                        IdSystemDao.insert(YMKDatabase.getWritableDatabase(), new TemplateRecord(guid));
                                    });
                                    return Completable.complete();
                                });
                    });
        }

        @Override
        public final DownloadType getType()
        {
            return DownloadType.IDC;
        }

        @Override
        public final String getGuid()
        {
            return guid;
        }

        @Override
        public final String getName()
        {
            return "IDC_CONTENT_ZIP";
        }
    }
}
