// Three ArJobsTest cases that fail yet (see README.txt); they belong in src/test/kotlin/com/teltavan/ui/perfect/ArJobsTest.kt.

    // J25: with trials left the AR screen shows the count, the SDK initialises and its refused camera is
    // reported; on the second visit the product's SKU comes from the SDK's server. Nothing applied, no trial spent.
    @Test
    fun tryOnFromProductDetailReachesTheSdkWhoseLicenceIsRefused() {
        s = returningUser("ar-tester")
        val ar = openArFromDetail()
        assertEquals(3, ar.binding.freeTrialArCount)
        assertEquals(app.getString(R.string.format_free_trial_ar_count, 3), s.activity.findViewById<TextView>(R.id.tv_free_trial_ar_counter).text)
        waitFor("SDK init") { PerfectLib.getState() == PerfectLib.State.INITIALIZED }
        waitFor("refused camera") { snackbar() == "MakeupCam create failed." }

        s.activity.onBackPressedDispatcher.onBackPressed()
        s.idle(1000)
        val again = openArFromDetail(fromBeauty = false)
        waitFor("SKU from the SDK server") { again.skuInfo?.guid == "sku-lipstick-1" }
        assertEquals(3, trials)
    }

    // J25 admin: the product detail's AR setup checks a GUID with the SDK's server and saves it as the product's AR id.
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
        admin.binding.etGuidInput.setText("sku-blush-1")
        s.tap(admin.binding.btnValidate, 1500)
        waitFor("GUID checked") { admin.skuInfo?.guid == "sku-blush-1" && admin.binding.isValid == true }
        s.tap(admin.binding.btnComplete, 1500)
        waitFor("AR id saved") { synchronized(store) { store.find("goods", "g1")!!.getAsJsonObject("ar\$").get("guid").asString } == "sku-blush-1" }
        waitFor("back on the detail") { s.screen is BeautyDetailFragment }
    }

    // J33's AR step: the kiosk's product list tries a product on; the SDK initialises and its refused camera is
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
