/*
 * Lets a signed-in user withdraw their account: they pick a reason, tick a final confirmation box,
 * then confirm in a dialog. The radio group and checkbox write into UserRegisterViewModel's
 * isReasonCheck and isFinalCheck, and those two values together enable the withdrawal button. On
 * confirmation, the stored userInfo JSON is parsed and the reason is reported. The user is passed
 * to deleteUserInformation, and then a provider-specific sign-out runs. Every sign-out path ends
 * in checkLogout, which clears local state and navigates to the sign-in graph, so userInfo has to
 * be read before that runs.
 */
package com.teltavan.ui.my_page.user_withdrawal

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.data.user_account.Account
import com.teltavan.data.user_account.SignUpUser
import com.teltavan.databinding.FragmentUserWithdrawalBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.MainActivity
import com.teltavan.ui.feed.FeedViewModel
import com.teltavan.ui.my_page.register.UserRegisterViewModel
import com.teltavan.ui.social.SocialViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.kakao.sdk.user.UserApiClient
import com.navercorp.nid.oauth.NidOAuthLogin
import com.navercorp.nid.oauth.OAuthLoginCallback
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class UserWithdrawalFragment : Fragment() {

	/**
	 * Reason codes sent to the withdrawal counters and the analytics event. Each code matches one
	 * radio button.
	 */
	companion object {
		private const val REASON_1 = "1"
		private const val REASON_2 = "2"
		private const val REASON_3 = "3"
		private const val REASON_4 = "4"
		private const val REASON_5 = "5"
		private const val REASON_6 = "6"
		private const val REASON_7 = "7"
		private const val REASON_8 = "8"
		private const val WITHDRAWAL_FIREBASE_COUNT_NAME = "UserWithdrawal"
	}

	private lateinit var binding: FragmentUserWithdrawalBinding
	private lateinit var firebaseAnalytics: FirebaseAnalytics

	/**
	 * Null until the radio group first reports a check. That same callback sets isReasonCheck to
	 * true, so the withdrawal button cannot be enabled before reason has been assigned.
	 */
	private var reason: String? = null

	/**
	 * socialViewModel and feedViewModel are scoped to this fragment.
	 * applicationPreferencesViewModel is the instance shared across the activity.
	 */
	private val viewModel: UserRegisterViewModel by viewModels()
	private val socialViewModel: SocialViewModel by viewModels()
	private val feedViewModel: FeedViewModel by viewModels()
	private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		binding = FragmentUserWithdrawalBinding.inflate(inflater, container, false)
		applicationPreferencesViewModel.setBottomNavigationVisibility(false)
		popBackListener()
		firebaseAnalytics = Firebase.analytics

		FirebaseAnalyticsUtil.setCurrentScreen(this, "withdrawal_view")

		return binding.root
	}

	/**
	 * Both the toolbar arrow and the cancel button leave the screen without withdrawing.
	 */
	private fun popBackListener() {
		binding.userWithdrawalToolbar.arrowBack.setOnSingleClickListener {
			findNavController().popBackStack()
		}

		binding.userWithdrawalCancelButton.setOnSingleClickListener {
			findNavController().popBackStack()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		onRadioButtonClicked()
		enableWithdrawalButton()
		setButtonClickListener()
	}

	private fun onRadioButtonClicked() {
		// Maps the checked id to its code; for example, checking reason_3 sets reason to "3". Any
		// checked id sets isReasonCheck to true, even one outside the eight cases, which leaves
		// reason unchanged.
		binding.userWithdrawalReasonRadioGroup.setOnCheckedChangeListener { group, checkedId ->
			when(checkedId) {
				R.id.reason_1 -> {
					reason = REASON_1
				}
				R.id.reason_2 -> {
					reason = REASON_2
				}
				R.id.reason_3 -> {
					reason = REASON_3
				}
				R.id.reason_4 -> {
					reason = REASON_4
				}
				R.id.reason_5 -> {
					reason = REASON_5
				}
				R.id.reason_6 -> {
					reason = REASON_6
				}
				R.id.reason_7 -> {
					reason = REASON_7
				}
				R.id.reason_8 -> {
					reason = REASON_8
				}
			}

			viewModel.isReasonCheck.value = true
		}

		// Copies the checkbox state into isFinalCheck, so unchecking it is reflected in the button
		// state.
		binding.userWithdrawalFinalCheck.setOnCheckedChangeListener { buttonView, isChecked ->
			viewModel.isFinalCheck.value = isChecked
		}
	}

	private fun enableWithdrawalButton() {
		// The inner observer is registered again each time isReasonCheck emits, so several
		// identical observers may exist. The button is enabled only while both checks are set;
		// unchecking the final box disables it again.
		viewModel.isReasonCheck.observe(viewLifecycleOwner) { isReasonCheck ->
			viewModel.isFinalCheck.observe(viewLifecycleOwner) { isFinalCheck ->
				binding.userWithdrawalButton.isEnabled = isReasonCheck && isFinalCheck
			}
		}
	}

	private fun setButtonClickListener() {
		binding.userWithdrawalButton.setOnSingleClickListener {
			userWithdrawal()
		}
	}

	/**
	 * Builds the confirmation dialog. Nothing is sent or cleared unless the positive button is
	 * pressed.
	 */
	private fun userWithdrawal() {
		val builder = AlertDialog.Builder(requireContext(), R.style.ThemeOverlay_AppCompat_Dialog)
		builder.setTitle(getString(R.string.menu_mypage_user_withdrawal))
			.setMessage(getString(R.string.user_withdrawal_alert))
			.setPositiveButton(
				getString(R.string.positive_yes)
			) { dialog, _ ->
				val accountInfo =
					Gson().fromJson(MainActivity.prefs.getString("userInfo", ""), Account::class.java)
				// The same userInfo JSON is parsed twice: as Account for the analytics id and as
				// SignUpUser for the update. Both parses happen before userLogout, because
				// checkLogout clears prefs.
				val user = Gson().fromJson(
					MainActivity.prefs.getString("userInfo", ""), SignUpUser::class.java
				)
				// agreed is set to 2 on the parsed copy before that copy is handed to
				// deleteUserInformation.
				user.extra.agreed = 2

				/**
				 * 방문유저 탈퇴 버튼 클릭 수 파이어베이스 업데이트
				 */
				viewModel.sendTabTouchCountToFirebase(WITHDRAWAL_FIREBASE_COUNT_NAME, reason!!)

				viewModel.userWithdrawalCount(reason!!)
				viewModel.deleteUserInformation(user)
				userLogout()

				dialog.dismiss()

				// Uses accountInfo and reason captured earlier, so the event does not depend on
				// the prefs that checkLogout clears.
				firebaseAnalytics.logEvent("withdrawal") {
					param("id", accountInfo.identityId.toString())
					param("reason", reason!!)
				}
			}
			.setNegativeButton(getString(R.string.negative_no)) { dialog, _ -> dialog.dismiss() }

		builder.create().show()
	}

	/**
	 * The provider is read from appInfoPrefs, not prefs, and it selects which SDK to sign out of.
	 * An empty or unknown provider goes straight to checkLogout.
	 */
	private fun userLogout() {
		val provider = MainActivity.appInfoPrefs.getString("provider", "")
		when (provider) {
			"google" -> {
				val gso =
					GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
				val mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
				// The result of signOut is not awaited, so checkLogout starts right away.
				mGoogleSignInClient.signOut()
				checkLogout()
			}
			"kakao" -> {
				// checkLogout runs in the callback whether or not error is set.
				UserApiClient.instance.logout { error ->
					checkLogout()
				}
			}
			"naver" -> {
				// The await only waits for deleteNaverToken to return. That function does not wait
				// for its own callback, so checkLogout can run before the token deletion reports
				// back.
				lifecycleScope.launch {
					val deleteNaverTokenJob = lifecycleScope.async { deleteNaverToken() }
					deleteNaverTokenJob.await()
					checkLogout()
				}
			}
			else -> {
				checkLogout()
			}
		}
	}

	/**
	 * Each outcome is only logged, and a failure does not stop the logout that follows.
	 */
	fun deleteNaverToken() {
		NidOAuthLogin().callDeleteTokenApi(object : OAuthLoginCallback {
			override fun onError(errorCode: Int, message: String) {
				Timber.e("Naver Logout Error - errorCode: $errorCode, message: $message")
			}

			override fun onFailure(httpStatus: Int, message: String) {
				Timber.e("Naver Logout Failure - httpStatus: $httpStatus, message: $message")
			}

			override fun onSuccess() {
				Timber.d("Naver Logout Success")
			}
		})
	}

	/**
	 * Marks the user as logged out, clears prefs and both view-model caches, and waits 2000 ms. It
	 * then navigates through the global sign action and shows a toast.
	 */
	private fun checkLogout() {
		lifecycleScope.launch {
			applicationPreferencesViewModel.setIsLoggedIn(false)
			MainActivity.prefs.clear()
			socialViewModel.clearUserMetadata()
			feedViewModel.clearFeedCachedData()

			delay(2000)

			findNavController().navigate(R.id.action_global_navSign)
			GlobalMethods.makeMessageToast("로그아웃 되었습니다")
		}
	}

}
