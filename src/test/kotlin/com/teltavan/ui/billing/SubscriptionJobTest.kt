package com.teltavan.ui.billing

import android.view.View
import androidx.fragment.app.DialogFragment
import com.teltavan.R
import com.teltavan.SignedInApp
import com.teltavan.TeltaVanApplication
import com.teltavan.data.user_account.Profile
import com.teltavan.editPreferencesIdling
import com.teltavan.util.AccountPreferenceUtil
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.teltavan.returningUser
import com.teltavan.ui.beauty.BeautyFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import stubserver.jobj
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J36: the subscription dialogs over MainActivity, as the beauty tab and the AR screen show them. Play Billing
 * finds no store here and the ads stand-in loads no ad, so nothing is granted.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionJobTest {

    private fun SignedInApp.show(dialog: DialogFragment, tag: String): View {
        dialog.show(activity.supportFragmentManager, tag)
        idle(1000)
        return dialog.requireView()
    }

    @Test
    fun aPlanAskedForWithoutAStoreLeavesTheDialogOpenAndGrantsNothing() {
        val s = returningUser("subscriber")
        val dialog = SubscriptionDialogFragment()
        val view = s.show(dialog, "subscription")

        s.tap(view.findViewById(R.id.layout_monthly_plan), 1500)
        s.tap(view.findViewById(R.id.layout_yearly_plan), 1500)

        assertTrue(dialog.isAdded && dialog.dialog!!.isShowing)
        assertEquals(false, BillingViewModel(s.app).isAcknowledged.value)
        assertNull(s.user.get("subscription"))
    }

    @Test
    fun aPurchasePlayConfirmsIsValidatedOnTheServerAndEndsTheSubscribeOffer() {
        // The billing singletons outlive a test's application on this host: the purchase goes to this one's.
        for (c in listOf(BillingRepository::class.java, BillingClientLifecycle::class.java)) c.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        val s = returningUser("paying-subscriber")
        // The test's own purchase: Play's records hold the order, and Play hands it to the app.
        val order = jobj("orderId" to "GPA.0001", "productId" to "basic_subscription", "purchaseToken" to "token-0001")
        synchronized(s.server.store) { s.server.store.coll("playPurchases").add(order) }
        val json = order.deepCopy().apply { addProperty("packageName", s.app.packageName); addProperty("purchaseTime", System.currentTimeMillis()); addProperty("purchaseState", 0); addProperty("quantity", 1) }
        s.app.billingClientLifecycle.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(Purchase(json.toString(), "signature")))

        assertTrue(s.waitFor(60_000) { s.user.getAsJsonObject("subscription")?.get("isValidOfMonth")?.asBoolean == true })
        // The app keeps the server's answer in its stored profile, which the beauty tab reads: the answer may land later.
        assertTrue(s.waitFor(60_000) {
            val profile = Gson().fromJson(AccountPreferenceUtil(s.app).getString("userInfo", ""), Profile::class.java)
            (profile?.user?.subscription?.validUntilOfMonth ?: 0L) > System.currentTimeMillis()
        })
        s.navigate(R.id.nav_beauty)
        assertTrue(s.waitFor(60_000) { (s.screen as? BeautyFragment)?.isResumed == true })
        assertEquals(View.GONE, (s.screen as BeautyFragment).binding.btnSubscription.visibility)
    }

    @Test
    fun anAdThatFailsToLoadGivesNoFreeTrialBack() {
        // Started today already, so the app's first start of a day does not give the trials back behind the test's
        // count; written while the main looper runs (DataStore runs an edit in its caller's context).
        val app = ApplicationProvider.getApplicationContext<TeltaVanApplication>()
        app.editPreferencesIdling { updateLaunchTimeMillis(System.currentTimeMillis()); initializeFreeTrialAR(); countFreeTrialAR() }
        val s = returningUser("ad-watcher")
        val repository = s.app.applicationPreferencesRepository
        val before = runBlocking { repository.applicationPreferencesFlow.first().freeTrialAR }
        val dialog = SubscriptionAdWatchDialogFragment()
        val view = s.show(dialog, "subscriptionAdWatch")

        s.tap(view.findViewById(R.id.btn_watch_ad), 3000)

        assertTrue(dialog.isAdded && dialog.dialog!!.isShowing)
        assertEquals(before, runBlocking { repository.applicationPreferencesFlow.first().freeTrialAR })
        // The count lives in DataStore for the whole run: the next test finds the full allowance.
        s.app.editPreferencesIdling { initializeFreeTrialAR() }
    }
}
