/*
 * Hosts the app's single-activity UI. It ties the bottom navigation bar to the navigation host,
 * sends billing events to the shared billing client, and passes deep links and notification
 * payloads from the launching intent to view models. onCreate first sets the static instance,
 * preference helpers and package info, because setUserAgent and asyncDeviceRegister read them
 * right after. Long-running coroutines on lifecycleScope refresh credentials, follow the login
 * state and follow the bottom-navigation mode. If clearing the local cache throws for a logged-in
 * user, userLogout signs out of the provider, wipes local state and asks the user to log in again.
 */
package com.teltavan.main

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.teltavan.TeltaVanApplication
import com.teltavan.R
import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.push.MessagePayload
import com.teltavan.databinding.ActivityMainBinding
import com.teltavan.ui.billing.BillingClientLifecycle
import com.teltavan.ui.billing.BillingViewModel
import com.teltavan.ui.feed.FeedViewModel
import com.teltavan.ui.social.SocialViewModel
import com.teltavan.util.AccountPreferenceUtil
import com.teltavan.util.AppInfoPreferenceUtil
import com.teltavan.util.GlobalMethods
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.kakao.sdk.user.UserApiClient
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter.BASIC_ISO_DATE
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

class MainActivity: AppCompatActivity() {

    internal lateinit var mainBinding: ActivityMainBinding

    internal val viewModel: MainViewModel by viewModels()

    private val billingViewModel: BillingViewModel by viewModels()

    internal val applicationPreferencesViewModel: ApplicationPreferencesViewModel by viewModels()

    private val notificationViewModel: NotificationViewModel by viewModels()

    private val socialViewModel: SocialViewModel by viewModels()

    private val feedViewModel: FeedViewModel by viewModels()

    private lateinit var navHostFragment: NavHostFragment

    private lateinit var billingClientLifecycle: BillingClientLifecycle

    /**
     * Remembers the last tab that was really shown. It starts at home, is applied to the bar at
     * the end of setupBottomNavMenu, and is kept in step by the destination listener.
     */
    private var previouslySelectedItem: Int = R.id.home

    companion object {
        private const val TAG: String = "MainActivity"
        @SuppressLint("StaticFieldLeak")
        private lateinit var main: MainActivity
        fun getInstance(): MainActivity { return main }
        /**
         * These three are assigned in onCreate. Reading one of them before that throws, because it
         * is lateinit.
         */
        lateinit var prefs: AccountPreferenceUtil
        lateinit var appInfoPrefs: AppInfoPreferenceUtil
        lateinit var packageInfo: PackageInfo
    }

    /**
     * Called when the activity is already running and gets a new intent; the intent is stored
     * with setIntent() so the link and payload are read from the new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        initializeDynamicLinks()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The splash screen must be installed before super.onCreate for the androidx splash screen
        // to take effect.
        installSplashScreen()

        super.onCreate(savedInstanceState)

        // The binding is also published through GlobalMethods.mainBinding, so code outside this
        // activity can reach the same views.
        mainBinding = ActivityMainBinding.inflate(layoutInflater).also {
            GlobalMethods.mainBinding = it
        }

        setContentView(mainBinding.root)

        initializeDynamicLinks()

        main = this

        prefs = AccountPreferenceUtil(this)

        appInfoPrefs = AppInfoPreferenceUtil(this)

        packageInfo = applicationContext.packageManager.getPackageInfo(packageName, 0)

        navHostFragment = supportFragmentManager.findFragmentById(
            R.id.main_fragment_container_view) as NavHostFragment

        // BillingClient
        billingClientLifecycle = (application as TeltaVanApplication).billingClientLifecycle
        // Registering the billing client as an observer ties its connection to this activity's
        // lifecycle.
        lifecycle.addObserver(billingClientLifecycle)

        // Null events are ignored, so only real flow parameters start a purchase.
        billingViewModel.buyEvent.observe(this) {
            it?.let { billingFlowParams ->
                billingClientLifecycle.launchBillingFlow(this, billingFlowParams)
            }
        }

        billingViewModel.openPlayStoreSubscriptionsEvent.observe(this) {
            Timber.i("Viewing subscriptions on the Google Play Store")
            // A null product id opens the general subscriptions page. A product id such as premium
            // instead gives the same URL with product=premium and package set to this app's
            // package name.
            val url = if (it == null) "https://play.google.com/store/account/subscriptions"
            else String.format("https://play.google.com/store/account/subscriptions?product=%s&package=%s", it, packageName)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }

        applicationPreferencesViewModel.initialSetupEvent.observe(this) {
            initializeFreeTrialAR(it.launchTimeMillis)
        }

        refreshCredential()

        setUserAgent()

        asyncDeviceRegister()

        scheduleTokenRefresh()

        setupBottomNavMenu()
        
        // The cache is only cleared when the login flag is already true. Any exception during
        // clearing is treated as an expired session, and the user is logged out.
        if (applicationPreferencesViewModel.isLoggedInStateFlow.value) {
            lifecycleScope.launch {
                try {
                    clearLocalCache()
                } catch (e: Exception) {
                    userLogout()
                }
            }
        }
    }

    private fun initializeDynamicLinks() {
        // This reads the activity's current intent, which is why onNewIntent calls setIntent
        // before running it.
        Firebase.dynamicLinks.getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                // Get deep link from result (may be null if no link is found)
                pendingDynamicLinkData?.let {
                    // postValue hands the link to the main thread, so the event is delivered
                    // safely from the listener.
                    viewModel.deepLinkEvent.postValue(it.link)
                }
            }
            .addOnFailureListener(this) { e -> Timber.tag(TAG).e(e) }
    }

    /**
     * Both dates are formatted as eight-digit BASIC_ISO_DATE strings, so comparing them as strings
     * gives calendar order. A launch late last night and a run early today differ by day, so the
     * trial resets even though less than 24 hours have passed. Two launches on the same day never
     * trigger a reset.
     */
    private fun initializeFreeTrialAR(launchTimeMillis: Long) {
        val zoneId = ZoneId.systemDefault()
        val currentDate = LocalDateTime.now(zoneId).format(BASIC_ISO_DATE)
        val launchDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(launchTimeMillis), zoneId).format(
            BASIC_ISO_DATE)
        if (launchDate < currentDate) applicationPreferencesViewModel.initializeFreeTrialAR()

        // The launch time is stamped on every call, so the next comparison is made against this
        // launch.
        applicationPreferencesViewModel.updateLaunchTimeMillis(System.currentTimeMillis())
    }

    private fun refreshCredential() {
        // The loop only runs while the activity is at least started, and it waits 60 seconds
        // before the first refresh. An exception is logged and does not end the loop. isActive
        // stops the loop once the scope is cancelled.
        lifecycleScope.launchWhenStarted {
            while (isActive) {
                try {
                    delay(60_000L)
                    if (applicationPreferencesViewModel.isLoggedInStateFlow.value) {
                        AuthorizationAPIs.refreshCredential()
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    private fun setUserAgent() {
        val appName = "AppVersion"
        val identifier = packageInfo.packageName
        val version = packageInfo.versionName
        // The value has the form AppVersion/<package name>/<version name>.
        val userAgent = "${appName}/${identifier}/${version}"
        prefs.setString("userAgent", userAgent)
    }

    private fun asyncDeviceRegister() {
        // The device id is saved first. The messaging token is requested only after the id lookup
        // succeeds, and a failure at either step gets no handler here.
        FirebaseInstallations.getInstance().id.addOnSuccessListener {
            prefs.setString("deviceId", it)
            val tokenCallback = MainActivityAsyncDeviceRegisterClosure1x1(it, this)
            FirebaseMessaging.getInstance().token.addOnSuccessListener { tok ->
                tokenCallback(tok)
            }
        }
    }

    private fun scheduleTokenRefresh() {
        lifecycleScope.launch {
            // collect suspends for as long as the scope lives, so each change in login state
            // reaches the closure.
            applicationPreferencesViewModel.isLoggedInStateFlow.collect(MainActivityScheduleTokenRefreshClosure1x1(this@MainActivity))
        }
    }

    internal fun createNotificationChannel() {
        val noticeImportance = NotificationManager.IMPORTANCE_HIGH
        // Notice notifications use high importance. Social notifications use default importance.
        val notificationChannel = NotificationChannel(
            getString(R.string.notification_notice_channel_id), getString(R.string.notification_notice_channel_name), noticeImportance)
        notificationChannel.description = getString(R.string.notification_notice_channel_description)

        val socialImportance = NotificationManager.IMPORTANCE_DEFAULT
        val socialChannel = NotificationChannel(
            getString(R.string.notification_social_channel_id), getString(R.string.notification_social_channel_name), socialImportance)
        socialChannel.description = getString(R.string.notification_social_channel_description)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannels(listOf(notificationChannel, socialChannel))
    }

    private fun setupBottomNavMenu() {
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.main_fragment_container_view) as NavHostFragment
        val navController: NavController = navHostFragment.navController
        val bottomNavigationView: BottomNavigationView =
            mainBinding.bottomNavigationView
        bottomNavigationView.setupWithNavController(navController)
        // A null tint list makes the bar show each icon in its own colors.
        bottomNavigationView.itemIconTintList = null
        // Single-top stops a tab from being stacked twice. Popping to home without removing it
        // keeps home as the back-stack root on every tab switch.
        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            // Pop back to the home destination when switching tabs.
            .setPopUpTo(R.id.home, false)
            .build()
        bottomNavigationView.setOnItemSelectedListener {
            when (it.itemId) {
                // The write screen opens, and false is returned so the tab is not marked selected.
                // previouslySelectedItem stays unchanged.
                R.id.feedHome -> {
                    navController.navigate(R.id.action_global_feed_write)
                    false
                }
                R.id.shopWeb -> {
                    previouslySelectedItem = it.itemId
                    // The language falls back to en, which gives the path /products?language=en.
                    val language = appInfoPrefs.getString("language", "en")
                    val bundle = bundleOf(
                        "path" to "/products?language=$language",
                        "bottomNavVisible" to true)
                    navController.navigate(it.itemId, bundle, navOptions)
                    true
                }
                else -> {
                    previouslySelectedItem = it.itemId
                    navController.navigate(it.itemId, null, navOptions)
                    true
                }
            }
        }
        bottomNavigationView.setOnItemReselectedListener {
            // Reselecting the current tab only raises a flag in the view model. No navigation
            // happens.
            viewModel.setNavReselectFlow(true)
        }
        // Setting the selected item fires the selection listener, which navigates to the
        // remembered tab.
        bottomNavigationView.selectedItemId = previouslySelectedItem
        // This listener keeps the bar in step when a tab destination is reached by other
        // navigation. The inequality check stops it from re-selecting, and so re-navigating, a tab
        // that is already current.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val menu = mainBinding.bottomNavigationView.menu
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                if (destination.id == item.itemId) {
                    if (previouslySelectedItem != destination.id) {
                        previouslySelectedItem = destination.id
                        mainBinding.bottomNavigationView.selectedItemId = previouslySelectedItem
                    }
                    break
                }
            }
        }

        lifecycleScope.launch {
            applicationPreferencesViewModel.bottomNavigationUiMode.collect(MainActivitySetupBottomNavMenuClosure3x1(this@MainActivity))
        }
    }

    private suspend fun clearLocalCache() {
        // Clearing is skipped while the flag is true. onStop sets the flag back to false.
        if (appInfoPrefs.getBoolean("isLocalCacheCleared", false)) return
        viewModel.getClearLocalCacheFlow().collect(MainActivityClearLocalCacheClosure2)
    }

    private fun userLogout(): Job {
        return lifecycleScope.launch {
            // An empty or unknown provider skips the provider sign-out, but local state is still
            // cleared.
            when (appInfoPrefs.getString("provider", "")) {
                "naver" -> naverLogout()
                "kakao" -> kakaoLogout()
                "google" -> googleLogout()
            }
            // The steps run in this order: drop the login flag, clear account preferences, clear
            // the social and feed caches, then show the dialog.
            applicationPreferencesViewModel.setIsLoggedIn(false)
            prefs.clear()
            socialViewModel.clearUserMetadata()
            feedViewModel.clearFeedCachedData()
            showExpiredTokenDialog()
        }
    }

    private fun kakaoLogout() {
        UserApiClient.instance.logout(MainActivityKakaoLogoutClosure)
    }

    private suspend fun naverLogout() {
        // Starting the work with async and then awaiting it makes userLogout suspend until this
        // block returns, so local state is cleared only afterward.
        val asyncLogoutJob = lifecycleScope.async(block = MainActivityNaverLogoutNaverLogoutJobClosure())
        asyncLogoutJob.await()
    }

    private suspend fun googleLogout() {
        // The block returns as soon as signOut has been requested. Awaiting it waits for the
        // request, not for the returned Task to finish.
        val asyncLogoutJob = lifecycleScope.async {
            val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
            val googleSignInClient = GoogleSignIn.getClient(applicationContext, googleSignInOptions)
            googleSignInClient.signOut()
        }
        asyncLogoutJob.await()
    }

    private fun showExpiredTokenDialog() {
        AlertDialog.Builder(this).apply {
            this.setTitle(getString(R.string.message_expired_token))
            this.setMessage(getString(R.string.message_please_login_again))
            // Confirming sends the user to the sign-in graph through a global action.
            this.setPositiveButton(getString(R.string.button_confirmation)) { _: DialogInterface, _: Int ->
                navHostFragment.navController
                    .navigate(R.id.action_global_navSign)
            }
            this.create().show()
        }
    }

    override fun onResume() {
        super.onResume()
        // The intent is checked on every resume, so a notification that brought the activity to
        // the front is handled.
        receiveNotification()
    }

    private fun receiveNotification() {
        val notificationBundle = intent.getBundleExtra("notification")
        notificationBundle?.get("payload")?.let {
            // Only a MessagePayload is forwarded. Any other value under payload is dropped.
            if (it is MessagePayload) {
                notificationViewModel.updatePayload(it)
            }
        }
        // The extra is removed so that a later resume with the same intent does not deliver the
        // payload again.
        intent.removeExtra("notification")
    }

    override fun onStop() {
        super.onStop()
        // Resetting the flag here means the next clearLocalCache check runs the clearing again.
        appInfoPrefs.setBoolean("isLocalCacheCleared", false)
    }
}
