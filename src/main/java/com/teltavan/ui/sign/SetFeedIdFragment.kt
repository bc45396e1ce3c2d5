/*
 * Lets the user choose a feed id: each edit is checked for length and format, and ids that pass
 * are sent to the server to see whether they are already taken. Text changes go through the
 * TextWatcher into putFeedIdDuplicateCheck, which sets the layout's isValidFeedId flag and records
 * validFeedId when the server finds the id free. Save sends validFeedId through putUsersSocial,
 * refreshes the account profile, and then pops back.
 */
package com.teltavan.ui.sign

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.data.social.EditProfileBody
import com.teltavan.databinding.FragmentSetFeedIdBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import com.teltavan.util.LoadingDialog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class SetFeedIdFragment : Fragment() {

    lateinit var binding: FragmentSetFeedIdBinding
    lateinit var loadingDialog: LoadingDialog
    /**
     * Scoped to nav_graph, so every destination in that graph shares one instance while the graph
     * is on the back stack.
     */
    val signViewModel: SignViewModel by navGraphViewModels(R.id.nav_graph)
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()
    /**
     * Holds the last id the server reported as free, and stays empty until such a reply arrives.
     */
    var validFeedId = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSetFeedIdBinding.inflate(inflater, container, false).apply {
            ibBackBtn.setOnSingleClickListener {
                findNavController().popBackStack()
            }
            // Starts the layout's validity flag at false, so the field counts as not yet
            // acceptable before any input.
            isValidFeedId = false
        }
        loadingDialog = LoadingDialog(requireContext())
        // Uses the activity-scoped view model, so the bottom navigation stays hidden for the whole
        // activity.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)

        return binding.root
    }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
           super.onViewCreated(view, savedInstanceState)
        initButton()
        initEditText()
    }

    private fun initButton() {
        binding.ibBackBtn.setOnSingleClickListener {
            findNavController().popBackStack()
        }

        binding.btnSave.setOnSingleClickListener {
            lifecycleScope.launch {
                // Save always sends validFeedId rather than the field's current text.
                signViewModel.putUsersSocial(EditProfileBody(feedId = validFeedId))
                    .catch { t ->
                        when(t) {
                            is CancellationException -> loadingDialog.stop()
                            else -> {
                                Timber.e(t)
                                GlobalMethods.makeSnackBarMessage(R.string.error_message_put_social_profile_fail)
                                loadingDialog.stop()
                            }
                        }
                    }
                    .collect {
                        // updateAccountProfile suspends until its flow finishes, so the dialog
                        // closing and navigation wait for the profile refresh, whether it succeeds
                        // or fails.
                        updateAccountProfile()
                        loadingDialog.stop()
                        findNavController().popBackStack()
                    }
            }
        }
    }

    private fun initEditText() {
        binding.etFeedId.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //입력 전
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //입력 중
            }

            override fun afterTextChanged(s: Editable?) {
                //입력 후
                when(s?.length) {
                    // An empty field shows the prompt text and clears isValidFeedId.
                    0 -> {
                        binding.tvFeedIdCheck.text = getString(R.string.input_feedId)
                        binding.isValidFeedId = false
                    }
                    in 1..3 -> {
                        binding.tvFeedIdCheck.text = getString(R.string.invalid_feedId)
                        binding.isValidFeedId = false
                    }
                    in 4..16 -> {
                        val searchTerm = s.toString()
                        // The pattern needs a lowercase first letter, followed by 3 to 15
                        // lowercase letters, digits, underscores or dots, for 4 to 16 characters
                        // in total, matching this branch's length range. "kim_01" passes and
                        // "1abc" fails.
                        val regexFeedId = "^[a-z][a-z0-9_.]{3,15}$"
                        if (Regex(regexFeedId).matches(searchTerm)) {
                            putFeedIdDuplicateCheck(s.toString())  // 중복체크
                        }
                        else {
                            binding.tvFeedIdCheck.text = getString(R.string.invalid_feedId)
                            binding.isValidFeedId = false
                        }
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun putFeedIdDuplicateCheck(feedId: String){
        // Every accepted keystroke starts its own check; earlier checks are not cancelled, so
        // replies may arrive out of order, and a reply for text no longer in the field is ignored.
        lifecycleScope.launch {
            signViewModel.putUsersSocialDuplicateCheck(feedId)
                .catch {
                    // Errors are always logged, but the flag is cleared only if the field still
                    // holds the id that was checked.
                    Timber.e(it)
                    if (feedId != binding.etFeedId.text.toString()) return@catch
                    binding.isValidFeedId = false
                }
                .collect {
                    // validFeedId is only set once the server finds the id free, so Save sends the
                    // last id that passed, not necessarily the text currently in the field.
                    if (feedId != binding.etFeedId.text.toString()) return@collect
                    // A non-empty id in the reply is the account that already holds this feed id.
                    if (it.id.isNullOrEmpty()) validFeedId = feedId
                    // If the reply has an empty id, the flag becomes true and validFeedId was just
                    // set. If the reply has an id such as "42", the flag becomes false and
                    // validFeedId keeps its earlier value.
                    binding.isValidFeedId = it.id.isNullOrEmpty()
                }
        }
    }

    private suspend fun updateAccountProfile() {
        // Failures are logged and swallowed here, so a failed refresh still lets Save close the
        // dialog and navigate back. Each emitted value goes to a ProfileUpdateCollector built with
        // this fragment.
        signViewModel.postAccountProfile()
            .catch { Timber.e(it) }
            .collect(ProfileUpdateCollector(this))
    }
}
