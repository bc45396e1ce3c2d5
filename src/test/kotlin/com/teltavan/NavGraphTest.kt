/*
 * Runs each listed chain of navigation actions on a bare NavController and checks where it ends
 * and what arguments it carries there. The companion's `cases` table is handed, one row at a time,
 * to the constructor as name, steps, destination and check, in that order. The test method sets up
 * the controller, inflates the real graph, applies the steps in order and compares the top
 * back-stack entry's destination id with `destination`. It then passes that entry's arguments to
 * `check`, which rebuilds them through the destination's generated Args class. No fragments, views
 * or activity are created: only the back stack is followed.
 */
package com.teltavan

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import com.teltavan.data.comments.Comment
import com.teltavan.data.post.Author
import com.teltavan.ui.beauty.BeautyFragmentDirections
import com.teltavan.ui.beauty.BeautyItemDetailFragmentArgs
import com.teltavan.ui.beauty.brand.BrandDetailFragmentArgs
import com.teltavan.ui.beauty.detail.BeautyDetailFragmentArgs
import com.teltavan.ui.beauty.review.BeautyReviewReportFragmentArgs
import com.teltavan.ui.beauty.search.BeautySearchFragmentDirections
import com.teltavan.ui.board.DetailImageFragmentArgs
import com.teltavan.ui.board.detail.CommunityDetailFragmentArgs
import com.teltavan.ui.community.detail.CommunityEditCommentFragmentArgs
import com.teltavan.ui.feed.FeedEditFragmentArgs
import com.teltavan.ui.feed.FeedLikeUserFragmentArgs
import com.teltavan.ui.feed.PushFeedDetailFragmentArgs
import com.teltavan.ui.home.afterservice.HomeAfterServiceWriteFragmentArgs
import com.teltavan.ui.home.magazine.MagazineDetailFragmentArgs
import com.teltavan.ui.home.recommend_contents.detail.RecommendContentDetailFragmentArgs
import com.teltavan.ui.kiosk.btheb.BthebEntryFragmentDirections
import com.teltavan.ui.kiosk.btheb.BthebHairFragmentArgs
import com.teltavan.ui.kiosk.btheb.beauty.BthebBeautyArFragmentArgs
import com.teltavan.ui.kiosk.btheb.beauty.BthebBeautyDetailFragmentArgs
import com.teltavan.ui.my_page.MyPageFragmentDirections
import com.teltavan.ui.my_page.feed_detail.FeedDetailFragmentArgs
import com.teltavan.ui.my_page.follow_list.SocialFollowFragmentArgs
import com.teltavan.ui.my_page.register.AgreeRegisterFragmentDirections
import com.teltavan.ui.my_page.register.TermsFragmentArgs
import com.teltavan.ui.my_page.setting.SettingFragmentDirections
import com.teltavan.ui.my_page.setting.notice.NoticeDetailFragmentArgs
import com.teltavan.ui.my_page.setting.notice.NoticeFragmentDirections
import com.teltavan.ui.my_page.test.color.MyPageColorTestRecommendFragmentArgs
import com.teltavan.ui.my_page.test.color.MyPageColorTestResultFragmentDirections
import com.teltavan.ui.other_user.OtherUserFragmentArgs
import com.teltavan.ui.perfect.GoodsArAdminFragmentArgs
import com.teltavan.ui.perfect.GoodsArFragmentArgs
import com.teltavan.ui.request_beauty.RequestBeautiesDetailFragmentArgs
import com.teltavan.ui.request_beauty.RequestBeautiesFragmentArgs
import com.teltavan.ui.request_beauty.RequestBeautiesHomeFragmentDirections
import com.teltavan.ui.review.ReviewFragmentDirections
import com.teltavan.ui.shop.ShopWebFragmentArgs
import com.teltavan.ui.shopping.ShoppingWebFragmentArgs
import com.teltavan.ui.sign.SignInFragmentDirections
import com.teltavan.ui.sign.UserPolicyFragmentArgs
import com.teltavan.ui.social.SocialReportFragmentArgs
import com.teltavan.ui.social.search.FeedTagSearchFragmentArgs
import com.teltavan.ui.test.color.ColorTestBrightnessFragmentDirections
import com.teltavan.ui.test.color.ColorTestChromaFragmentDirections
import com.teltavan.ui.test.color.ColorTestFragmentDirections
import com.teltavan.ui.test.color.ColorTestPropertyFragmentDirections
import com.teltavan.ui.test.color.ColorTestRecommendFragmentArgs
import com.teltavan.ui.test.color.ColorTestResultFragmentDirections
import com.teltavan.ui.test.color.ColorTestToneFragmentDirections
import com.teltavan.ui.test.color.RecommendContentsDetailFragmentArgs
import com.teltavan.ui.test.color.photo.ColorTestPhotoSelectorFragmentDirections
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters

/**
 * Each SafeArgs Directions factory, followed from the splash start destination of the inflated
 * nav_graph, reaches the destination it names, and that destination's Args class reads back what
 * the factory put in.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class NavGraphTest(
    private val name: String,
    private val steps: List<NavDirections>,
    private val destination: Int,
    private val check: (Bundle) -> Unit
) {
    /** Stands in for FragmentNavigator: it only keeps the back stack, without fragments. */
    @Navigator.Name("fragment")
    private class BackStackNavigator : Navigator<NavDestination>() {
        /**
         * The graph's `<fragment>` elements are inflated as plain NavDestinations, which read only
         * their id and label, so no fragment class named in the XML needs to load.
         */
        override fun createDestination() = NavDestination(this)
    }

    /**
     * One run per row of `cases`; a failure is reported under that row's action chain.
     */
    @Test
    fun directionsReachTheirDestinationWithTheirArguments() {
        // Built on the application context with no activity or lifecycle; the controller brings
        // its own navigators for nested graphs and activities, and only "fragment" is added below.
        val navController = NavController(ApplicationProvider.getApplicationContext())
        // Must come before the graph is inflated: the inflater looks up a navigator by each
        // element's name and cannot build the `<fragment>` destinations without one registered as
        // "fragment".
        navController.navigatorProvider.addNavigator("fragment", BackStackNavigator())
        // Setting the graph navigates to its start destination, so every chain starts from the
        // same single entry.
        navController.graph = navController.navInflater.inflate(R.navigation.nav_graph)
        // Each action is looked up on the current destination and then on its parent graphs. A
        // global action of the root graph works from anywhere, but a nested graph's or a screen's
        // own action resolves only once an earlier step has reached it. An action that cannot be
        // found throws here, before the assertion.
        steps.forEach { navController.navigate(it) }
        // Never null once a graph is set, since its start destination is on the stack.
        val entry = navController.currentBackStackEntry!!
        // The row's name is the failure message, so a wrong landing names the chain that led
        // there.
        assertEquals(name, destination, entry.destination.id)
        // A destination reached with no arguments may have a null bundle; an empty one lets `none`
        // and the default-valued checks still run.
        check(entry.arguments ?: Bundle())
    }

    companion object {
        /**
         * Check for rows whose destination takes no arguments or whose arguments are not checked.
         */
        private val none: (Bundle) -> Unit = {}
        /**
         * Maps every generated id's int value back to its field name, by reflection over R.id, so
         * action ids can be shown by name. Action ids are R.id entries, so `getValue` in `case`
         * finds them.
         */
        private val ids = R.id::class.java.fields.associate { it.getInt(null) to it.name }

        /**
         * Row for the parameterized runner. The name joins the action names in order, so two steps
         * whose ids are named a and b give "a > b".
         */
        private fun case(steps: List<NavDirections>, destination: Int, check: (Bundle) -> Unit = none) =
            arrayOf(steps.joinToString(" > ") { ids.getValue(it.actionId) }, steps, destination, check)

        /**
         * Single-action row, the same as a one-element chain.
         */
        private fun case(step: NavDirections, destination: Int, check: (Bundle) -> Unit = none) =
            case(listOf(step), destination, check)

        /**
         * Short alias for the root graph's Directions, to keep the table readable.
         */
        private val g = NavGraphDirections
        /**
         * A fixed comment passed as the edit screen's argument; the check compares what the Args
         * class reads back with this same object.
         */
        private val comment = Comment("c1", "p1", "p1", "text", arrayListOf("i"), Author("a1", "name"), true,
            1L, 2L, 0, 0, null, null, null)

        /** The brand screens are opened with the bundle their list items build, as the callers do. */
        private fun withBrand(directions: NavDirections) = object : NavDirections {
            // Keeps the wrapped action's id so the navigation target is unchanged; only the bundle
            // is replaced.
            override val actionId = directions.actionId
            // The keys and types the brand screen's Args read. The null title image comes back as
            // null, as the check on the brand detail row shows.
            override val arguments = bundleOf("brandId" to "br1", "brandName" to "n", "likeCount" to 3,
                "isLike" to true, "titleImage" to null)
        }

        /**
         * The runner looks for a static method, and `{0}` names each run after the row's first
         * element, its action chain.
         */
        @JvmStatic
        @Parameters(name = "{0}")
        fun cases(): List<Array<Any>> = listOf(
            case(g.actionGlobalDetailImage(arrayOf("i1")), R.id.detailImage) {
                // Arrays have identity equality, so their contents are compared with
                // assertArrayEquals rather than assertEquals.
                assertArrayEquals(arrayOf("i1"), DetailImageFragmentArgs.fromBundle(it).images)
            },
            case(g.actionGlobalFeedWrite(), R.id.feedImageSelector),
            case(g.actionGlobalFavorite(), R.id.favoriteHome),
            case(g.actionGlobalNavEditProfile(), R.id.editProfile),
            case(g.actionGlobalPersonalizedInfo(), R.id.personalInfo),
            case(g.actionGlobalColorTestResult(), R.id.myPageColorTestResult),
            case(g.actionGlobalTemperatureTestResult(), R.id.myPageTemperatureTestResult),
            case(g.actionGlobalNavReview(), R.id.review),
            case(g.actionGlobalNavSign(), R.id.signIn),
            case(g.actionGlobalBeautyDetail("b1"), R.id.beautyDetail) {
                // Only "b1" is passed, and the second field reads back as "", the value the check
                // expects when the factory is not given it.
                assertEquals(BeautyDetailFragmentArgs("b1", ""), BeautyDetailFragmentArgs.fromBundle(it))
            },
            case(g.actionGlobalNavColorTest(), R.id.colorTest),
            case(g.actionGlobalBoard(), R.id.board),
            case(g.actionGlobalWebNavColorTest(), R.id.colorTest),
            case(g.actionGlobalNavTemperatureTest(), R.id.temperatureTest),
            case(g.actionGlobalWebNavTemperatureTest(), R.id.temperatureTest),
            case(g.actionGlobalHome(), R.id.home),
            case(g.actionGlobalHomeAfterService(), R.id.homeAfterService),
            case(g.actionGlobalRequestBeautiesFragment(), R.id.requestBeautiesFragment),
            case(g.actionGlobalCommunityDetail("p1"), R.id.communityDetail) {
                // Building the Args directly and comparing with what `fromBundle` reads proves
                // that each field survives the bundle under the key the screen reads.
                assertEquals(CommunityDetailFragmentArgs("p1"), CommunityDetailFragmentArgs.fromBundle(it))
            },
            case(withBrand(g.actionGlobalBrandDetail()), R.id.brandDetail) {
                assertEquals(BrandDetailFragmentArgs("br1", "n", 3, true, null), BrandDetailFragmentArgs.fromBundle(it))
            },
            case(g.actionGlobalKioskColorTest(), R.id.kioskColorTest),
            case(g.actionGlobalBtheb(), R.id.bthebEntry),
            case(g.actionGlobalFeedEdit("u1", "f1", "t", "[]"), R.id.feedEdit) {
                assertEquals(FeedEditFragmentArgs("u1", "f1", "t", "[]"), FeedEditFragmentArgs.fromBundle(it))
            },
            case(g.actionGlobalOtherUser("u1"), R.id.otherUser) {
                assertEquals(OtherUserFragmentArgs("u1"), OtherUserFragmentArgs.fromBundle(it))
            },
            case(g.actionGlobalPushFeedDetail("f1"), R.id.pushFeedDetail) {
                assertEquals(PushFeedDetailFragmentArgs("f1"), PushFeedDetailFragmentArgs.fromBundle(it))
            },
            case(g.actionGlobalSocialReport("feed", "t1", null), R.id.socialReport) {
                assertEquals(SocialReportFragmentArgs("feed", "t1", null), SocialReportFragmentArgs.fromBundle(it))
            },
            case(g.actionGlobalFeedDetail("u1", 41), R.id.feedDetail) {
                assertEquals(FeedDetailFragmentArgs("u1", 41), FeedDetailFragmentArgs.fromBundle(it))
            },
            case(g.actionGlobalFeedTagSearch("tag", "kw"), R.id.feedTagSearch) {
                assertEquals(FeedTagSearchFragmentArgs("tag", "kw"), FeedTagSearchFragmentArgs.fromBundle(it))
            },
            case(g.actionGlobalSocialFollow("u1", "following"), R.id.socialFollow) {
                assertEquals(SocialFollowFragmentArgs("following"), SocialFollowFragmentArgs.fromBundle(it))
            },
            case(g.actionGlobalMagazineDetail("m1"), R.id.magazineDetail) {
                assertEquals(MagazineDetailFragmentArgs("m1"), MagazineDetailFragmentArgs.fromBundle(it))
            },
            case(g.actionGlobalFeedLikeUser("f1"), R.id.feedLikeUser) {
                assertEquals(FeedLikeUserFragmentArgs("f1"), FeedLikeUserFragmentArgs.fromBundle(it))
            },
            case(listOf(g.actionGlobalNavColorTest(), g.actionNavColorTestPop()), R.id.splash),
            case(g.actionGlobalGoodsArAdmin("g1", null), R.id.goodsArAdmin) {
                assertEquals(GoodsArAdminFragmentArgs("g1", null), GoodsArAdminFragmentArgs.fromBundle(it))
            },
            case(g.actionGlobalGoodsAr("guid"), R.id.goodsAr) {
                assertEquals(GoodsArFragmentArgs("guid"), GoodsArFragmentArgs.fromBundle(it))
            },
            case(g.actionGlobalAiProfile(), R.id.aiProfile),
            case(g.actionGlobalRecommendContentsDetail("b", "p"), R.id.recommendContentsDetail) {
                assertEquals(RecommendContentsDetailFragmentArgs("b", "p"), RecommendContentsDetailFragmentArgs.fromBundle(it))
            },
            case(g.actionGlobalMakeupFilter(), R.id.makeupFilter),
            case(g.actionGlobalSeoulBeautyWeek(), R.id.seoulBeautyWeek),
            case(g.actionGlobalShoppingCart(), R.id.shoppingCart),
            case(g.actionGlobalShopWeb("/p"), R.id.shopWeb) {
                // The factory gets only the path, and the flag reads back false.
                assertEquals(ShopWebFragmentArgs("/p", false), ShopWebFragmentArgs.fromBundle(it))
            },
            case(g.actionGlobalHomeAfterServiceWrite(), R.id.homeAfterServiceWrite) {
                // The factory takes nothing, and the Args still read back true for its one field.
                assertEquals(HomeAfterServiceWriteFragmentArgs(true), HomeAfterServiceWriteFragmentArgs.fromBundle(it))
            },
            // The earlier revision's global actions, kept for the Directions of its screens.
            case(g.actionGlobalNavLogin(), R.id.login),
            case(g.actionGlobalBeautyFragment(), R.id.beauty),
            case(g.actionGlobalCommunity(), R.id.community),
            case(g.actionGlobalShopping(), R.id.shoppingWeb) {
                // No argument is given, and the page's argument reads back as null.
                assertEquals(ShoppingWebFragmentArgs(null), ShoppingWebFragmentArgs.fromBundle(it))
            },
            case(g.actionGlobalLoginFragment(), R.id.loginFragment),
            case(g.actionGlobalTermsFragment("terms", "url"), R.id.termsFragment) {
                assertEquals(TermsFragmentArgs("terms", "url"), TermsFragmentArgs.fromBundle(it))
            },
            case(g.actionGlobalCommunityDetailFragment(), R.id.communityDetailFragment),
            case(g.actionGlobalSelfTestFragment(), R.id.selfTestFragment),
            case(g.actionGlobalRecommendContentDetailFragment("c", "b", "k"), R.id.recommendContentDetailFragment) {
                assertEquals(RecommendContentDetailFragmentArgs("c", "b", "k"), RecommendContentDetailFragmentArgs.fromBundle(it))
            },
            case(listOf(g.actionGlobalCommunityDetailFragment(),
                com.teltavan.ui.community.detail.CommunityDetailFragmentDirections.actionCommunityDetailToEditComment(comment)),
                R.id.communityEditComment) {
                // Only the comment is compared, against the same object that was sent.
                assertEquals(comment, CommunityEditCommentFragmentArgs.fromBundle(it).comment)
            },
            case(g.actionGlobalBeautyItemDetailFragment("c1"), R.id.beautyItemDetail) {
                assertEquals(BeautyItemDetailFragmentArgs("c1", false), BeautyItemDetailFragmentArgs.fromBundle(it))
            },
            // The nested graphs' own actions.
            case(listOf(g.actionGlobalBeautyFragment(), BeautyFragmentDirections.actionBeautyToBeautyItemDetailFragment("c2")),
                R.id.beautyItemDetail) {
                assertEquals(BeautyItemDetailFragmentArgs("c2", false), BeautyItemDetailFragmentArgs.fromBundle(it))
            },
            case(listOf(g.actionGlobalBeautyFragment(), BeautyFragmentDirections.actionBeautyFragmentToBrandFragment()), R.id.brand),
            case(listOf(g.actionGlobalBeautyFragment(), BeautyFragmentDirections.actionBeautyToRequestBeautyHome(),
                RequestBeautiesHomeFragmentDirections.actionRequestBeautiesHomeToRequestBeautiesWrite(true, "b", "n", "c", arrayOf("i"), "r")),
                R.id.requestBeautiesWrite) {
                // Three steps: the beauty screen, then its request home, then the request form in
                // edit mode.
                val args = RequestBeautiesFragmentArgs.fromBundle(it)
                // The scalar fields are compared as one list. The image array is left out, because
                // list equality would compare it by identity, and is checked by content on the
                // next line.
                assertEquals(listOf(true, "b", "n", "c", "r"), listOf(args.isEdit, args.requestBrand, args.requestName, args.requestColor, args.requestId))
                assertArrayEquals(arrayOf("i"), args.requestImages)
            },
            case(listOf(g.actionGlobalBeautyFragment(), NavBeautyDirections.actionGlobalNavBeautyRequestDetail("r1", null, true, "u1")),
                R.id.requestBeautyDetail) {
                // Only the request id goes into the expected Args; the rest of the factory's
                // values are not compared.
                assertEquals(RequestBeautiesDetailFragmentArgs("r1"), RequestBeautiesDetailFragmentArgs.fromBundle(it))
            },
            case(listOf(g.actionGlobalBeautyFragment(), NavBeautyDirections.actionGlobalBeautyDetail("b2")), R.id.beautyDetail) {
                // The same beauty detail destination as the global row, reached through the nested
                // beauty graph's own action, with its id checked to round-trip as "b2".
                assertEquals(BeautyDetailFragmentArgs("b2", ""), BeautyDetailFragmentArgs.fromBundle(it))
            },
            case(listOf(withBrand(g.actionGlobalBrandDetail()), NavBrandDetailDirections.actionGlobalBeautyDetail("b3")), R.id.beautyDetail) {
                // Uses the brand-detail graph's own action, so the brand detail must be entered
                // first, with the bundle its callers build.
                assertEquals(BeautyDetailFragmentArgs("b3", ""), BeautyDetailFragmentArgs.fromBundle(it))
            },
            case(listOf(g.actionGlobalBeautyFragment(), withBrand(NavBeautyDirections.actionGlobalBrandDetail())), R.id.brandDetail),
            case(listOf(g.actionGlobalNavReview(), ReviewFragmentDirections.actionReviewToReviewReport("r1")), R.id.reviewBeautyReport) {
                // A review-screen action, reachable only once the review graph is on the stack.
                assertEquals(BeautyReviewReportFragmentArgs("r1"), BeautyReviewReportFragmentArgs.fromBundle(it))
            },
            case(listOf(g.actionGlobalNavReview(), ReviewFragmentDirections.actionReviewToDetailImage(arrayOf("x"))), R.id.reviewDetailImage) {
                // The review graph's own image viewer, a different destination from the global
                // one, with the same Args class.
                assertArrayEquals(arrayOf("x"), DetailImageFragmentArgs.fromBundle(it).images)
            },
            case(listOf(g.actionGlobalNavReview(), NavReviewDirections.actionGlobalNavBeautySearch(),
                BeautySearchFragmentDirections.actionBeautySearchToBeautyRequest(false, null, null, null, null, null)), R.id.beautyRequest) {
                // Reached through a graph nested in the review graph; only the edit flag is
                // checked, with the other five arguments passed as null.
                assertEquals(false, RequestBeautiesFragmentArgs.fromBundle(it).isEdit)
            },
            case(listOf(g.actionGlobalNavSign(), SignInFragmentDirections.actionSignInToSignUpFeedId()), R.id.signUpFeedId),
            case(listOf(g.actionGlobalNavColorTest(), ColorTestFragmentDirections.actionColorTestToPhotoTest(),
                ColorTestPhotoSelectorFragmentDirections.actionColorTestPhotoSelectorToColorTestProperty(),
                ColorTestPropertyFragmentDirections.actionColorTestPropertyToColorTestBrightness(),
                ColorTestBrightnessFragmentDirections.actionColorTestBrightnessToColorTestChroma(),
                ColorTestChromaFragmentDirections.actionColorTestChromaToColorTestTone(),
                ColorTestToneFragmentDirections.actionColorTestToneToColorTestResult(),
                ColorTestResultFragmentDirections.actionColorTestResultToColorTestRecommend("p9")), R.id.colorTestRecommend) {
                // Eight steps, each action belonging to the screen the step before reached, so the
                // colour test's screen order is checked end to end before the recommend id "p9" is
                // read back.
                assertEquals(ColorTestRecommendFragmentArgs("p9"), ColorTestRecommendFragmentArgs.fromBundle(it))
            },
            case(listOf(g.actionGlobalNavColorTest(), NavColorTestDirections.actionNavColorTestShopping("url")), R.id.shoppingWeb) {
                // The same destination as the global shopping action, here given a URL, which
                // comes back unchanged.
                assertEquals(ShoppingWebFragmentArgs("url"), ShoppingWebFragmentArgs.fromBundle(it))
            },
            case(listOf(g.actionGlobalNavColorTest(), NavColorTestDirections.actionGlobalNavTemperatureTest()), R.id.temperatureTest),
            case(listOf(g.actionGlobalNavColorTest(), NavColorTestDirections.actionNavColorTestPop()), R.id.splash),
            case(listOf(g.actionGlobalKioskColorTest(), NavKioskColorTestDirections.actionNavColorTestPop()), R.id.splash),
            case(listOf(g.actionGlobalFeedWrite(), NavFeedWriteDirections.actionNavFeedWritePop()), R.id.splash),
            case(listOf(g.actionGlobalBtheb(), BthebEntryFragmentDirections.actionBthebEntryToBthebHair()), R.id.bthebHair) {
                // The entry's action to the hair screen takes no argument, and the Args read back
                // 1.
                assertEquals(BthebHairFragmentArgs(1), BthebHairFragmentArgs.fromBundle(it))
            },
            case(listOf(g.actionGlobalBtheb(), NavBthebDirections.actionBthebBeautyDetail("g1")), R.id.bthebBeautyDetail) {
                // An action of the entry graph, needing `actionGlobalBtheb` first.
                assertEquals(BthebBeautyDetailFragmentArgs("g1"), BthebBeautyDetailFragmentArgs.fromBundle(it))
            },
            case(listOf(g.actionGlobalBtheb(), NavBthebDirections.actionBthebBeautyAr("gu")), R.id.bthebBeautyAr) {
                assertEquals(BthebBeautyArFragmentArgs("gu"), BthebBeautyArFragmentArgs.fromBundle(it))
            },
            case(listOf(g.actionGlobalBtheb(), NavBthebDirections.actionGlobalBthebBeauty(), NavBthebDirections.actionBthebEntry()),
                R.id.bthebEntry),
            case(listOf(g.actionGlobalColorTestResult(),
                MyPageColorTestResultFragmentDirections.actionMyPageColorTestResultToMyPageColorTestRecommend("p1")),
                R.id.myPageColorTestRecommend) {
                // A my-page result action, reachable only after the global result action opened
                // that screen.
                assertEquals(MyPageColorTestRecommendFragmentArgs("p1"), MyPageColorTestRecommendFragmentArgs.fromBundle(it))
            },
            case(listOf(g.actionGlobalNavTemperatureTest(), NavTemperatureTestDirections.actionGlobalMyPage(),
                MyPageFragmentDirections.actionMyPageToSetting(), SettingFragmentDirections.actionSettingToHomeUserPolicy("t", "u")),
                R.id.homeUserPolicy) {
                // Four steps: temperature test, its action to my page, then settings, then the
                // policy page with title and URL.
                assertEquals(UserPolicyFragmentArgs("t", "u"), UserPolicyFragmentArgs.fromBundle(it))
            },
            case(listOf(g.actionGlobalNavTemperatureTest(), NavTemperatureTestDirections.actionGlobalMyPage(),
                MyPageFragmentDirections.actionMyPageToSetting(), SettingFragmentDirections.actionSettingToNotice(),
                NoticeFragmentDirections.actionNoticeFragmentToNoticeDetailFragment("d", "t")), R.id.noticeDetail) {
                // Five steps down to a notice's detail, whose two strings are checked to come back
                // in order.
                assertEquals(NoticeDetailFragmentArgs("d", "t"), NoticeDetailFragmentArgs.fromBundle(it))
            },
            case(listOf(g.actionGlobalLoginFragment(),
                com.teltavan.ui.my_page.login.LoginFragmentDirections.actionLoginFragmentToAgreeRegistserFragment(),
                AgreeRegisterFragmentDirections.actionAgreeRegistserFragmentToTermsFragment("t", "u")), R.id.termsFragment) {
                // The login chain's last action passes two strings to the terms page, which reads
                // them back in the same order.
                assertEquals(TermsFragmentArgs("t", "u"), TermsFragmentArgs.fromBundle(it))
            },
        )
    }
}
