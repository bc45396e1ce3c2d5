/*
 * Collects and validates a feed id during sign-up. Each edit reruns a local format check in the
 * text watcher, and a well-formed id is sent through signViewModel.putUsersSocial so that the
 * reply or failure sets the error state. setErrorState is the one place that sets both the error
 * text and binding.isValid. checkJob holds the check in flight so the next edit can cancel it. The
 * Next button copies the typed text into the shared sign-up account and moves on to the
 * personal-details screen.
 */
package com.teltavan.ui.sign

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.data.social.EditProfileBody
import com.teltavan.databinding.FragmentSignUpFeedIdBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException

private const val TAG = "SignUpFeedId"

class SignUpFeedIdFragment : Fragment() {

    private lateinit var binding: FragmentSignUpFeedIdBinding

    private var checkJob: Job? = null

    /**
     * Scoped to the nav_sign graph, so signUpAccount written here is the same object the later
     * sign-up screens in that graph read.
     */
    private val signViewModel: SignViewModel by navGraphViewModels(R.id.nav_sign)

    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        binding = FragmentSignUpFeedIdBinding.inflate(inflater, container, false)

        applicationPreferencesViewModel.setBottomNavigationVisibility(false)

        // Starts in the "enter" state, so the id counts as not valid until a typed value passes
        // the server check.
        setErrorState(R.string.message_feed_id_enter)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAppBarLayout()

        initTextInputLayout()

        initButton()
    }

    private fun initAppBarLayout() {
        binding.toolbar.setNavigationOnClickListener { it.findNavController().popBackStack() }
    }

    private fun initTextInputLayout(): TextWatcher {
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Cancels any earlier check before the new text is judged, even when the new text
                // is too short or badly formed.
                checkJob?.cancel()
                // The length bounds match the regex: one leading letter plus 3 to 15 more
                // characters gives 4 to 16. For example, "ab1" gets the enter message, "1abc" gets
                // the invalid message, and "abcd" goes to the server.
                if (s?.length in 4..16) {
                    val pattern = "^[a-z][a-z0-9_.]{3,15}\$".toRegex()

                    when {
                        pattern.matches(s.toString()) -> checkDuplicatedFeedId(s.toString())

                        !pattern.matches(s.toString()) -> setErrorState(R.string.message_feed_id_invalid)
                    }
                } else {
                    setErrorState(R.string.message_feed_id_enter)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        }

        binding.etFeedId.addTextChangedListener(watcher)

        return watcher
    }

    private fun checkDuplicatedFeedId(feedId: String) {
        checkJob = lifecycleScope.launch {
            // Each text change cancels the previous request, so only the reply for the current
            // text sets the state.
            signViewModel
                .putUsersSocial(EditProfileBody(feedId = feedId), "0")
                .catch { cause ->
                    when (cause) {
                        is CancellationException -> return@catch

                        is HttpException -> {
                            // A 400 reply is not logged but still falls through to the invalid
                            // message. A cancellation returns earlier and leaves the state
                            // untouched.
                            if (cause.code() != HttpURLConnection.HTTP_BAD_REQUEST) {
                                Timber.tag(TAG).e(cause)
                            }
                        }

                        else -> Timber.tag(TAG).e(cause)
                    }

                    setErrorState(R.string.message_feed_id_invalid)
                }
                .collect {
                    // An empty id in the response marks the feed id as usable
                    when {
                        it.id.isNullOrEmpty() -> setErrorState(null)

                        else -> setErrorState(R.string.message_feed_id_invalid)
                    }
                }
        }
    }

    fun setErrorState(@StringRes errorMessage: Int?) {
        binding.isValid = errorMessage == null

        // A null message clears the error text, and binding.isValid is true only in that case.
        binding.textInputLayout.error = errorMessage?.let { getString(it) }
    }

    private fun initButton() {

        binding.btnNext.setOnSingleClickListener {
            val feedId = binding.etFeedId.text.toString()

            val signUpAccount = signViewModel.signUpAccount

            // The same text is stored as both feedId and nick.
            signUpAccount.user.feedId = feedId

            signUpAccount.user.nick = feedId

            findNavController().navigate(R.id.action_signUpFeedId_to_signUpPersonal)
        }
    }

}
