package com.renvivel.perfectlib

import com.renvivel.common.network.NetworkTaskManager
import com.renvivel.perfectlib.exceptions.IdSystemDataNotFoundException
import com.renvivel.perfectlib.hc.YMKDatabase
import com.renvivel.perfectlib.internal.DownloadTaskCancelable
import com.renvivel.perfectlib.ph.database.mcsdk.ProductMappingDatabase
import com.renvivel.perfectlib.ph.database.ymk.cachestrategy.CacheStrategyDao
import com.renvivel.perfectlib.ph.database.ymk.idsystem.IdSystemDao
import com.renvivel.perfectlib.ph.database.ymk.palette.PaletteDao
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternPaletteInfoDao
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuDao
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.IdSystemDataHelper
import com.renvivel.perfectlib.ph.kernelctrl.sku.SkuManager
import com.renvivel.perfectlib.ph.template.TemplateRecord
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.NetworkTaskManagerHolder
import com.sun.net.httpserver.HttpServer
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sdkserver.SdkServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.net.URL
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The SKU content cycle against the vendor server stand-in, with the app's SDK configuration (mapping mode: a
 * product's AR id is a shade id): the sync that stores the server's SKUs, the cache strategies a SKU is used by,
 * the shade-id lookup through the product mapping, and the SKUs' patterns through the id system. Each test starts
 * from an emptied SKU store.
 */
@RunWith(RobolectricTestRunner::class)
class SkuDownloadTest {

    private val worker = Executors.newSingleThreadExecutor()
    private val lipstick = "sku-lipstick-1"
    private val serverLastModified = 1_700_000_000_000L

    @Before
    fun initAndClear() {
        initWithTheAppsConfiguration(::waitFor)
        var cleared = false
        SkuHandler.getInstance().clearAll { cleared = true }
        waitFor { cleared }
    }

    /** The SDK keeps the domains its init took for the JVM: later tests init against their own server. */
    @After
    fun forgetInit() {
        worker.shutdownNow()
        NetworkTaskManagerHolder.getInitDomainHandler().resetInitState()
    }

    /** The SDK's DAOs refuse the main thread. */
    private fun <T> onWorker(task: () -> T): T = worker.submit(Callable { task() }).get(30, TimeUnit.SECONDS)

    private fun storedLastModified(guid: String) =
        onWorker { SkuDao.get(YMKDatabase.getReadableDatabase(), guid).orNull()?.lastModified }

    private fun checkNeedToUpdate(): Any {
        var result: Any? = null
        SkuHandler.getInstance().checkNeedToUpdate(object : SkuHandler.CheckNeedToUpdateCallback {
            override fun onSuccess(needToUpdate: Boolean) { result = needToUpdate }
            override fun onFailure(throwable: Throwable) { result = throwable }
        })
        waitFor { result != null }
        return result!!
    }

    private fun sync() {
        var synced: Any? = null
        SkuHandler.getInstance().syncServer(object : SkuHandler.SyncServerCallback {
            override fun progress(progress: Double) {}
            override fun onSuccess() { synced = true }
            override fun onFailure(throwable: Throwable) { synced = throwable }
        })
        waitFor { synced != null }
        assertEquals(true, synced)
    }

    private fun skuInfos(shadeIds: List<String>): List<SkuInfo> {
        var infos: List<SkuInfo>? = null
        SkuHandler.getInstance().getSkuInfosWithGuids(shadeIds) { infos = it }
        waitFor { infos != null }
        return infos!!
    }

    private fun <T : VtoObject> vto(lookup: (VtoObject.Callback<T>) -> Unit): List<T> {
        var result: Any? = null
        lookup(object : VtoObject.Callback<T> {
            override fun onSuccess(list: List<T>) { result = list }
            override fun onFailure(throwable: Throwable) { result = throwable }
        })
        waitFor { result != null }
        @Suppress("UNCHECKED_CAST")
        return result as? List<T> ?: throw AssertionError(result)
    }

    @Test
    fun syncStoresTheServersSkusWhichTheirShadeIdsFindAndThenNeedsNoUpdate() {
        assertEquals(true, checkNeedToUpdate())
        sync()

        val stored = onWorker { SkuDao.get(YMKDatabase.getReadableDatabase(), lipstick).get() }
        assertEquals(listOf("Velvet Lipstick", "lipstick", serverLastModified), listOf(stored.skuName, stored.type, stored.lastModified))
        assertEquals(serverLastModified, storedLastModified("sku-blush-1"))

        var products: List<ProductInfo>? = null
        SkuHandler.getInstance().getListByEffect(PerfectEffect.LIPSTICK, object : SkuHandler.GetListCallback {
            override fun onSuccess(list: List<ProductInfo>) { products = list }
            override fun onFailure(throwable: Throwable) { products = emptyList() }
        })
        waitFor { products != null }
        assertEquals(listOf("product-lipstick-1 Velvet Lipstick [item-lipstick-red, item-lipstick-rose]"),
            products!!.map { p -> "${p.getGuid()} ${p.getName()} ${p.getSkus().map { it.getGuid() }.sorted()}" })

        val infos = skuInfos(listOf("item-lipstick-rose", "item-blush-peach", "item-unknown"))
        assertEquals(listOf("item-blush-peach product-blush-1 Peach BLUSH", "item-lipstick-rose product-lipstick-1 Rose LIPSTICK"),
            infos.map { "${it.getGuid()} ${it.getProductGuid()} ${it.getName()} ${it.getPerfectEffect()}" }.sorted())
        val rose = infos.single { it.getGuid() == "item-lipstick-rose" }
        assertEquals(listOf(0xFFC76A7A.toInt()), vto<VtoPalette> { rose.getVtoDetail().getPalettes(it) }.single().getColors())

        assertEquals(false, checkNeedToUpdate())
    }

    /**
     * A SKU stored older than the server's copy: CACHE_FIRST uses it as it is, UPDATE_FIRST downloads the newer copy
     * first, CACHE_FIRST_THEN_UPDATE uses it now and downloads the newer copy, which the next init stores.
     */
    @Test
    fun eachCacheStrategyUsesAnOutdatedSkuByItsRule() {
        sync()
        val db = YMKDatabase.getWritableDatabase()
        fun outdate() = onWorker {
            db.execSQL("UPDATE " + YMKDatabase.getMutableTableName(db, "Sku") + " SET lastModified=? WHERE skuGuid=?", arrayOf<Any>(5L, lipstick))
        }
        fun use(strategy: DownloadCacheStrategy) = onWorker {
            ApplyEffectUtility.useSkuByCacheStrategy(lipstick, strategy, Configuration.ImageSource.URL,
                DownloadTaskCancelable("test"), NetworkTaskManager.TaskPriority.NORMAL) { }.blockingGet().lastModified
        }

        outdate()
        assertEquals(5L, use(DownloadCacheStrategy.CACHE_FIRST))
        assertEquals(5L, storedLastModified(lipstick))

        assertEquals(serverLastModified, use(DownloadCacheStrategy.UPDATE_FIRST))
        assertEquals(serverLastModified, storedLastModified(lipstick))

        outdate()
        assertEquals(5L, use(DownloadCacheStrategy.CACHE_FIRST_THEN_UPDATE))
        waitFor { onWorker { CacheStrategyDao.findRow(lipstick).orNull()?.status } == CacheStrategyDao.Status.DOWNLOADED }
        assertEquals(5L, storedLastModified(lipstick))
        CacheStrategyContentUpdater.updateCacheFirstThenUpdateContent(Configuration.ImageSource.URL)
            .subscribeOn(Schedulers.io()).blockingAwait()
        assertEquals(serverLastModified, storedLastModified(lipstick))
        assertTrue(onWorker { CacheStrategyDao.getAll() }.isEmpty())
    }

    /**
     * Metadata of more than 30 guids is asked in batches of 30: a batch the server fails once is asked again by
     * itself, and the batch already answered is not asked again.
     */
    @Test
    fun aFailedMetadataBatchIsAskedAgainAlone() {
        val asked = Collections.synchronizedList(mutableListOf<String>())
        val failed = AtomicBoolean()
        val lipsticksAnswered = CountDownLatch(1)
        val proxy = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val handlers = Executors.newCachedThreadPool()
        proxy.executor = handlers
        proxy.createContext("/service/sdk/getSkuByGuids") { exchange ->
            val batch = if ("sku-blush-1" in exchange.requestURI.rawQuery) "blush" else "lipsticks"
            asked += batch
            val fail = batch == "blush" && failed.compareAndSet(false, true)
            if (fail) lipsticksAnswered.await(10, TimeUnit.SECONDS)
            val body = if (fail) ByteArray(0) else URL(SdkServer.shared().url() + exchange.requestURI).readBytes()
            exchange.sendResponseHeaders(if (fail) 500 else 200, if (fail) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
            if (batch == "lipsticks") lipsticksAnswered.countDown()
        }
        proxy.start()
        NetworkTaskManagerHolder.get().init().get(30, TimeUnit.SECONDS) // the SDK's init sets the domain, so it goes first
        NetworkManager.updateUriDomain("http://127.0.0.1:${proxy.address.port}")
        try {
            val result = SkuManager.requestSkuMetadata(List(30) { lipstick } + "sku-blush-1", 0,
                SkuManager.RequestOptions.RequestOptionsBuilder().build()).blockingGet()
            assertEquals(31, result.value.size)
            assertEquals(listOf("blush", "blush", "lipsticks"), asked.sorted())
        } finally {
            NetworkManager.updateUriDomain(SdkServer.shared().url())
            proxy.stop(0)
            handlers.shutdown()
        }
    }

    /** A shade id finds its SKU through the product mapping the server gives, not by itself. */
    @Test
    fun aShadeIdResolvesThroughTheServersProductMapping() {
        sync()
        onWorker { ProductMappingDatabase.getInstance().clear() }
        assertEquals(emptyList<SkuInfo>(), skuInfos(listOf("item-lipstick-red")))

        var updated: Any? = null
        SkuHandler.getInstance().updateMappingFromServer(object : SkuHandler.UpdateMappingFromServerCallback {
            override fun onSuccess() { updated = true }
            override fun onFailure(throwable: Throwable) { updated = throwable }
        })
        waitFor { updated != null }
        assertEquals(true, updated)
        assertEquals(listOf("item-lipstick-red product-lipstick-1 Red"),
            skuInfos(listOf("item-lipstick-red")).map { "${it.getGuid()} ${it.getProductGuid()} ${it.getName()}" })
    }

    /**
     * The sync stores each SKU's pattern through the id system (getIDSystemData): the id-system table lists it under
     * its SKU, and a shade's try-on detail finds it there with its downloaded thumbnail. An id the server doesn't
     * know fails the id-system request.
     */
    @Test
    fun syncedSkusFindTheirPatternsThroughTheIdSystem() {
        sync()
        val pattern = "pattern-$lipstick"
        assertEquals(listOf(pattern), onWorker { IdSystemDao.getIdsBySkuGuid(YMKDatabase.getReadableDatabase(), lipstick) })

        val red = skuInfos(listOf("item-lipstick-red")).single()
        val found = vto<VtoPattern> { red.getVtoDetail().getPatterns(it) }.single()
        assertEquals(pattern, found.getGuid())
        assertTrue(File(URI(found.getThumbnailUrl())).isFile)

        val unknown = onWorker {
            runCatching {
                IdSystemDataHelper.getIdSystemDataSingle(DownloadTaskCancelable("test"), "lipstick", listOf("pattern-unknown")).blockingGet()
            }.exceptionOrNull()
        }
        assertTrue(unknown.toString(), unknown is IdSystemDataNotFoundException)
    }

    /**
     * Deleting a lipstick SKU from the cache deletes its palettes' links to their patterns, also where its pattern stays
     * as a blush SKU uses it too.
     */
    @Test
    fun aDeletedLipsticksPalettesLoseTheirPatternLinks() {
        sync()
        fun links() = onWorker {
            val db = YMKDatabase.getReadableDatabase()
            PaletteDao.getIdsBySkuIds(db, listOf(lipstick)).sumOf { PatternPaletteInfoDao.getByPaletteId(db, it, null).size }
        }
        onWorker {
            val db = YMKDatabase.getWritableDatabase()
            for (it in IdSystemDao.getByReferenceId(db, lipstick)) {
                IdSystemDao.update(db, TemplateRecord(it.id, it.referencedIds + "sku-blush-1", it.size, it.lastModified))
            }
        }
        assertTrue(links() > 0)
        onWorker { CacheCleaner.deleteById(lipstick, true) }
        assertEquals(0, links())
    }
}
