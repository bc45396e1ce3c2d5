/*
 * Shows and edits the user's push and marketing notification consent on a settings screen. When
 * the system has notifications turned off for the app, only a settings message appears and the
 * switches get no listeners. Otherwise the switches are loaded from the view model's profile and
 * then wired up. Each toggle shows a confirmation dialog, sends a NotificationAgreeBody through
 * the view model, then refetches the account profile and stores it as JSON in prefs under
 * "userInfo". Marketing consent depends on push consent: turning push off clears marketing, and
 * turning marketing on also sends a push timestamp.
 */
package com.teltavan.ui.my_page.pushes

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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.TeltaVanApplication
import com.teltavan.api.TodayDate
import com.teltavan.data.user_account.NotificationAgree
import com.teltavan.data.user_account.NotificationAgreeBody
import com.teltavan.databinding.FragmentPushesBinding
import com.teltavan.main.MainActivity
import com.teltavan.ui.my_page.register.UserRegisterViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PushesFragment : Fragment() {
    private val viewModel: UserRegisterViewModel by viewModels()
    /**
     * Assigned only in onCreateView's enabled branch, and the listeners that call logEvent are
     * attached only in that same branch, so they never read it before it is set.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var binding: FragmentPushesBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_pushes, container, false
        )
        // Hides the bottom navigation while this screen is created; nothing in this fragment shows
        // it again.
        lifecycleScope.launch {
            val dataStore = TeltaVanApplication.getInstance().dataStore
            dataStore.setBottomNavVisibility(false)
        }
        popBack()
        //푸시알림 권한 동의 여부 확인
        val notification =
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        // This checks the app's system-level notification setting, not the account consent; when
        // it is off the switches keep their layout defaults.
        if (!notification) {
            //설정 관련 메시지 보여주기
            binding.settingMessage.visibility = View.VISIBLE
        } else {
            binding.settingMessage.visibility = View.GONE
            firebaseAnalytics = Firebase.analytics
            // Each call sets its switch's checked state before attaching that switch's listener,
            // so loading from the profile shows no dialog and sends no update.
            getPushAgreeInfo()
            getMarketingAgreeInfo()
        }

        FirebaseAnalyticsUtil.setCurrentScreen(
            this, "notification_settings_view"
        )
        return binding.root
    }

    private fun popBack() {
        binding.pushesToolBar.arrowBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
    }
    private fun getPushAgreeInfo(){
        val pushAgree = viewModel.profile?.extra?.pushAt
        // pushAt holds the consent time in milliseconds; any positive value reads as on, while
        // null or 0 reads as off.
        if(pushAgree != null){
            binding.pushNotificationSwitch.isChecked = pushAgree > 0L
        }else{
            binding.pushNotificationSwitch.isChecked = false
        }
        binding.marketingNotificationSwitch.isEnabled = binding.pushNotificationSwitch.isChecked
        binding.pushNotificationSwitch.setOnCheckedChangeListener{ _, isChecked->
            addDialog("푸쉬 알림", isChecked)
            // Marketing can only be changed while push is on. The enabled state also follows the
            // setting from the initial load.
            binding.marketingNotificationSwitch.isEnabled = isChecked
            if (isChecked) {
                // A fresh ParametersBuilder has an empty bundle, so the event carries no
                // parameters.
                firebaseAnalytics.logEvent("set_notification", ParametersBuilder().bundle)
                val millis = System.currentTimeMillis()
                // Consent is recorded as the current time, e.g. a toggle at millis 5000 sends
                // pushAt = 5000.
                val notificationAgree = NotificationAgree(
                    pushAt = millis
                )
                val body = NotificationAgreeBody(notificationAgree)//푸시 동의 서버 전달
                viewModel.updateUserInformation(body)
                postAccountProfile()
            }else{
                // If marketing was checked, this fires the marketing listener synchronously. That
                // listener shows its own withdrawal dialog and, because push is already unchecked,
                // sends a default agreement before this branch sends its own.
                binding.marketingNotificationSwitch.isChecked = false
                val notificationAgree = NotificationAgree()
                val body = NotificationAgreeBody(notificationAgree)//푸시 거부 서버 전달
                viewModel.updateUserInformation(body)
                postAccountProfile()
            }
        }
    }
    private fun getMarketingAgreeInfo(){
        val marketingAgree = viewModel.profile?.extra?.marketingAt
        if(marketingAgree != null){
            binding.marketingNotificationSwitch.isChecked = marketingAgree > 0L
        }else{
            binding.marketingNotificationSwitch.isChecked = false
        }
        // This logs set_notification only when marketing is turned on.
        binding.marketingNotificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            addDialog("마케팅 수신", isChecked)
            if (isChecked) {
                firebaseAnalytics.logEvent("set_notification", ParametersBuilder().bundle)
                val millis = System.currentTimeMillis()//마케팅시간 전달
                // Both fields get the same timestamp, so one tap at millis 5000 sends pushAt =
                // 5000 and marketingAt = 5000.
                val notificationAgree = NotificationAgree(pushAt = millis, marketingAt = millis)
                val body = NotificationAgreeBody(notificationAgree)
                viewModel.updateUserInformation(body)//마케팅 동의 서버 전달
                postAccountProfile()
            } else {//동의 해제

                // While push is still on, withdrawing marketing resends pushAt, reset to the
                // current time rather than the original consent time; otherwise a default
                // agreement is sent.
                if (binding.pushNotificationSwitch.isChecked){
                    val millis = System.currentTimeMillis()
                    val notificationAgree = NotificationAgree(
                        pushAt = millis)
                    val body = NotificationAgreeBody(notificationAgree)
                    viewModel.updateUserInformation(body)//푸시 동의 서버 전달
                    postAccountProfile()
                }else{
                    val notificationAgree = NotificationAgree()
                    val body = NotificationAgreeBody(notificationAgree)//푸시 거부 서버 전달
                    viewModel.updateUserInformation(body)
                    postAccountProfile()
                }

            }
        }
    }

    private fun postAccountProfile() {
        lifecycleScope.launch {
            val postAccountProfileFlow = viewModel.postAccountsProfile(null)
            // Coroutine cancellation, such as the lifecycle scope ending when the screen closes,
            // shows no snackbar; any other failure shows one and ends the flow.
            postAccountProfileFlow.catch { cause: Throwable ->
                if (cause !is CancellationException) {
                    GlobalMethods.makeSnackBarMessage(R.string.error_message_profile_load_fail) // 프로필 로드 실패
                }
            }.collect {
                // Each emitted profile overwrites the previous JSON under "userInfo", so the last
                // emission wins.
                val userProfile = Gson().toJson(it)
                MainActivity.prefs.setString("userInfo", userProfile)
            }
        }
    }
    /**
     * Shows a one-button dialog that confirms a consent change, with wording chosen by the
     * direction of the change and by which switch called it.
     */
    private fun addDialog(description: String, check:Boolean){
        //마케팅 수신 여부에 대한 다이얼로그 상태(국가설정별로 언어 다르게 설정되어 해당 언어로 번역된 어플에 마케팅 수신 여부 상태)
        val getLanguageTags = AppCompatDelegate.getApplicationLocales().toLanguageTags()
        val marketingDialog = AlertDialog.Builder(requireContext()).create()
        val marketingView = layoutInflater.inflate(R.layout.dialog_marketing_agree, null)
        val confirmBtn = marketingView.findViewById<Button>(R.id.agree_ok_btn)
        val content = marketingView.findViewById<TextView>(R.id.dialog_content)
        // calDate is the second format argument of both strings, after the label.
        val calDate = TodayDate().todayDateCalculation()
        if (check){
            // Callers pass only "푸쉬 알림" or "마케팅 수신"; any label other than the first is treated as
            // marketing.
            if (description == "푸쉬 알림"){
                // Tags are compared exactly. "en-US" and "zh-CN" get fixed labels, while any other
                // tag, such as "en-GB" or an unset locale list, uses the Korean description passed
                // in. For example, turning marketing off under "zh-CN" formats the disagree string
                // with "宣传材料。".
                if (getLanguageTags == "en-US"){
                    content.text =  getString(R.string.push_notification_agree_dialog, "push notification",calDate)
                }else if(getLanguageTags == "zh-CN"){
                    content.text =  getString(R.string.push_notification_agree_dialog, "推送通知",calDate)
                }else{
                    content.text =  getString(R.string.push_notification_agree_dialog, description,calDate)
                }
            }else{
                if (getLanguageTags == "en-US"){
                    content.text =  getString(R.string.push_notification_agree_dialog, "Marketing notification",calDate)
                }else if(getLanguageTags == "zh-CN"){
                    content.text =  getString(R.string.push_notification_agree_dialog, "宣传材料。",calDate)
                }else{
                    content.text =  getString(R.string.push_notification_agree_dialog, description,calDate)
                }
            }
        }else{
            if (description == "푸쉬 알림"){
                if (getLanguageTags == "en-US"){
                    content.text =  getString(R.string.push_notification_disagree_dialog, "push notification",calDate)
                }else if(getLanguageTags == "zh-CN"){
                    content.text =  getString(R.string.push_notification_disagree_dialog, "推送通知",calDate)
                }else{
                    content.text =  getString(R.string.push_notification_disagree_dialog, description,calDate)
                }
            }else{
                if (getLanguageTags == "en-US"){
                    content.text =  getString(R.string.push_notification_disagree_dialog, "Marketing notification",calDate)
                }else if(getLanguageTags == "zh-CN"){
                    content.text =  getString(R.string.push_notification_disagree_dialog, "宣传材料。",calDate)
                }else{
                    content.text =  getString(R.string.push_notification_disagree_dialog, description,calDate)
                }
            }
        }
        // With a transparent window background, only the inflated layout's own background shows
        // behind the content.
        marketingDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature must run before the view is set and the dialog is shown; calling it after
        // content is added throws.
        marketingDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        marketingDialog.setView(marketingView)
        marketingDialog.show()
        // The caller has already sent the consent change, so this button only closes the dialog
        // and does not gate the update.
        confirmBtn.setOnClickListener {
            marketingDialog.dismiss()
        }
    }
}
