/*
 * Shows the user's push and marketing notification consent as two switches and saves each change.
 * On view creation it hides the bottom navigation, wires the back arrow and checks whether the
 * system allows notifications for the app. Only when it does are the saved consent timestamps
 * loaded into the switches and their listeners attached. Each toggle shows a dated notice dialog,
 * passes a NotificationAgreeBody to updateUserInformation and posts the profile, storing the
 * response as JSON in prefs under "userInfo". A shared flag and a shared job keep the two
 * listeners from double-posting and drop stale responses.
 */
package com.teltavan.ui.my_page.setting.push

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.LocaleListCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.api.TodayDate
import com.teltavan.data.user_account.NotificationAgree
import com.teltavan.data.user_account.NotificationAgreeBody
import com.teltavan.databinding.FragmentPushesBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.MainActivity
import com.teltavan.ui.my_page.register.UserRegisterViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import java.util.concurrent.CancellationException

class PushesFragment : Fragment() {
  private lateinit var binding: FragmentPushesBinding
  /**
   * Assigned only in the notifications-allowed branch, which is also the only branch that attaches
   * the listeners that log to it.
   */
  private lateinit var firebaseAnalytics: FirebaseAnalytics
  private val viewModel by viewModels<UserRegisterViewModel>()
  private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()
  /**
   * True only while the push listener unchecks the marketing switch in code, so the marketing
   * listener returns early for that change.
   */
  private var isSyncingMarketingSwitch = false
  /**
   * Holds the newest profile-post coroutine; postAccountProfile cancels it before starting the
   * next one.
   */
  private var postProfileJob: Job? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pushes, container, false)

    with(applicationPreferencesViewModel) {
      setBottomNavigationVisibility(false)
    }

    // 뒤로 가기 + 설정화면으로 이동
    popBack()

    // 시스템 매니저에서 설정을 허락했는가?
    val isSystemNotificationAllowed = NotificationManagerCompat.from(requireContext())
      .areNotificationsEnabled()

    // In this branch no listener is attached, so toggling a switch sends no update and shows no
    // dialog.
    if (!isSystemNotificationAllowed) {
      binding.settingMessage.visibility = View.VISIBLE
    } else {
      binding.settingMessage.visibility = View.GONE

      // Firebase Analytics
      firebaseAnalytics = Firebase.analytics

      // push notification
      getPushAgreeInfo()
      // marketing notification
      getMarketingAgreeInfo()
    }

    FirebaseAnalyticsUtil.setCurrentScreen(this, "notification_settings_view")
    return binding.root
  }

  private fun popBack() {
    binding.pushesToolBar.arrowBack.setOnSingleClickListener {
      findNavController().popBackStack()
    }
  }

  private fun getPushAgreeInfo() {
    // A positive pushAt means push consent was given; null, zero or negative leaves the switch
    // off, e.g. pushAt = 0 gives unchecked.
    val timeStamp = viewModel.getProfile()?.extra?.pushAt
    if (timeStamp != null) {
      binding.pushNotificationSwitch.isChecked = timeStamp > 0L
    } else {
      binding.pushNotificationSwitch.isChecked = false
    }
    // The initial isChecked values are set before the listener is attached, so loading the saved
    // state opens no dialog and posts nothing.
    binding.marketingNotificationSwitch.isEnabled = binding.pushNotificationSwitch.isChecked
    // Turning push off also unchecks the marketing switch; the marketing listener ignores that
    // change, so one dialog, one update and one post follow.
    binding.pushNotificationSwitch.setOnCheckedChangeListener { _, isChecked ->
      addDialog("푸쉬 알림", isChecked)
      // The marketing switch is enabled only while push is on, starting from the loaded state.
      binding.marketingNotificationSwitch.isEnabled = isChecked
      // The on-body carries only pushAt set to now; every other NotificationAgree field is left at
      // its constructor default.
      if (isChecked) {
        // Firebase Analytics - log the notification setting event
        firebaseAnalytics.logEvent("set_notification") {
        }
        // update user alert agree information
        val currentMillis = System.currentTimeMillis()
        val pushNotificationAgree = NotificationAgreeBody(
          NotificationAgree(
            pushAt = currentMillis,
          )
        )
        viewModel.updateUserInformation(pushNotificationAgree)
        postAccountProfile()
      } else {
        // push notification switch off, marketing notification switch off too
        isSyncingMarketingSwitch = true
        // Without the flag this uncheck would run the marketing listener too, giving a second
        // dialog, update and post.
        binding.marketingNotificationSwitch.isChecked = false
        isSyncingMarketingSwitch = false
        // update user alert agree information
        val pushNotificationAgree = NotificationAgreeBody(
          NotificationAgree()
        )
        viewModel.updateUserInformation(pushNotificationAgree)
        postAccountProfile()
      }
    }
  }

  private fun getMarketingAgreeInfo() {
    // Same rule as for pushAt: only a positive marketingAt checks the switch. The marketing
    // listener is not attached yet, so this load opens no dialog.
    val timeStamp = viewModel.getProfile()?.extra?.marketingAt
    if (timeStamp != null) {
      binding.marketingNotificationSwitch.isChecked = timeStamp > 0L
    } else {
      binding.marketingNotificationSwitch.isChecked = false
    }

    binding.marketingNotificationSwitch.setOnCheckedChangeListener { _, isChecked ->
      if (isSyncingMarketingSwitch) return@setOnCheckedChangeListener
      // The dialog only informs the user; the update below is sent whether or not it is dismissed.
      addDialog("마케팅 수신", isChecked)
      if (isChecked) {
        // Firebase Analytics - log the notification setting event
        firebaseAnalytics.logEvent("set_notification") {
        }
        val currentMillis = System.currentTimeMillis()
        // Marketing consent stamps pushAt and marketingAt with the same millis, so agreeing to
        // marketing also records a fresh push consent time.
        val marketingNotificationAgree = NotificationAgreeBody(
          NotificationAgree(
            pushAt = currentMillis,
            marketingAt = currentMillis
          )
        )
        viewModel.updateUserInformation(marketingNotificationAgree)
        postAccountProfile()
      } else {
        // Turning marketing off sends a body without marketingAt. If push is still on, pushAt is
        // re-sent with the current time; otherwise an empty NotificationAgree is sent.
        if (binding.pushNotificationSwitch.isChecked) {
          // push alert switch on but marketing switch off
          val currentMillis = System.currentTimeMillis()
          val pushNotificationAgree = NotificationAgreeBody(
            NotificationAgree(
              pushAt = currentMillis
            )
          )
          viewModel.updateUserInformation(pushNotificationAgree)
          postAccountProfile()
        } else {
          // Push Notification switch & Marketing notification switch off both
          val pushNotificationAgree = NotificationAgreeBody(
            NotificationAgree()
          )
          viewModel.updateUserInformation(pushNotificationAgree)
          postAccountProfile()
        }
      }
    }
  }

  /**
   * Each toggle starts its own coroutine in lifecycleScope and cancels the previous one, so only
   * the response to the latest post is kept in prefs.
   */
  private fun postAccountProfile() {
    // Cancelling here means a fast on-off-on sequence keeps only the response to the last post.
    postProfileJob?.cancel()
    postProfileJob = lifecycleScope.launch {
      // The profile is posted with a null argument. A failure other than cancellation shows a
      // snackbar, and each emitted response overwrites "userInfo" in prefs.
      viewModel.postAccountsProfile(null)
        .catch { e ->
          // codes executed when an exception is thrown
          if (e !is CancellationException) {
            GlobalMethods.makeSnackBarMessage(R.string.error_message_profile_load_fail)
          }
        }
        .collect { postProfileResponse ->
          MainActivity.prefs.setString("userInfo", Gson().toJson(postProfileResponse))
        }
    }
  }

  private fun addDialog(description: String, check: Boolean) {
    // toLanguageTags joins the app locales with commas. A single "en-US" locale matches the
    // English branch, while a list such as "en-US,ko-KR" matches neither named case and uses the
    // else text.
    val appLocale: LocaleListCompat = AppCompatDelegate.getApplicationLocales()
    val lang = appLocale.toLanguageTags()

    val alertDialog: AlertDialog =
      AlertDialog.Builder(requireContext()).create()
    // The view is inflated with a null parent, so the root layout parameters from XML are not
    // applied until setView attaches it.
    val alertDialogView: View = layoutInflater.inflate(R.layout.dialog_marketing_agree, null)

    val dismissBtn: Button = alertDialogView.findViewById(R.id.agree_ok_btn)
    val content: TextView = alertDialogView.findViewById(R.id.dialog_content)

    // The formatted date is passed as the second format argument of both agree and disagree
    // strings.
    val todayDateCalculation = TodayDate().todayDateCalculation()

    // 서비스 알림 동의/거부 string 셋팅
    if (check) {
      // Only the exact push label passed by getPushAgreeInfo takes this branch; any other
      // description, such as the marketing label, falls to the marketing texts.
      if (description == "푸쉬 알림") {
        when (lang) {
          "en-US" -> content.text =
            getString(R.string.push_notification_agree_dialog, "push notification", todayDateCalculation)
          "zh-CN" -> content.text =
            getString(R.string.push_notification_agree_dialog, "推送通知", todayDateCalculation)
          else -> content.text =
            getString(R.string.push_notification_agree_dialog, description, todayDateCalculation)
        }
      } else {
        when (lang) {
          "en-US" -> content.text =
            getString(R.string.push_notification_agree_dialog, "Marketing notification", todayDateCalculation)
          "zh-CN" -> content.text =
            getString(R.string.push_notification_agree_dialog, "宣传材料。", todayDateCalculation)
          else -> content.text =
            getString(R.string.push_notification_agree_dialog, description, todayDateCalculation)
        }
      }
    } else {
      if (description == "푸쉬 알림") {
        when (lang) {
          "en-US" -> content.text =
            getString(R.string.push_notification_disagree_dialog, "push notification", todayDateCalculation)
          "zh-CN" -> content.text =
            getString(R.string.push_notification_disagree_dialog, "推送通知", todayDateCalculation)
          else -> content.text =
            getString(R.string.push_notification_disagree_dialog, description, todayDateCalculation)
        }
      } else {
        when (lang) {
          "en-US" -> content.text =
            getString(R.string.push_notification_disagree_dialog, "Marketing notification", todayDateCalculation)
          "zh-CN" -> content.text =
            getString(R.string.push_notification_disagree_dialog, "宣传材料。", todayDateCalculation)
          else -> content.text =
            getString(R.string.push_notification_disagree_dialog, description, todayDateCalculation)
        }
      }
    }

    // A transparent window background lets the inflated layout's own background show without the
    // default dialog frame.
    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // requestFeature runs before show(), because window features cannot be requested once the
    // dialog content has been created.
    alertDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
    alertDialog.setView(alertDialogView)

    alertDialog.show()

    // The listener is attached after show(). This button is the dialog's only explicit close
    // control, and closing it has no effect on the update already sent.
    dismissBtn.setOnClickListener {
      alertDialog.dismiss()
    }
  }
}
