/*
 * Groups one Factory.Builder subclass per remote catalog query. Each builder holds its query
 * inputs in package-private final fields, and its build() turns them into an RxJava Single.
 * build() pairs an HttpRequestProviderAppender, which wraps a provider made from the builder, with
 * a converter. The converter is usually a GsonConverter on the shared GSON instance with a type
 * token made from the builder. build() then hands the pair to buildNetworkSingle, or to
 * buildNetworkSingleWithResponseWrapper when callers need the RequestTask.Response around the
 * result. The static createRequest helpers assemble the HttpRequest from builder fields. Most of
 * them add the common header info and a country parameter, and builders that carry a messageDigest
 * add it only when it is non-empty.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import static com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.GsonBaseResponse.GSON;

import android.text.TextUtils;

import com.renvivel.common.network.RequestTask;
import com.renvivel.common.network.ResponseConverter;
import com.renvivel.common.utility.CacheStrategies;
import com.renvivel.common.utility.HttpRequest;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.hc.kernelctrl.networktaskmanager.requests.RequestUrlHelper;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import com.renvivel.perfectlib.ph.kernelctrl.networkmanager.task.MakeupItemListResponse;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background.MetadataResponse;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.look.LookListResponse;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.nailLook.NailLookResponse;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.ResultResponse;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sdk.SdkResponse;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.ProductGuidResponse;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.ProductListResponse;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.ProductMaskResponse;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.SkuCollectionResponse;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.SkuDigestResponse;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.SkuGuidListResponse;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.SkuListResponse;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.tagging.TagTaskRequest;
import com.renvivel.perfectlib.ph.template.TemplateOptionals.TemplateResult;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.HttpRequestProviderAppender;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;
import com.renvivel.perfectlib.ymk.model.SkuBeautyMode;
import com.renvivel.perfectlib.ymk.utility.SettingHelper;
import com.renvivel.perfectlib.ymk.utility.networkcache.Factory;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.Collection;
import java.util.List;

/**
 * Serves only as a namespace. Callers create one of the public nested builders directly and call
 * build() on it.
 */
public final class NetworkRequests {

    /**
     * Fetches the product mapping for one type, decoded into SdkResponse through SdkTypeToken.
     */
    public static final class ProductMappingBuilder extends Factory.Builder<SdkResponse> {
        final String type;

        public ProductMappingBuilder(String type) {
            // Preconditions.checkNotNull throws NullPointerException, so a null type fails when
            // the builder is constructed rather than later, when the request is assembled.
            this.type = Preconditions.checkNotNull(type);
        }

        static HttpRequest createRequest(ProductMappingBuilder builder) {
            HttpRequest request = new HttpRequest(NetworkManager.Uris.getProductMapping());
            // Unlike most createRequest helpers here, this one appends platform, product version,
            // type and OS version instead of calling appendHeaderInfos.
            NetworkManager.appendPlatformProductVersionTypeAndOSVersion(request);
            SettingHelper.setupCountry(request, "country");
            request.addPara("type", builder.type);
            return request;
        }

        @Override
        public Single<SdkResponse> build() {
            return buildNetworkSingle(new RequestTask.Builder<>(
                    new HttpRequestProviderAppender(ProductMappingRequestProvider.of(this)),
                    new ResponseConverter.GsonConverter<>(GSON, new SdkTypeToken(this))
            ));
        }
    }

    /**
     * Looks up product guids for a collection of SKU guids and sends them as a single skuguids
     * parameter.
     */
    public static final class ProductGuidBySkuBuilder extends Factory.Builder<ProductGuidResponse> {
        final Collection<String> skuGuids;

        public ProductGuidBySkuBuilder(Collection<String> skuGuids) {
            // ImmutableList.copyOf takes a snapshot, so later changes to the caller's collection
            // never reach the request. It throws NullPointerException for a null collection or any
            // null element.
            this.skuGuids = ImmutableList.copyOf(skuGuids);
        }

        static HttpRequest createRequest(ProductGuidBySkuBuilder builder) {
            HttpRequest request = new HttpRequest(NetworkManager.Uris.getProductGUIDBySkuGUID());
            NetworkManager.appendHeaderInfos(request);
            SettingHelper.setupCountry(request, "country");
            request.addPara("makeupver", String.valueOf(TemplateUtils.MAKEUP_VERSION));
            request.addPara("skuformatver", "4.0");
            request.addPara("skuguids", RequestUrlHelper.getQueryString(builder.skuGuids));
            return request;
        }

        @Override
        public Single<ProductGuidResponse> build() {
            return buildNetworkSingle(new RequestTask.Builder<>(
                    new HttpRequestProviderAppender(ProductGuidBySkuRequestProvider.of(this)),
                    new ResponseConverter.GsonConverter<>(GSON, new ProductGuidTypeToken(this))
            ));
        }
    }

    /**
     * Lists product masks for one product type, decoded as ProductListResponse.
     */
    public static final class ProductMaskListBuilder extends Factory.Builder<ProductListResponse> {
        final String productType;

        public ProductMaskListBuilder(String productType) {
            this.productType = Preconditions.checkNotNull(productType);
        }

        static HttpRequest createRequest(ProductMaskListBuilder builder) {
            HttpRequest request = new HttpRequest(NetworkManager.Uris.getProductMaskList());
            NetworkManager.appendHeaderInfos(request);
            SettingHelper.setupCountry(request, "country");
            request.addPara("producttype", builder.productType);
            return request;
        }

        @Override
        public Single<ProductListResponse> build() {
            return buildNetworkSingle(new RequestTask.Builder<>(
                    new HttpRequestProviderAppender(ProductMaskListRequestProvider.of(this)),
                    new ResponseConverter.GsonConverter<>(GSON, new ProductListTypeToken(this))
            ));
        }
    }

    /**
     * Fetches product masks for a collection of product guids.
     */
    public static final class ProductMaskByGuidsBuilder extends Factory.Builder<ProductMaskResponse> {
        final Collection<String> productGuids;

        public ProductMaskByGuidsBuilder(Collection<String> productGuids) {
            // The guids are copied into an immutable list here, the same as in
            // ProductGuidBySkuBuilder.
            this.productGuids = ImmutableList.copyOf(productGuids);
        }

        static HttpRequest createRequest(ProductMaskByGuidsBuilder builder) {
            HttpRequest request = new HttpRequest(NetworkManager.Uris.getProductMaskByProductGUIDs());
            NetworkManager.appendHeaderInfos(request);
            SettingHelper.setupCountry(request, "country");
            request.addPara("productguids", RequestUrlHelper.getQueryString(builder.productGuids));
            return request;
        }

        @Override
        public Single<ProductMaskResponse> build() {
            return buildNetworkSingle(new RequestTask.Builder<>(
                    new HttpRequestProviderAppender(ProductMaskByGuidsRequestProvider.of(this)),
                    new ResponseConverter.GsonConverter<>(GSON, new ProductMaskTypeToken(this))
            ));
        }
    }

    /**
     * Takes no inputs, because the request depends only on shared settings. That is why build()
     * uses SkuSetListRequestProvider.getInstance() instead of a provider made from this builder.
     */
    public static final class SkuSetListBuilder extends Factory.Builder<ResultResponse> {
        static HttpRequest createRequest() {
            HttpRequest request = new HttpRequest(NetworkManager.Uris.getGenericStoreItemList());
            NetworkManager.appendHeaderInfos(request);
            // String.valueOf(4.0F) yields "4.0", so contentver goes out as that exact text.
            request.addPara("contentver", String.valueOf(4.0F));
            request.addPara("type", "SkuSet");
            SettingHelper.setupCountry(request, "country");
            return request;
        }

        @Override
        public Single<ResultResponse> build() {
            return buildNetworkSingle(new RequestTask.Builder<>(
                    new HttpRequestProviderAppender(SkuSetListRequestProvider.getInstance()),
                    new ResponseConverter.GsonConverter<>(GSON, new SkuSetListResponseType(this))
            ));
        }
    }

    /**
     * Fetches SkuSet store items by guid, using the same endpoint and contentver as the SkuSet
     * list query.
     */
    public static final class SkuSetByGuidsBuilder extends Factory.Builder<PayloadListResponse> {
        final Collection<String> guids;

        public SkuSetByGuidsBuilder(Collection<String> guids) {
            // checkNotNull returns the caller's own collection, not a copy. Any change made to it
            // before the request is assembled ends up in the guids parameter.
            this.guids = Preconditions.checkNotNull(guids);
        }

        static HttpRequest createRequest(SkuSetByGuidsBuilder builder) {
            HttpRequest request = new HttpRequest(NetworkManager.Uris.getGenericStoreItemByGuid());
            NetworkManager.appendHeaderInfos(request);
            request.addPara("contentver", String.valueOf(4.0F));
            request.addPara("type", "SkuSet");
            request.addPara("guids", RequestUrlHelper.getQueryString(builder.guids));
            SettingHelper.setupCountry(request, "country");
            return request;
        }

        @Override
        public Single<PayloadListResponse> build() {
            return buildNetworkSingle(new RequestTask.Builder<>(
                    new HttpRequestProviderAppender(SkuSetByGuidsRequestProvider.create(this)),
                    new ResponseConverter.GsonConverter<>(GSON, new SkuSetByGuidsResponseType(this))
            ));
        }
    }

    /**
     * Fetches SKU details by guid. Unlike the Gson-based builders, build() converts the response
     * with SkuByGuidsResponseConverter.
     */
    public static final class SkuByGuidsBuilder extends Factory.Builder<SkuCollectionResponse> {
        final Collection<String> guids;
        final int makeupVersion;

        public SkuByGuidsBuilder(Collection<String> guids, int makeupVersion) {
            this.guids = Preconditions.checkNotNull(guids);
            this.makeupVersion = makeupVersion;
        }

        static HttpRequest createRequest(SkuByGuidsBuilder builder) {
            HttpRequest request = new HttpRequest(NetworkManager.Uris.getSkuByGuids());
            NetworkManager.appendHeaderInfos(request);
            // For example, a makeupVersion of 3 sends makeupver=3, while 0 or -1 sends
            // String.valueOf(TemplateUtils.MAKEUP_VERSION).
            int makeupVersion = builder.makeupVersion;
            // A non-positive version falls back to the template's makeup version.
            request.addPara("makeupver", makeupVersion > 0 ? String.valueOf(makeupVersion) : String.valueOf(TemplateUtils.MAKEUP_VERSION));
            request.addPara("skuformatver", "4.0");
            request.addPara("guids", RequestUrlHelper.getQueryString(builder.guids));
            SettingHelper.setupCountry(request, "country");
            return request;
        }

        /**
         * Any Throwable from the SkuCollectionResponse constructor, checked or not, is rethrown
         * through Unchecked.of. This is why the method needs no throws clause, and callers see the
         * failure as an unchecked error.
         */
        static SkuCollectionResponse parseResponse(String json) {
            try {
                return new SkuCollectionResponse(json);
            } catch (Throwable e) {
                throw Unchecked.of(e);
            }
        }

        @Override
        public Single<SkuCollectionResponse> build() {
            return buildNetworkSingle(new RequestTask.Builder<>(
                    new HttpRequestProviderAppender(SkuByGuidsRequestProvider.create(this)),
                    SkuByGuidsResponseConverter.getInstance()
            ));
        }
    }

    /**
     * Lists SKU guids for one feature type. The result stays wrapped in RequestTask.Response so
     * callers can read the response code alongside the parsed body.
     */
    public static final class SkuGuidsByTypeBuilder
            extends Factory.Builder<RequestTask.Response<SkuGuidListResponse>> {
        final String type;
        final String messageDigest;

        public SkuGuidsByTypeBuilder(String type, String messageDigest) {
            this.type = Preconditions.checkNotNull(type);
            this.messageDigest = messageDigest;
        }

        static HttpRequest createRequest(SkuGuidsByTypeBuilder builder) {
            HttpRequest request = new HttpRequest(NetworkManager.Uris.getSkuGUIDsByType());
            NetworkManager.appendHeaderInfos(request);
            request.addPara("type", builder.type);
            // The makeup version comes from the type via
            // SkuBeautyMode.FeatureType.getMakeupVersion rather than from the caller.
            request.addPara("makeupver", String.valueOf(SkuBeautyMode.FeatureType.getMakeupVersion(builder.type)));
            request.addPara("skuformatver", "4.0");
            SettingHelper.setupCountry(request, "country");
            // A null or empty digest leaves messagedigest out entirely.
            if (!TextUtils.isEmpty(builder.messageDigest)) {
                request.addPara("messagedigest", builder.messageDigest);
            }
            return request;
        }

        @Override
        public Single<RequestTask.Response<SkuGuidListResponse>> build() {
            // subscribeOn starts the request on the io scheduler and observeOn keeps downstream
            // delivery there too, so subscribers receive results off the calling thread.
            return buildNetworkSingleWithResponseWrapper(new RequestTask.Builder<>(
                    new HttpRequestProviderAppender(SkuRequestProvider.create(this)),
                    new ResponseConverter.GsonConverter<>(GSON, new SkuResponseType(this))
            )).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io());
        }
    }

    /**
     * Fetches the look list and can write a successful result into the local look cache.
     */
    public static final class LookListBuilder
            extends Factory.Builder<RequestTask.Response<LookListResponse>> {
        final String messageDigest;
        /**
         * When true, cacheResult leaves the look cache untouched whatever the response code.
         */
        final boolean skipCache;

        public LookListBuilder(String messageDigest, boolean skipCache) {
            this.messageDigest = messageDigest;
            this.skipCache = skipCache;
        }

        static HttpRequest createRequest(LookListBuilder builder) {
            HttpRequest request = new HttpRequest(NetworkManager.Uris.getLookList());
            NetworkManager.appendHeaderInfos(request);
            request.addPara("contentver", String.valueOf(TemplateUtils.MAKEUP_VERSION));
            SettingHelper.setupCountry(request, "country");
            if (!TextUtils.isEmpty(builder.messageDigest)) {
                request.addPara("messagedigest", builder.messageDigest);
            }
            return request;
        }

        /**
         * Writes the result into the cache through a new LookListCacheHandler, but only when
         * caching is enabled and the code is not 304. The result is cast to LookListResponse, so
         * only responses to this builder's request may be passed in. Any exception from the cache
         * update reaches the caller, as the throws clause allows.
         */
        static void cacheResult(LookListBuilder builder, RequestTask.Response response) throws Exception {
            // 304 means the cached list is still current.
            if (!builder.skipCache && response.getResponseCode() != HttpURLConnection.HTTP_NOT_MODIFIED) {
                new MakeupCacheHandlers.LookListCacheHandler()
                        .updateLookCache((LookListResponse) response.getResult());
            }
        }

        @Override
        public Single<RequestTask.Response<LookListResponse>> build() {
            // doOnSuccess comes after observeOn, so the LookListCacheConsumer made from this
            // builder runs on an io thread before subscribers get the response. If the consumer
            // throws, the Single fails instead of succeeding.
            return buildNetworkSingleWithResponseWrapper(new RequestTask.Builder<>(
                    new HttpRequestProviderAppender(LookListRequestProvider.of(this)),
                    new ResponseConverter.GsonConverter<>(GSON, new LookTypeToken(this))
            )).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnSuccess(LookListCacheConsumer.of(this));
        }
    }

    /**
     * Requests the NailLook list from the v3 makeup item list endpoint with order "New".
     * contentVer is sent as the fixed text "15.0".
     */
    public static final class NailLookListBuilder
            extends Factory.Builder<RequestTask.Response<NailLookResponse>> {
        final String messageDigest;

        public NailLookListBuilder(String messageDigest) {
            this.messageDigest = messageDigest;
        }

        static HttpRequest createRequest(NailLookListBuilder builder) {
            HttpRequest request = new HttpRequest(NetworkManager.Uris.getMakeupItemListV3());
            NetworkManager.appendHeaderInfos(request);
            request.addPara("contentVer", "15.0");
            request.addPara("type", "NailLook");
            request.addPara("order", "New");
            SettingHelper.setupCountry(request, "country");
            if (!TextUtils.isEmpty(builder.messageDigest)) {
                request.addPara("messagedigest", builder.messageDigest);
            }
            return request;
        }

        @Override
        public Single<RequestTask.Response<NailLookResponse>> build() {
            return buildNetworkSingleWithResponseWrapper(new RequestTask.Builder<>(
                    new HttpRequestProviderAppender(NailLookListRequestProvider.of(this)),
                    new ResponseConverter.GsonConverter<>(GSON, new NailLookTypeToken(this))
            ));
        }
    }

    /**
     * Has no createRequest of its own. GenericTagRequestProvider reads type and messageDigest
     * straight from these fields, so they must stay visible within the package.
     */
    public static final class GenericTagBuilder
            extends Factory.Builder<RequestTask.Response<TagTaskRequest>> {
        final String type;
        final String messageDigest;

        public GenericTagBuilder(String type, String messageDigest) {
            this.type = Preconditions.checkNotNull(type);
            this.messageDigest = messageDigest;
        }

        @Override
        public Single<RequestTask.Response<TagTaskRequest>> build() {
            return buildNetworkSingleWithResponseWrapper(new RequestTask.Builder<>(
                    new HttpRequestProviderAppender(GenericTagRequestProvider.create(this)),
                    new ResponseConverter.GsonConverter<>(GSON, new GenericTagTypeToken(this))
            ));
        }
    }

    /**
     * Lists generic store items of one type at a caller-chosen content version.
     * StoreItemListRequestProvider builds the request from these fields.
     */
    public static final class StoreItemListBuilder
            extends Factory.Builder<RequestTask.Response<SkuDigestResponse>> {
        final String type;
        final String contentVersion;
        final String messageDigest;

        /**
         * type and contentVersion are both required. contentVersion is sent exactly as given, for
         * example "4.0", because the provider adds it as contentver without any conversion.
         */
        public StoreItemListBuilder(String type, String contentVersion, String messageDigest) {
            this.type = Preconditions.checkNotNull(type);
            this.contentVersion = Preconditions.checkNotNull(contentVersion);
            this.messageDigest = messageDigest;
        }

        @Override
        public Single<RequestTask.Response<SkuDigestResponse>> build() {
            return buildNetworkSingleWithResponseWrapper(new RequestTask.Builder<>(
                    new HttpRequestProviderAppender(StoreItemListRequestProvider.create(this)),
                    new ResponseConverter.GsonConverter<>(GSON, new StoreItemListTypeToken(this))
            ));
        }
    }

    /**
     * Fetches BACKGROUND store items by guid. BackgroundItemRequestProvider reads guids from this
     * builder.
     */
    public static final class BackgroundItemBuilder
            extends Factory.Builder<RequestTask.Response<SkuListResponse>> {
        final Collection<String> guids;

        public BackgroundItemBuilder(Collection<String> guids) {
            this.guids = Preconditions.checkNotNull(guids);
        }

        @Override
        public Single<RequestTask.Response<SkuListResponse>> build() {
            return buildNetworkSingleWithResponseWrapper(new RequestTask.Builder<>(
                    new HttpRequestProviderAppender(BackgroundItemRequestProvider.create(this)),
                    new ResponseConverter.GsonConverter<>(GSON, new BackgroundItemTypeToken(this))
            ));
        }
    }

    /**
     * Returns makeup items for a collection of guids. It combines the makeup item metadata cache
     * handler with a network request through CacheStrategies.requestAlwaysNetwork.
     */
    public static final class MakeupItemByGuidsBuilder extends Factory.Builder<List<MakeupItem>> {
        final Collection<String> guids;

        /**
         * Passed, together with the guids, to MakeupItemMetadataCacheHandler. The one-argument
         * constructor sets it to false.
         */
        private final boolean noCache;

        public MakeupItemByGuidsBuilder(Collection<String> guids) {
            this(guids, false);
        }

        public MakeupItemByGuidsBuilder(Collection<String> guids, boolean noCache) {
            this.guids = Preconditions.checkNotNull(guids);
            this.noCache = noCache;
        }

        static HttpRequest createRequest(MakeupItemByGuidsBuilder builder) {
            HttpRequest request = new HttpRequest(NetworkManager.Uris.getMakeupItemByGuidsV2());
            NetworkManager.appendHeaderInfos(request);
            request.addPara("guids", RequestUrlHelper.getQueryString(builder.guids));
            request.addPara("contentVer", String.valueOf(TemplateUtils.MAKEUP_VERSION));
            request.addPara("zipJSON", "true");
            SettingHelper.setupCountry(request, "country");
            return request;
        }

        /**
         * Wraps failures the same way as SkuByGuidsBuilder.parseResponse, here around the
         * MakeupItemListResponse constructor.
         */
        static MakeupItemListResponse parseResponse(String json) {
            try {
                return new MakeupItemListResponse(json);
            } catch (Throwable e) {
                throw Unchecked.of(e);
            }
        }

        @Override
        public Single<List<MakeupItem>> build() {
            // The network Single is created here and handed over along with the cache handler.
            // CacheStrategies.requestAlwaysNetwork decides how the two produce the final item
            // list.
            return CacheStrategies.requestAlwaysNetwork(
                    new MakeupCacheHandlers.MakeupItemMetadataCacheHandler(guids, noCache),
                    buildNetworkSingle(new RequestTask.Builder<>(
                            new HttpRequestProviderAppender(MakeupItemByGuidsRequestProvider.of(this)),
                            MakeupItemByGuidsResponseConverter.getInstance()
                    ))
            );
        }
    }

    /**
     * Fetches template metadata for guids at a caller-given content version. build() uses
     * BackgroundRequestProvider and BackgroundResponseType for it.
     */
    public static final class TemplateByGuidsBuilder
            extends Factory.Builder<RequestTask.Response<MetadataResponse>> {
        final Collection<String> guids;
        final String contentVersion;

        public TemplateByGuidsBuilder(Collection<String> guids, String contentVersion) {
            this.guids = Preconditions.checkNotNull(guids);
            this.contentVersion = Preconditions.checkNotNull(contentVersion);
        }

        static HttpRequest createRequest(TemplateByGuidsBuilder builder) {
            HttpRequest request = new HttpRequest(NetworkManager.Uris.getTemplateByGuid());
            NetworkManager.appendHeaderInfos(request);
            request.addPara("contentVer", builder.contentVersion);
            request.addPara("guids", RequestUrlHelper.getQueryString(builder.guids));
            SettingHelper.setupCountry(request, "country");
            return request;
        }

        @Override
        public Single<RequestTask.Response<MetadataResponse>> build() {
            // The response is wrapped in RequestTask.Response, as in the other digest and list
            // builders, so the response code stays visible to callers.
            return buildNetworkSingleWithResponseWrapper(new RequestTask.Builder<>(
                    new HttpRequestProviderAppender(BackgroundRequestProvider.create(this)),
                    new ResponseConverter.GsonConverter<>(GSON, new BackgroundResponseType(this))
            ));
        }
    }

    /**
     * Resolves a list of ids into a TemplateResult, which IdSystemDataResponseConverter parses.
     */
    public static final class IdSystemDataBuilder extends Factory.Builder<TemplateResult> {
        final List<String> ids;

        public IdSystemDataBuilder(List<String> ids) {
            // The list reference is kept, not copied, so it is read as it stands when the request
            // is assembled.
            this.ids = Preconditions.checkNotNull(ids);
        }

        /**
         * Unlike every other createRequest helper here, this one sends only ids, with no header
         * info and no country parameter.
         */
        static HttpRequest createRequest(IdSystemDataBuilder builder) {
            HttpRequest request = new HttpRequest(NetworkManager.Uris.getIdSystemData());
            request.addPara("ids", RequestUrlHelper.getQueryString(builder.ids));
            return request;
        }

        @Override
        public Single<TemplateResult> build() {
            return buildNetworkSingle(new RequestTask.Builder<>(
                    new HttpRequestProviderAppender(IdSystemDataRequestProvider.of(this)),
                    IdSystemDataResponseConverter.getInstance()
            ));
        }
    }
}
