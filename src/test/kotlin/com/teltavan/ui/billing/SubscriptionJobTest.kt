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
import com.teltavan.closeActivities
import com.teltavan.returningUser
import android.widget.TextView
import com.android.billingclient.api.BillingClient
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

/**
 * The subscription dialogs over MainActivity, as the beauty tab and the AR screen show them. The Play Billing
 * stand-in shows its prices and answers unpaid, the server confirms no purchase and the ads stand-in loads no ad, so
 * nothing is granted.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionJobTest {

    @After
    fun closeApp() = closeActivities()

    /** The billing singletons outlive a test's application on this host: each case starts and leaves fresh ones. */
    @Before @After
    fun freshBilling() {
        for (c in listOf(BillingRepository::class.java, BillingClientLifecycle::class.java)) c.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    private fun SignedInApp.show(dialog: DialogFragment, tag: String): View {
        dialog.show(activity.supportFragmentManager, tag)
        idle(1000)
        return dialog.requireView()
    }

    @Test
    fun thePlansShowTheStoresPricesAndAPlanAskedForIsLeftUnpaid() {
        val s = returningUser("subscriber")
        val dialog = SubscriptionDialogFragment()
        val view = s.show(dialog, "subscription")
        // The prices are the Play Billing stand-in's catalogue (stubs/sdk/com/android/billingclient/api/products.json).
        assertEquals(listOf("₩4,900", "₩12,900", "₩39,000"), listOf(R.id.tv_monthly_plan_price_original, R.id.tv_quarterly_plan_price_original,
            R.id.tv_yearly_plan_price_original).map { view.findViewById<TextView>(it).text.toString() })

        for (plan in listOf(R.id.layout_monthly_plan, R.id.layout_yearly_plan)) {
            assertTrue(view.findViewById<View>(plan).isEnabled)
            s.tap(view.findViewById(plan), 1500)
        }

        // Each flow answers unpaid (USER_CANCELED, no purchase): the dialog stays and nothing is granted.
        assertTrue(dialog.isAdded && dialog.dialog!!.isShowing)
        assertEquals(emptyList<Any>(), s.app.billingClientLifecycle.subscriptionPurchases.value)
        assertEquals(false, BillingViewModel(s.app).isAcknowledged.value)
        assertNull(s.user.get("subscription"))
    }

    @Test
    fun aTestsOwnPaidPurchaseIsValidatedOnTheServerButGrantsNothing() {
        val s = returningUser("paying-subscriber")
        val view = s.show(SubscriptionDialogFragment(), "subscription")
        // The test's own call: the next flow for the plan's product answers with a paid purchase.
        BillingClient.makeNextPurchasePaidForTest("basic_subscription")
        assertTrue(view.findViewById<View>(R.id.layout_monthly_plan).isEnabled)
        s.tap(view.findViewById(R.id.layout_monthly_plan), 1500)

        // BillingRepository acknowledges only after the server has answered the validation and the subscription update.
        assertTrue(s.waitFor(60_000) { BillingViewModel(s.app).isAcknowledged.value })
        // The server confirms no purchase (isValid: false): it keeps no payment or subscription, nor does the stored profile.
        assertNull(s.user.get("subscription"))
        assertTrue(synchronized(s.server.store) { s.server.store.coll("payments").none { it.get("userId").asString == s.userId } })
        val profile = Gson().fromJson(AccountPreferenceUtil(s.app).getString("userInfo", ""), Profile::class.java)
        assertTrue((profile?.user?.subscription?.validUntilOfMonth ?: 0L) < System.currentTimeMillis())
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
