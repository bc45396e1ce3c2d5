package com.renvivel.perfectlib

import android.content.Context
import android.net.http.HttpResponseCache
import androidx.test.core.app.ApplicationProvider
import com.renvivel.perfectlib.hc.YMKDatabase
import com.renvivel.perfectlib.ph.database.mcsdk.ProductMappingDatabase
import com.renvivel.perfectlib.ph.database.ymk.idsystem.IdSystemDao
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternInfoDao
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuDao
import com.renvivel.perfectlib.ph.template.TemplateUtils
import com.renvivel.perfectlib.ymk.Globals
import com.renvivel.perfectlib.ymk.kernelctrl.BaseConfigHelper
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.NetworkTaskManagerHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sdkserver.SdkServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The SDK's preload step: an init whose Configuration names a preload path installs the content of the preload
 * bundle (the folder ContentPreloader reads: built-in id-system components, SKUs, looks, product mapping tables)
 * before it reports initialised, with no request for any of it. The bundle is built from the vendor server
 * stand-in's own answers (a SKU's metadata and content zip, a look's metadata and zip, a product mapping table)
 * and the SKU's pattern as a built-in component.
 */
@RunWith(RobolectricTestRunner::class)
class ContentPreloadTest {

    private val worker = Executors.newSingleThreadExecutor()
    private val server = SdkServer.shared()
    /** The SDK's debug preload folder, which a preload path stands for when it exists (read once Globals is up). */
    private val preloadFolder by lazy { File(BaseConfigHelper.DEBUG_ROOT_FOLDER, "preload") }
    private val lipstick = "sku-lipstick-1"
    private val pattern = "pattern-$lipstick"

    @After
    fun cleanUp() {
        if (Globals.getInstance() != null) preloadFolder.deleteRecursively()
        worker.shutdownNow()
        NetworkTaskManagerHolder.getInitDomainHandler().resetInitState()
    }

    /** The SDK's DAOs refuse the main thread. */
    private fun <T> onWorker(task: () -> T): T = worker.submit(Callable { task() }).get(30, TimeUnit.SECONDS)

    private fun fetch(path: String): ByteArray = URL(server.url() + path).readBytes()

    private fun zip(vararg entries: Pair<String, ByteArray>): ByteArray {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { out ->
            for ((name, content) in entries) {
                out.putNextEntry(ZipEntry(name))
                out.write(content)
                out.closeEntry()
            }
        }
        return bytes.toByteArray()
    }

    private fun write(path: String, content: ByteArray) {
        val file = File(preloadFolder, path)
        file.parentFile!!.mkdirs()
        file.writeBytes(content)
    }

    private fun buildPreloadBundle() {
        preloadFolder.deleteRecursively()
        val template = """<?xml version="1.0" encoding="UTF-8"?>
            |<makeup><lipstick><patterns><pattern guid="$pattern"/></patterns></lipstick></makeup>""".trimMargin()
        write("Built-in/$pattern/content.zip", zip("makeup_template.xml" to template.toByteArray()))
        write("SKU/SKU_info.json", """{"skus":[{"guid":"$lipstick","makeupVer":1.0,"skuFormatVer":1.0}]}""".toByteArray())
        write("SKU/metadata.json", fetch("/service/sdk/getSkuByGuids?guids=$lipstick"))
        write("SKU/$lipstick/$lipstick.zip", fetch("/download/$lipstick.zip"))
        write("LOOK/LOOK_info.json", """{"looks":[{"guid":"look-1","makeupVer":1.0}]}""".toByteArray())
        write("LOOK/metadata.json", fetch("/service/V2/getMakeupItemByGuids?guids=look-1"))
        write("LOOK/look-1/look-1.zip", fetch("/download/look-1.zip"))
        write("MAPPING/lipstick.json", fetch("/service/sdk/getProductMapping?type=lipstick"))
    }

    /** Brings the SDK up, empties its SKU, look and mapping stores and releases it, so the next init starts bare. */
    private fun releaseWithEmptyStores() {
        val activity = initWithTheAppsConfiguration(::waitFor)
        var cleared = false
        SkuHandler.getInstance().clearAll { cleared = true }
        waitFor { cleared }
        onWorker {
            LookHandler.clearAllCompletable().blockingAwait()
            ProductMappingDatabase.getInstance().clear()
        }
        assertEquals(null, onWorker { SkuDao.get(YMKDatabase.getReadableDatabase(), lipstick).orNull() })
        var released = false
        PerfectLib.release { released = true }
        waitFor { released }
        assertEquals(PerfectLib.State.RELEASED, PerfectLib.getState())
        activity.finish()
    }

    @Test
    fun initWithAPreloadPathInstallsTheBundlesComponentSkuLookAndMapping() {
        releaseWithEmptyStores()
        buildPreloadBundle()

        val configuration = Configuration.builder()
            .setModelPath(PerfectLib.ModelPath.assets("model"))
            .setImageSource(Configuration.ImageSource.URL)
            .setMappingMode(true)
            .setPreviewMode(true)
            .setPreloadPath(Path.assets("preload"))
            .build()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // the SDK's init requires an installed HTTP cache, as the app installs it before its init
        if (HttpResponseCache.getInstalled() == null) HttpResponseCache.install(File(context.cacheDir, "http"), 10L * 1024 * 1024)
        var result: Any? = null
        PerfectLib.init(context, configuration,
            object : PerfectLib.InitialCallback {
                override fun onInitialized(availableFunctionalities: Set<Functionality>, errors: Map<String, Throwable>) { result = errors }
                override fun onFailure(throwable: Throwable, errors: Map<String, Throwable>) { result = throwable }
            })
        waitFor { result != null }
        assertTrue(result.toString(), result is Map<*, *>)
        assertEquals(emptyMap<String, Throwable>(), (result as Map<*, *>).filterKeys { it in setOf(pattern, lipstick, "look-1") })

        val db = YMKDatabase.getReadableDatabase()
        assertTrue(onWorker { IdSystemDao.findByGuid(db, pattern).isPresent })
        assertNotNull(onWorker { PatternInfoDao.getById(db, pattern) })
        assertEquals(1_700_000_000_000L, onWorker { SkuDao.get(db, lipstick).get().lastModified })
        assertEquals("Day Look", onWorker { TemplateUtils.getLook("look-1")!!.name.default })

        var infos: List<SkuInfo>? = null
        SkuHandler.getInstance().getSkuInfosWithGuids(listOf("item-lipstick-red")) { infos = it }
        waitFor { infos != null }
        assertEquals(listOf("item-lipstick-red product-lipstick-1"), infos!!.map { "${it.getGuid()} ${it.getProductGuid()}" })
    }
}
