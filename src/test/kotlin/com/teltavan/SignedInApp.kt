package com.teltavan

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.teltavan.api.ApiHost
import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.oauth.OAuthCredentialResponse
import com.teltavan.main.ApplicationPreferencesRepository
import com.teltavan.main.MainActivity
import com.teltavan.util.AccountPreferenceUtil
import com.teltavan.util.AppInfoPreferenceUtil
import com.teltavan.util.SignatureUtil
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.BackendServer
import java.time.Duration

/**
 * A test's session: the backend stand-in, one account signed in on it (its credentials stored where
 * the app keeps them) and MainActivity started from the manifest.
 */
class SignedInApp(account: String) {
    val server: BackendServer = BackendServer.shared()
    val app: TeltaVanApplication = ApplicationProvider.getApplicationContext()
    val userId: String
    val activity: MainActivity

    init {
        // A fresh start has no view-model factory yet; androidx keeps the one made with the first Application in a static.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        System.setProperty(ApiHost.PROPERTY, server.baseUrl)
        val credential = synchronized(server.store) { server.store.signIn("kakao", "kakao:$account") }
        SignatureUtil.updateOAuthCredentialPreference(app, Gson().fromJson(credential, OAuthCredentialResponse::class.java))
        userId = server.store.userByIdentityToken(credential.get("identityToken").asString)!!.get("id").asString
        // Signed up: the account has its feed id (else home asks for one first) and, as sign-up gives a new account
        // (SignUpFeedIdFragment: the feed id is the nickname, saved with PUT /v1/users/0/social), that id as its nickname.
        synchronized(server.store) {
            val user = server.store.find("users", userId)!!
            user.getAsJsonObject("social").addProperty("feedId", account)
            if (!user.has("nick")) { user.addProperty("nick", account); user.getAsJsonObject("social").addProperty("nick", account) }
        }
        app.updateIsLoggedInIdling(true)
        // AuthorizationAPIs reads the identity token once per JVM, on first use, from what MainActivity's
        // onCreate sets up: set that up now and hand it this account's token, as sign-in does.
        MainActivity.prefs = AccountPreferenceUtil(app)
        MainActivity.appInfoPrefs = AppInfoPreferenceUtil(app)
        MainActivity.packageInfo = app.packageManager.getPackageInfo(app.packageName, 0)
        AuthorizationAPIs.setIdentityHeader(credential.get("identityToken").asString)
        activity = startActivity(MainActivity::class.java).get()
        idle(3000)
    }

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container_view) as NavHostFragment).navController

    val screen: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container_view) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The account as the server keeps it now. */
    val user get() = synchronized(server.store) { server.store.find("users", userId)!!.deepCopy() }

    fun navigate(actionId: Int) {
        navController.navigate(actionId)
        idle(1000)
    }

    /** Lets the main looper and the server's threads run for that long. */
    fun idle(millis: Long) {
        repeat((millis / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Taps the view past the app's double-tap guard and lets what follows run. */
    fun tap(view: View, thenMillis: Long = 700) {
        view.performClick()
        idle(thenMillis)
    }

    /**
     * Presses the view as a finger does: scrolled into sight as a person scrolls, then a touch down and up at its
     * centre in its window (the activity's, or a sheet's), so a view with no size or off screen fails.
     */
    fun press(view: View, thenMillis: Long = 700) {
        val name = view.resources.getResourceEntryName(view.id)
        assertTrue("$name is enabled", view.isEnabled)
        var at = IntArray(2).also(view::getLocationInWindow)
        if (at[1] < 0 || at[1] + view.height > view.rootView.height) {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            idle(100)
            at = IntArray(2).also(view::getLocationInWindow)
        }
        val window = view.rootView
        assertTrue("$name has a size", view.width > 0 && view.height > 0)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        assertTrue("$name is on screen", x < window.width && y < window.height && x >= 0 && y >= 0)
        touch(window, x, y, thenMillis)
    }

    /** A touch down and up at ([x], [y]) of [window] (the activity's, or a sheet's or dialog's), as a finger gives it. */
    fun touch(window: View, x: Float, y: Float, thenMillis: Long = 700) {
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(now, now, action, x, y, 0)
            if (window === activity.window.decorView) activity.dispatchTouchEvent(event) else window.dispatchTouchEvent(event)
            event.recycle()
        }
        idle(thenMillis)
    }

    /** A finger dragged on the activity's window from ([x], [fromY]) to ([x], [toY]): down, ten moves, up. */
    fun drag(x: Float, fromY: Float, toY: Float, thenMillis: Long = 700) {
        val start = SystemClock.uptimeMillis()
        for (step in 0..11) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(start, start + 16L * step, action, x, fromY + (toY - fromY) * minOf(step, 10) / 10, 0)
            activity.dispatchTouchEvent(event)
            event.recycle()
        }
        idle(thenMillis)
    }

    /**
     * Idles until [condition] holds, for [timeoutMillis] of the main looper's clock and at least as long in real time:
     * the server's and the SDK's threads run in real time, slower on a loaded machine.
     */
    fun waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean): Boolean {
        var waited = 0L
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition() && (waited < timeoutMillis || System.currentTimeMillis() < end)) {
            idle(200); waited += 200
        }
        return condition()
    }

    /** A realtime-database node's counters as the database stand-in holds them now, by name. */
    fun counts(reference: DatabaseReference): Map<String, String> {
        var counts: Map<String, String>? = null
        reference.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { counts = (snapshot.value as Map<*, *>).entries.associate { "${it.key}" to "${it.value}" } }
            override fun onCancelled(error: DatabaseError) {}
        })
        waitFor { counts != null }
        return counts!!
    }
}

/** The activities the running test started, which [closeActivities] closes at its end. */
private val started = mutableListOf<ActivityController<*>>()

/**
 * Starts [type] as the launcher does (created, started, resumed, shown), to be closed at the test's end. The main
 * thread's animation clock is read first: each test's clock starts again at 0, while AnimationUtils keeps the last time
 * it reported on this thread and, inside a frame, never reports less, so a scroll or animation started in the first
 * frames would start at the previous test's end, seconds ahead, and run (a scroll view taking every touch) that long.
 * FileProvider's roots are forgotten: it keeps each authority's roots in a static, while the host gives every test its
 * own directories.
 */
fun <A : Activity> startActivity(type: Class<A>, intent: Intent? = null): ActivityController<A> {
    AnimationUtils.currentAnimationTimeMillis()
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    return Robolectric.buildActivity(type, intent).setup().also { started += it }
}

/** Tells [swipe]'s refresh listener, as a finger's pull past the spinner's threshold does. */
fun pullToRefresh(swipe: SwipeRefreshLayout) =
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

/**
 * Closes the activities the test started (its @After) and runs the main looper until it is quiet. One left open keeps
 * its window attached and its screens' collectors running in the next tests of this JVM: each new start's preference
 * edits rebind its bindings there, and a binding whose rebind throws in a later test's world asks for a frame for ever.
 */
fun closeActivities() {
    started.forEach { it.close() }
    started.clear()
    repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
}

/**
 * Writes the login flag off the main thread while the main looper runs. DataStore runs an edit's transform in
 * its caller's context, often the main thread, and edits run one after another: blocking the main thread on a
 * write would hold it behind an earlier screen's edit that waits for that thread.
 */
fun TeltaVanApplication.updateIsLoggedInIdling(isLoggedIn: Boolean) = editPreferencesIdling { updateIsLoggedIn(isLoggedIn) }

/** Runs [edit] on the application's preferences off the main thread while the main looper runs (see above). */
@OptIn(DelicateCoroutinesApi::class)
fun TeltaVanApplication.editPreferencesIdling(edit: suspend ApplicationPreferencesRepository.() -> Unit) {
    val written = GlobalScope.launch(Dispatchers.IO) { applicationPreferencesRepository.edit() }
    val end = System.currentTimeMillis() + 20_000
    while (!written.isCompleted && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
    check(written.isCompleted) { "preferences not written" }
}
