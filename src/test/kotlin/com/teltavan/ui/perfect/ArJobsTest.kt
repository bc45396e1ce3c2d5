package com.teltavan.ui.perfect

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.renvivel.perfectlib.CameraFrame
import com.renvivel.perfectlib.EffectId
import com.renvivel.perfectlib.Functionality
import com.renvivel.perfectlib.MakeupCam
import com.renvivel.perfectlib.PerfectLib
import com.renvivel.perfectlib.VtoApplier
import com.renvivel.perfectlib.ymk.Globals
import com.renvivel.perfectlib.ymk.SdkConfig
import com.teltavan.R
import com.teltavan.SignedInApp
import com.teltavan.editPreferencesIdling
import com.teltavan.TeltaVanApplication
import com.teltavan.closeActivities
import com.teltavan.returningUser
import com.teltavan.ui.beauty.BeautyFragment
import com.teltavan.ui.beauty.detail.BeautyDetailFragment
import com.teltavan.ui.billing.SubscriptionAdWatchDialogFragment
import com.teltavan.ui.billing.SubscriptionMakeupDialogFragment
import com.teltavan.ui.home.HomeFragment
import com.teltavan.ui.kiosk.btheb.BthebEntryFragment
import com.teltavan.ui.kiosk.btheb.beauty.BthebBeautyArFragment
import com.teltavan.ui.kiosk.btheb.beauty.BthebBeautyFragment
import com.teltavan.ui.kiosk.seoul_beauty.SeoulBeautyWeekFragment
import com.teltavan.ui.test.makeup.MakeupFilterAdapter
import com.teltavan.ui.test.makeup.MakeupFilterFragment
import com.teltavan.data.user_account.Profile
import com.teltavan.util.AccountPreferenceUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sdkserver.SdkServer
import stubserver.BackendServer
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The AR try-on, the makeup filter, the beauty-week event and the kiosk's AR step from MainActivity against the
 * backend stand-in and the makeup SDK's server stand-in, whose licence check grants nothing: the SDK initialises, its
 * camera is refused, so no look is applied; one case sets, as its own step, what a makeup licence would enable and
 * sees the product's shade worn.
 * The billing stand-in answers unpaid, so only an account the test makes a subscriber on the server is one.
 */
@RunWith(RobolectricTestRunner::class)
class ArJobsTest {
    private lateinit var s: SignedInApp
    private val app get() = ApplicationProvider.getApplicationContext<TeltaVanApplication>()
    private val trials get() = runBlocking { app.applicationPreferencesRepository.applicationPreferencesFlow.first().freeTrialAR }

    /** The SDK's server stand-in, one for the JVM: the SDK reads its init domains once per JVM. */
    private val sdkServer = SdkServer.shared()

    @Before
    fun sdkConfigAndCamera() {
        assertTrue("an earlier SDK init did not end", sdkInitEnded())
        // Material's SnackbarManager is one per JVM: a snackbar an earlier test's screen showed late stays its current
        // one (its timeout went with that test's looper) and would hold back this test's snackbars.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        // The SDK reads its server's address from its external files dir, so it calls the stand-in.
        Globals(app).onCreate()
        sdkServer.writeConfig(app.getExternalFilesDir(null))
        SdkConfig.reload()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // g1 tries on a lipstick shade the SDK's server serves: in the app's mapping mode an AR id is a shade id.
        val store = BackendServer.shared().store
        synchronized(store) { store.find("goods", "g1")!!.getAsJsonObject("ar\$").addProperty("guid", "item-lipstick-red") }
        app.editPreferencesIdling { initializeFreeTrialAR() }
    }

    /** The screen whose camera a case made behind the licence check, and its camera view: released with its GL thread in @After. */
    private var licensed: Pair<Any, View>? = null

    /** An SDK init a screen started ends in its own test: its callbacks come through this test's main looper. */
    @After
    fun idle() {
        licensed?.let { (screen, cameraView) ->
            (screen.privateField("makeupCam") as MakeupCam?)?.let { cam ->
                var released = false
                cam.release { released = true }
                waitFor("MakeupCam released") { released }
            }
            // Detaching the camera view ends its GL thread.
            (cameraView.parent as ViewGroup).removeView(cameraView)
        }
        setEnabledFunctionalities(emptySet())
        assertTrue("the SDK init did not end", sdkInitEnded())
        shadowOf(Looper.getMainLooper()).idle()
        closeActivities()
    }

    /**
     * Whether no SDK init runs, waited for in real time (the init runs on the SDK's threads) while the main looper
     * runs: a screen that starts the SDK while an earlier init runs is called back only when that init ends
     * (PerfectSdkUtils.init).
     */
    private fun sdkInitEnded(): Boolean {
        val end = System.currentTimeMillis() + 120_000
        while (PerfectLib.getState() == PerfectLib.State.INITIALIZING && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return PerfectLib.getState() != PerfectLib.State.INITIALIZING
    }

    // With the day's trials used up (the app already started today) and no subscription the AR screen offers
    // the ad-watch dialog.
    @Test
    fun usedUpTrialsOfferTheAdWatchDialog() {
        app.editPreferencesIdling { updateLaunchTimeMillis(System.currentTimeMillis()); repeat(4) { countFreeTrialAR() } }
        s = returningUser("ar-tester")
        val ar = openArFromDetail()
        waitFor("ad-watch dialog") { ar.parentFragmentManager.findFragmentByTag("subscriptionAdWatch") is SubscriptionAdWatchDialogFragment }
        assertEquals(-1, trials)
    }

    // Home's makeup button opens the filter test behind the subscription check: a non-subscriber gets the
    // subscription dialog, a plan asked for is left unpaid, and closing the dialog leaves for home.
    @Test
    fun makeupFilterAsksANonSubscriberToSubscribe() {
        s = returningUser("makeup-tester")
        val makeup = openMakeupFilter()
        waitFor("subscription dialog") { makeup.subscriptionDialog?.dialog?.isShowing == true }
        val dialog = makeup.subscriptionDialog as SubscriptionMakeupDialogFragment
        s.tap(dialog.requireView().findViewById(R.id.layout_monthly_plan), 1500)
        assertTrue(dialog.dialog!!.isShowing)
        s.tap(dialog.requireView().findViewById(R.id.btn_close), 1500)
        waitFor("home") { s.screen is HomeFragment }
    }

    // A subscriber goes straight to the camera: the SDK initialises and its refused camera is reported.
    @Test
    fun makeupFilterTakesASubscriberToTheSdk() {
        s = subscriber("makeup-subscriber")
        val makeup = openMakeupFilter()
        waitFor("SDK init") { PerfectLib.getState() == PerfectLib.State.INITIALIZED }
        waitFor("refused camera") { snackbar() == "MakeupCam create failed." }
        assertNull(makeup.subscriptionDialog)
    }


    // With trials left the AR screen shows the count, the SDK initialises and its refused camera is
    // reported; once the SDK is up (on the second visit at the latest) the product's SKU comes from the SDK's
    // server. Nothing applied, no trial spent.
    @Test
    fun tryOnFromProductDetailReachesTheSdkWhoseLicenceIsRefused() {
        s = returningUser("ar-tester")
        val sdkWasUp = PerfectLib.getState() == PerfectLib.State.INITIALIZED
        val ar = openArFromDetail()
        assertEquals(3, ar.binding.freeTrialArCount)
        assertEquals(app.getString(R.string.format_free_trial_ar_count, 3), s.activity.findViewById<TextView>(R.id.tv_free_trial_ar_counter).text)
        waitFor("SDK init") { PerfectLib.getState() == PerfectLib.State.INITIALIZED }
        waitFor("refused camera") { snackbar() == "MakeupCam create failed." }
        if (sdkWasUp) waitFor("SKU from the SDK server") { ar.skuInfo?.guid == "item-lipstick-red" }

        s.activity.onBackPressedDispatcher.onBackPressed()
        s.idle(1000)
        val again = openArFromDetail(fromBeauty = false)
        waitFor("SKU from the SDK server") { again.skuInfo?.guid == "item-lipstick-red" }
        assertEquals(3, trials)
    }

    // The AR try-on behind the licence check: with what a makeup licence enables set by the test after the SDK's
    // init, the AR screen creates its camera and applier, syncs the product's SKU and wears the shade its AR id
    // names; the applied try-on spends a trial.
    @Test
    fun tryOnFromProductDetailWearsTheProductsShadeBehindTheLicenceCheck() {
        s = returningUser("ar-tester")
        licenceMakeup()
        val ar = openArFromDetail()
        cameraWithAFrame(ar, ar.binding.cameraSurfaceView)
        waitFor("shade applied") { trials == 2 }
        assertEquals("item-lipstick-red", ar.skuInfo?.guid)
        assertEquals(listOf("LIPSTICK item-lipstick-red"), worn(ar))
        assertNull(snackbar())
    }

    // The makeup filter behind the licence check: a subscriber's makeup filter, with what a makeup licence enables
    // set by the test, lists the season's filters side by side; tapping one wears its look: a colour lens, a blusher
    // and a lip shade.
    @Test
    fun makeupFilterTapWearsTheLooksThreeShadesBehindTheLicenceCheck() {
        s = subscriber("makeup-subscriber")
        licenceMakeup()
        val makeup = openMakeupFilter()
        cameraWithAFrame(makeup, makeup.binding.cameraSurfaceView)
        val springLight = row(makeup.binding.rvMakeupFilter, 0)
        assertTrue(springLight.isEnabled)
        s.tap(springLight)
        waitFor("look worn") { worn(makeup).size == 3 }
        assertEquals(setOf("EYE_COLOR item-lens-hazel", "BLUSH item-blush-peach", "LIPSTICK item-lipstick-rose"), worn(makeup).toSet())
    }

    // A screen that starts the SDK while another screen's start still runs (the makeup filter left for the try-on at
    // once) is called back too when that start ends.
    @Test
    fun aScreenStartingTheSdkWhileItStartsIsCalledBackToo() {
        s = returningUser("ar-tester")
        if (PerfectLib.getState() != PerfectLib.State.RELEASED) {
            var released = false
            PerfectLib.release { released = true }
            waitFor("SDK released") { released }
        }
        val calledBack = mutableListOf<String>()
        fun screen(name: String) = object : InitialCallback {
            override fun onInitialized() { calledBack += name }
            override fun onFailure(throwable: Throwable) { calledBack += "$name failed" }
        }
        PerfectSdkUtils.init(s.activity, screen("makeup filter"))
        assertEquals(PerfectLib.State.INITIALIZING, PerfectLib.getState())
        PerfectSdkUtils.init(s.activity, screen("try-on"))
        waitFor("both screens called back") { calledBack.size == 2 }
        assertEquals(listOf("makeup filter", "try-on"), calledBack)
    }

    /** The SDK up, and the test's own step behind the licence check: what a licence for makeup would enable. */
    private fun licenceMakeup() {
        if (PerfectLib.getState() != PerfectLib.State.INITIALIZED) {
            var initialized = false
            PerfectSdkUtils.init(s.activity, object : InitialCallback {
                override fun onInitialized() { initialized = true }
                override fun onFailure(throwable: Throwable) {}
            })
            waitFor("SDK init") { initialized }
        }
        assertEquals(emptySet<Functionality>(), PerfectLib::class.java.getDeclaredField("enabledFunctionalities").apply { isAccessible = true }.get(null))
        setEnabledFunctionalities(setOf(Functionality.MAKEUP))
    }

    /** Waits for the screen's applier; the host's camera gives no frames: one plain frame, handed in on a worker as the preview callback does. */
    private fun cameraWithAFrame(screen: Any, cameraView: View) {
        licensed = screen to cameraView
        waitFor("VtoApplier") { screen.privateField("applier") != null }
        val cam = screen.privateField("makeupCam") as MakeupCam
        val worker = Executors.newSingleThreadExecutor()
        try {
            worker.submit { cam.sendCameraBuffer(CameraFrame(ByteArray(64 * 48 * 3 / 2), 64, 48, true)) }.get(30, TimeUnit.SECONDS)
        } finally {
            worker.shutdown()
        }
    }

    /** The effects the screen's applier has in force, as "type shade id". */
    private fun worn(screen: Any): List<String> {
        var worn: List<EffectId>? = null
        (screen.privateField("applier") as VtoApplier).getEffectIds(object : VtoApplier.EffectIdCallback {
            override fun onSuccess(effectIdList: List<EffectId>) { worn = effectIdList }
            override fun onFailure(e: Throwable) { worn = emptyList() }
        })
        waitFor("effect ids") { worn != null }
        return worn!!.map { "${it.type} ${it.skuGuid}" }
    }

    // Admin: the product detail's AR setup checks a GUID with the SDK's server and saves it as the product's AR id.
    @Test
    fun adminSetsAProductsArIdOnTheServer() {
        val store = BackendServer.shared().store
        synchronized(store) {
            val token = store.signIn("kakao", "kakao:ar-admin").get("identityToken").asString
            store.userByIdentityToken(token)!!.getAsJsonObject("extra").addProperty("isAdmin", "1")
        }
        s = returningUser("ar-admin")
        val detail = openDetail()
        s.tap(detail.binding.btnGoodsViewAr, 1500)
        val admin = s.screen as GoodsArAdminFragment
        waitFor("SDK init") { PerfectLib.getState() == PerfectLib.State.INITIALIZED }
        admin.binding.etGuidInput.setText("item-blush-peach")
        s.tap(admin.binding.btnValidate, 1500)
        waitFor("GUID checked") { admin.skuInfo?.guid == "item-blush-peach" && admin.binding.isValid == true }
        s.tap(admin.binding.btnComplete, 1500)
        waitFor("AR id saved") { synchronized(store) { store.find("goods", "g1")!!.getAsJsonObject("ar\$").get("guid").asString } == "item-blush-peach" }
        waitFor("back on the detail") { s.screen is BeautyDetailFragment }
    }

    // The kiosk's AR step: its product list tries a product on; the SDK initialises and its refused camera is
    // reported on the kiosk screen.
    @Test
    fun kioskTryOnReachesTheSdkWhoseLicenceIsRefused() {
        s = returningUser("kiosk")
        if (s.screen !is BthebEntryFragment) s.navigate(R.id.action_global_btheb)
        s.tap(s.activity.findViewById(R.id.layout_beauty_start))
        val colours = ShadowDialog.getLatestDialog()
        colours.findViewById<View>(R.id.rb_spring_light).performClick()
        s.tap(colours.findViewById(R.id.btn_start), 1500)
        val beauty = s.screen as BthebBeautyFragment
        waitFor("kiosk goods") { beauty.pagingAdapter.snapshot().any { it?.id == "g1" } }
        val at = beauty.pagingAdapter.snapshot().indexOfFirst { it?.id == "g1" }
        s.tap(row(beauty.binding.rvGoods, at).findViewById(R.id.btn_goods_ar_try), 1500)
        assertTrue(s.screen is BthebBeautyArFragment)
        waitFor("SDK init") { PerfectLib.getState() == PerfectLib.State.INITIALIZED }
        waitFor("refused camera") { snackbar() == "MakeupCam create failed." }
    }

    // The beauty-week event screen lists the makeup filters season by season and starts the SDK, whose
    // refused camera it reports.
    @Test
    fun beautyWeekEventListsEachSeasonsFiltersAndReachesTheSdk() {
        s = returningUser("kiosk")
        s.navigate(R.id.action_global_seoulBeautyWeek)
        val week = s.screen as SeoulBeautyWeekFragment
        val filters = week.binding.rvMakeupFilter.adapter as MakeupFilterAdapter
        assertEquals(listOf("spring_light", "spring_bright"), filters.currentList.map { it.color })
        week.binding.tabFilterCategory.getTabAt(1)!!.select()
        s.idle(500)
        assertEquals(listOf("summer_light", "summer_mute"), filters.currentList.map { it.color })
        assertTrue(row(week.binding.rvMakeupFilter, 1).isEnabled)
        waitFor("SDK init") { PerfectLib.getState() == PerfectLib.State.INITIALIZED }
        waitFor("refused camera") { snackbar() == "MakeupCam create failed." }
    }

    /** A returning account whose month's subscription runs: sign-in kept its profile where the app reads it. */
    private fun subscriber(account: String): SignedInApp {
        val store = BackendServer.shared().store
        val profile = synchronized(store) {
            val token = store.signIn("kakao", "kakao:$account").get("identityToken").asString
            val user = store.userByIdentityToken(token)!!
            user.add("subscription", JsonObject().apply { addProperty("validUntilOfMonth", System.currentTimeMillis() + 86_400_000L) })
            store.profile(user)
        }
        AccountPreferenceUtil(app).setString("userInfo", Gson().toJson(Gson().fromJson(profile, Profile::class.java)))
        return returningUser(account)
    }

    private fun openMakeupFilter(): MakeupFilterFragment {
        val feed = s.activity.findViewById<RecyclerView>(R.id.rv_feed)
        waitFor("home header") { feed.isShown && (feed.adapter?.itemCount ?: 0) > 1 }
        s.tap(row(feed, 0).findViewById(R.id.btn_makeup_filter), 1500)
        return s.screen as MakeupFilterFragment
    }

    private fun openDetail(): BeautyDetailFragment {
        val feed = s.activity.findViewById<RecyclerView>(R.id.rv_feed)
        waitFor("home header") { feed.isShown && (feed.adapter?.itemCount ?: 0) > 1 }
        s.tap(row(feed, 0).findViewById(R.id.tv_more))
        waitFor("beauty tab") { (s.screen as? BeautyFragment)?.isResumed == true }
        val beauty = s.screen as BeautyFragment
        waitFor("goods") { beauty.goodsPagingAdapter.snapshot().any { it?.id == "g1" } }
        s.tap(row(beauty.binding.rvBeauty, beauty.goodsPagingAdapter.snapshot().indexOfFirst { it?.id == "g1" }))
        waitFor("goods detail") { (s.screen as? BeautyDetailFragment)?.binding?.goods?.id == "g1" }
        return s.screen as BeautyDetailFragment
    }

    private fun openArFromDetail(fromBeauty: Boolean = true): GoodsArFragment {
        val detail = if (fromBeauty) openDetail() else s.screen as BeautyDetailFragment
        s.tap(detail.binding.fabGoodsAr, 1500)
        waitFor("AR screen") { (s.screen as? GoodsArFragment)?.isResumed == true }
        return s.screen as GoodsArFragment
    }

    private fun Any.privateField(name: String): Any? =
        javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    /** PerfectLib's licensed functionalities, package-private in the SDK: set only by a test's own step. */
    private fun setEnabledFunctionalities(value: Set<Functionality>) =
        PerfectLib::class.java.getDeclaredField("enabledFunctionalities").apply { isAccessible = true }.set(null, value)

    private fun snackbar(): String? =
        s.activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** The list's row, laid out on a phone-sized area (the host lays out no window). */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        assertTrue("timed out waiting for $what", s.waitFor(60_000, condition))
    }
}
