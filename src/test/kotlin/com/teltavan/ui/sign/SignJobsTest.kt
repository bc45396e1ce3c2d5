package com.teltavan.ui.sign

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.teltavan.R
import com.teltavan.TeltaVanApplication
import com.teltavan.closeActivities
import com.teltavan.startActivity
import com.teltavan.updateIsLoggedInIdling
import com.teltavan.api.ApiHost
import com.teltavan.data.user_account.Profile
import com.teltavan.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.BackendServer

/**
 * Sign-in, sign-up, sign-out and withdrawal from the launcher activity of the manifest, through the real navigation
 * graph, screens, view models and repositories, against the backend stand-in (the app pointed at it by its api-url
 * setting) and the Kakao/Naver stand-ins, which sign in as the account named by stubs.signin.account; Google's
 * sign-in screen is the host's, and its answer comes back as Robolectric delivers an activity result.
 */
@RunWith(RobolectricTestRunner::class)
class SignJobsTest {

    private val server = BackendServer.shared()
    private val app get() = ApplicationProvider.getApplicationContext<TeltaVanApplication>()
    private lateinit var activity: FragmentActivity

    @After
    fun closeApp() = closeActivities()

    /** Preference edits the screens started on the main thread finish before the next test edits them. */
    @After
    fun finishMainThreadWork() = app.updateIsLoggedInIdling(false)

    @Before
    fun signedOutDevice() {
        System.setProperty(ApiHost.PROPERTY, server.baseUrl)
        app.updateIsLoggedInIdling(false)
    }

    // A signed-up Kakao account reaches home, with its profile and provider kept on the device.
    @Test
    fun kakaoSignInOfASignedUpAccountGoesHome() {
        startSignedOutAs("tester")
        tap(screen(), R.id.btn_sign_in_kakao)
        waitFor("home") { destination() == R.id.home }

        assertEquals("kakao", MainActivity.appInfoPrefs.getString("provider", ""))
        assertEquals("u1", Gson().fromJson(MainActivity.prefs.getString("userInfo", ""), Profile::class.java).id)
        waitFor("signed-in flag") { runBlocking { app.applicationPreferencesRepository.isLoggedInFlow.first() } }
    }

    // Google: the tap starts Google's sign-in for a result; the account it hands back carries the server auth code
    // the app asked for, which the app exchanges (GoogleAPI) for the tokens it signs in with: google:jun reaches home.
    @Test
    fun googleSignInOfASignedUpAccountGoesHome() {
        startSignedOutAs("jun")
        tap(screen(), R.id.btn_sign_in_google)
        val started = shadowOf(activity).nextStartedActivityForResult
        // Google's sign-in screen is the host's: its answer, an account made by the library's own factories (the
        // server auth code set through the account's stored form, the one factory that takes it), goes back
        val account = GoogleSignInAccount.zab(JSONObject(GoogleSignInAccount.zaa("g-jun", null, "jun@gmail.example", "준", null, null,
            null, System.currentTimeMillis() / 1000 + 3600, "g-jun", emptySet<Any>()).zad()).put("serverAuthCode", "jun").toString())
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        waitFor("home") { destination() == R.id.home }

        assertEquals("google", MainActivity.appInfoPrefs.getString("provider", ""))
        assertEquals("u3", Gson().fromJson(MainActivity.prefs.getString("userInfo", ""), Profile::class.java).id)
    }

    // Naver (profile, then token exchange) for an account the server marks withdrawn: the dialog, no sign-in.
    @Test
    fun naverSignInOfAWithdrawnAccountShowsTheWithdrawnDialog() {
        startSignedOutAs("gone")
        tap(screen(), R.id.btn_sign_in_naver)
        answerStartedSignInScreen()
        waitFor("withdrawn dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }

        assertEquals(activity.getString(R.string.message_already_withdrawal_user),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertEquals(R.id.signIn, destination())
        assertFalse(runBlocking { app.applicationPreferencesRepository.isLoggedInFlow.first() })
    }

    // A new account gets the policy sheet, sets its feed id, colour and tone, and lands home signed up.
    @Test
    fun newAccountSignsUpAndLandsHome() {
        startSignedOutAs("newcomer")
        agreeToPoliciesAsNewAccount(optional = true)

        val feedId = screen()
        type(feedId, R.id.et_feed_id, "newcomer_1")
        waitFor("free feed id") { feedId.requireView().findViewById<View>(R.id.btn_next).isEnabled }
        tap(feedId, R.id.btn_next)
        waitFor("personal step") { destination() == R.id.signUpPersonal }

        val personal = screen()
        tap(personal, R.id.rb_female)
        tap(personal, R.id.rb_personal_know)
        tap(sheet(personal, "SignUpPersonalColor"), R.id.btn_sign_up_personal_spring_light)
        tap(sheet(personal, "SignUpSkinTone"), R.id.tone_pink_21)
        tap(personal, R.id.btn_complete)
        waitFor("home") { destination() == R.id.home }

        val user = user("kakao:newcomer")
        val extra = user.getAsJsonObject("extra")
        assertEquals(1, extra["agreed"].asInt)
        assertTrue(extra["marketingAgreedAt"].asLong > 0)
        assertEquals("spring_light", extra["color1"].asString)
        assertEquals("warm2", extra["temperature"].asString)
        assertEquals("21호", extra["tone"].asString)
        assertEquals("여자", user["gender"].asString)
        assertEquals("newcomer_1", user.getAsJsonObject("social")["feedId"].asString)
        waitFor("signed-in flag") { runBlocking { app.applicationPreferencesRepository.isLoggedInFlow.first() } }
    }

    // Colour and tone picked, then "unknown", then "known" again with its colour sheet closed unanswered: done stays off.
    @Test
    fun personalStepBackToKnownWithoutAColourKeepsDoneOff() {
        startSignedOutAs("rechooser")
        agreeToPoliciesAsNewAccount(optional = false)
        val feedId = screen()
        type(feedId, R.id.et_feed_id, "rechooser_1")
        waitFor("free feed id") { feedId.requireView().findViewById<View>(R.id.btn_next).isEnabled }
        tap(feedId, R.id.btn_next)
        waitFor("personal step") { destination() == R.id.signUpPersonal }

        val personal = screen()
        tap(personal, R.id.rb_female)
        tap(personal, R.id.rb_personal_know)
        tap(sheet(personal, "SignUpPersonalColor"), R.id.btn_sign_up_personal_spring_light)
        tap(sheet(personal, "SignUpSkinTone"), R.id.tone_pink_21)
        tap(personal, R.id.rb_personal_unknown)
        tap(personal, R.id.rb_personal_know)
        (sheet(personal, "SignUpPersonalColor") as DialogFragment).dialog!!.cancel()
        idle()
        assertFalse(personal.requireView().findViewById<View>(R.id.btn_complete).isEnabled)
    }

    // The feed id step's rules: next stays off for a short or malformed id and for one the server answers 400 (taken).
    @Test
    fun feedIdStepRejectsShortMalformedAndTakenIds() {
        startSignedOutAs("idchecker")
        agreeToPoliciesAsNewAccount(optional = false)
        val feedId = screen()
        val next = feedId.requireView().findViewById<View>(R.id.btn_next)
        val layout = feedId.requireView().findViewById<TextInputLayout>(R.id.text_input_layout)

        type(feedId, R.id.et_feed_id, "idchecker_ok")
        waitFor("free id accepted") { next.isEnabled }
        assertEquals(null, layout.error)

        type(feedId, R.id.et_feed_id, "tester")
        waitFor("taken id refused") { !next.isEnabled }
        assertEquals(activity.getString(R.string.message_feed_id_invalid), layout.error.toString())

        type(feedId, R.id.et_feed_id, "abc")
        assertFalse(next.isEnabled)
        assertEquals(activity.getString(R.string.message_feed_id_enter), layout.error.toString())

        type(feedId, R.id.et_feed_id, "1abcd")
        assertFalse(next.isEnabled)
        assertEquals(activity.getString(R.string.message_feed_id_invalid), layout.error.toString())
        assertEquals(null, user("kakao:idchecker").getAsJsonObject("social")["feedId"])
    }

    // A signed-up account without a feed id is sent from home to set one; it is saved on the server.
    @Test
    fun homeAsksForAMissingFeedIdAndSavesIt() {
        server.store.coll("users").add(JsonParser.parseString(
            """{"id":"u-nofeed","identityId":"ap-northeast-2:u-nofeed","socialId":"kakao:nofeed","provider":"kakao",
               "email":"nofeed@kakao.example","nick":"nofeed","createdAt":1,"extra":{"agreed":1},"profile":{},"social":{}}"""
        ).asJsonObject)
        startSignedOutAs("nofeed")
        tap(screen(), R.id.btn_sign_in_kakao)
        waitFor("set feed id screen") { destination() == R.id.setFeedId }

        val setFeedId = screen()
        type(setFeedId, R.id.et_feed_id, "nofeed_id")
        waitFor("id checked") { setFeedId.requireView().findViewById<View>(R.id.btn_save).isEnabled }
        tap(setFeedId, R.id.btn_save)
        waitFor("back home") { destination() == R.id.home }

        assertEquals("nofeed_id", user("kakao:nofeed").getAsJsonObject("social")["feedId"].asString)
    }

    // The sign-up profile photo taken with the camera (its thumbnail comes back) is uploaded.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the thumbnail is compressed as a JPEG
    fun signUpProfilePhotoFromTheCameraIsUploaded() {
        startSignedOutAs("newcomer")
        navHost().navController.navigate(R.id.signUpProfile)
        idle()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val before = synchronized(server.store) { server.store.images.keys.toSet() }
        tap(screen(), R.id.layout_sign_up_profile_image)
        val camera = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888)))
        waitFor("thumbnail uploaded") { synchronized(server.store) { server.store.images.keys.any { it !in before } } }
    }

    // Sign out from settings: the provider signs out, the device forgets the account, sign-in is shown, with
    // nothing behind it: Back leaves the app.
    @Test
    fun signOutFromSettingsReturnsToSignInAndBackLeaves() {
        startSignedOutAs("mina")
        tap(screen(), R.id.btn_sign_in_kakao)
        waitFor("home") { destination() == R.id.home }
        openSettings()

        tap(screen(), R.id.sign_out)
        waitFor("sign-in screen") { destination() == R.id.signIn }

        assertEquals("", MainActivity.prefs.getString("userInfo", ""))
        waitFor("signed-out flag") { !runBlocking { app.applicationPreferencesRepository.isLoggedInFlow.first() } }
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.isFinishing)
    }

    // Withdrawal: the reason is counted, the account is marked withdrawn on the server, the user signed out.
    @Test
    fun withdrawalMarksTheAccountAndSignsOut() {
        server.store.coll("users").add(JsonParser.parseString(
            """{"id":"u-leaver","identityId":"ap-northeast-2:u-leaver","socialId":"kakao:leaver","provider":"kakao",
               "email":"leaver@kakao.example","nick":"leaver","createdAt":1,"extra":{"agreed":1},"profile":{},
               "social":{"feedId":"leaver"}}"""
        ).asJsonObject)
        startSignedOutAs("leaver")
        tap(screen(), R.id.btn_sign_in_kakao)
        waitFor("home") { destination() == R.id.home }
        openSettings()
        tap(screen(), R.id.user_withdrawal) // the include's id replaces its root's (btn)
        waitFor("withdrawal screen") { destination() == R.id.userWithdrawal }

        val withdrawal = screen()
        val button = withdrawal.requireView().findViewById<View>(R.id.user_withdrawal_button)
        tap(withdrawal, R.id.reason_7)
        assertFalse(button.isEnabled)
        tap(withdrawal, R.id.user_withdrawal_final_check)
        tap(withdrawal, R.id.user_withdrawal_button)
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("sign-in screen") { destination() == R.id.signIn }

        assertEquals(2, user("kakao:leaver").getAsJsonObject("extra")["agreed"].asInt)
        assertEquals("", MainActivity.prefs.getString("userInfo", ""))
        waitFor("signed-out flag") { !runBlocking { app.applicationPreferencesRepository.isLoggedInFlow.first() } }
        // The reason is counted in the realtime database: r7 one up from its starting zero, the others left at zero.
        var reasons: Map<String, String?>? = null
        FirebaseDatabase.getInstance().getReference("ReasonWithdrawal").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { reasons = (1..8).associate { "r$it" to snapshot.child("r$it").value?.toString() } }
            override fun onCancelled(error: DatabaseError) {}
        })
        waitFor("reasons read") { reasons != null }
        assertEquals((1..8).associate<Int, String, String?> { "r$it" to if (it == 7) "1" else "0" }, reasons)
        // The withdrawal tab's first touch counts its reason in the tab's totals too.
        var total: String? = null
        FirebaseDatabase.getInstance().getReference("TabCount/Total/UserWithdrawal/7").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { total = snapshot.value.toString() }
            override fun onCancelled(error: DatabaseError) {}
        })
        waitFor("total read") { total != null }
        assertEquals("1", total)
    }

    private fun startSignedOutAs(account: String) {
        System.setProperty("stubs.signin.account", account)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launcher.component!!.className) as Class<FragmentActivity>
        activity = startActivity(type, launcher).get()
        waitFor("sign-in screen") { destination() == R.id.signIn }
    }

    /** Kakao sign-in of a new account, the policy sheet answered, up to the feed id step. */
    private fun agreeToPoliciesAsNewAccount(optional: Boolean) {
        tap(screen(), R.id.btn_sign_in_kakao)
        val policy = sheet(screen(), "SignInPolicyAgree")
        val confirm = policy.requireView().findViewById<View>(R.id.btn_sign_policy_confirm)
        listOf(R.id.cb_sign_policy_agree_first, R.id.cb_sign_policy_agree_second, R.id.cb_sign_policy_agree_third).forEach { tap(policy, it) }
        assertFalse(confirm.isEnabled)
        tap(policy, R.id.cb_sign_policy_agree_fourth)
        if (optional) tap(policy, R.id.cb_sign_policy_agree_fifth)
        tap(policy, R.id.btn_sign_policy_confirm)
        waitFor("feed id step") { destination() == R.id.signUpFeedId }
    }

    /** The stand-in sign-in screen the provider started for a result runs, and its answer goes back. */
    private fun answerStartedSignInScreen() {
        val started = shadowOf(activity).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.intent.component!!.className) as Class<Activity>
        val signIn = startActivity(type, started.intent).get()
        shadowOf(activity).receiveResult(started.intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
    }

    private fun openSettings() {
        tap(activity.findViewById(R.id.bottom_navigation_view), R.id.myPage)
        waitFor("my page") { destination() == R.id.myPage }
        tap(screen(), R.id.btn_setting)
        waitFor("settings") { destination() == R.id.setting }
    }

    private fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container_view) as NavHostFragment
    private fun destination() = navHost().navController.currentDestination?.id
    private fun screen(): Fragment {
        waitFor("a resumed screen") { navHost().childFragmentManager.primaryNavigationFragment?.isResumed == true }
        return navHost().childFragmentManager.primaryNavigationFragment!!
    }

    private fun sheet(host: Fragment, tag: String): Fragment {
        waitFor("sheet $tag") { (host.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        return host.childFragmentManager.findFragmentByTag(tag)!!
    }

    private fun user(socialId: String): JsonObject = synchronized(server.store) {
        server.store.coll("users").first { it["socialId"]?.asString == socialId }.deepCopy()
    }

    private fun tap(fragment: Fragment, id: Int) = tap(fragment.requireView(), id)

    private fun tap(parent: View, id: Int) {
        val view = parent.findViewById<View>(id)
        assertTrue("$id is enabled", view.isEnabled && view.isShown)
        view.performClick()
        idle()
    }

    private fun type(fragment: Fragment, id: Int, text: String) {
        fragment.requireView().findViewById<EditText>(id).setText(text)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
