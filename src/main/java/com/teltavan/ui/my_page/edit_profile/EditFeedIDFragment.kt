/*
 * A profile-edit screen that lets the user type a new feed id, checks its format on every text
 * change and sends well-formed ids to the view model's duplicate check. The save button sends an
 * EditProfileBody built from validFeedId and pops back to the previous screen when the flow emits.
 * The loading dialog created in onCreateView is shown and stopped only by the save flow, and
 * failures there end in a snackbar.
 */
package com.teltavan.ui.my_page.edit_profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teltavan.R
import com.teltavan.data.social.EditProfileBody
import com.teltavan.databinding.FragmentEditFeedIdBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import com.teltavan.util.LoadingDialog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import retrofit2.HttpException
import timber.log.Timber

class EditFeedIDFragment : Fragment() {

    lateinit var binding: FragmentEditFeedIdBinding

    lateinit var loadingDialog: LoadingDialog

    val viewModel: EditProfileViewModel by viewModels()

    private val args: EditFeedIDFragmentArgs by navArgs()

    /**
     * Value that the save button sends as the feed id; the text watcher resets it to an empty
     * string when the field is cleared.
     */
    var validFeedId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditFeedIdBinding.inflate(inflater, container, false)
        // Seeds the layout's feed id from the navigation arguments.
        binding.feedId = args.feedId
        loadingDialog = LoadingDialog(requireContext())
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

        // The loading dialog is stopped on every outcome (cancellation, other error, or an
        // emission), so it cannot stay on screen after the save flow ends.
        binding.tvSave.setOnSingleClickListener {
            lifecycleScope.launch {
                loadingDialog.start()
                val editProfileBody = EditProfileBody(feedId = validFeedId)
                // A cancelled save only hides the dialog, while other failures are logged and
                // shown as a snackbar without leaving the screen.
                viewModel.putUsersSocial(editProfileBody).catch { e ->
                    when (e) {
                        is CancellationException -> {
                            loadingDialog.stop()
                        }
                        else -> {
                            Timber.e(e)
                            GlobalMethods.makeSnackBarMessage(R.string.error_message_put_social_profile_fail)
                            loadingDialog.stop()
                        }
                    }
                }.collect {
                    loadingDialog.stop()
                    findNavController().popBackStack()
                }
            }
        }
    }

    private fun initEditText() {
        binding.etFeedId.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length
                // An empty field shows the input prompt, marks the id invalid and clears
                // validFeedId.
                if (length == 0) {
                    // 입력 값이 없습니다.
                    binding.tvFeedIdCheck.text = getString(R.string.input_feedId)
                    binding.isValidFeedId = false
                    validFeedId = ""
                } else if (length in 1..3) {
                    // 너무 짧아요. 유효하지 않습니다.
                    binding.tvFeedIdCheck.text = getString(R.string.invalid_feedId)
                    binding.isValidFeedId = false
                } else if (length in 4..16) {
                    // The first character must be a lowercase letter, followed by 3 to 15
                    // lowercase letters, digits, underscores or periods, which gives 4 to 16
                    // characters and matches the length branch. For example, "ab_1" passes and
                    // "1abc" fails.
                    val regex = "^[a-z][a-z0-9_.]{3,15}\$"
                    if (Regex(regex).matches(s.toString())) {
                        // 유효한 feed id 이므로 중복 체크합니다.
                        putFeedIdDuplicateCheck(s.toString())
                    } else {
                        // 유효하지 않습니다.
                        binding.tvFeedIdCheck.text = getString(R.string.invalid_feedId)
                        binding.isValidFeedId = false
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun putFeedIdDuplicateCheck(feedId: String) {
        // Each keystroke that yields a well-formed id launches its own check in the fragment's
        // lifecycle scope.
        lifecycleScope.launch {
            viewModel.putUsersSocialDuplicateCheck(feedId).catch { e ->
                when (e) {
                    is CancellationException -> {
                        // On cancellation the handler returns early, so the validity flag and
                        // message are left as they were.
                        return@catch
                    }
                    is HttpException -> {
                        // An HTTP 400 response is not logged, but it still falls through and marks
                        // the id invalid below.
                        if (e.code() != 400) Timber.e(e)
                    }
                    else -> Timber.e(e)
                }
                binding.isValidFeedId = false
                binding.tvFeedIdCheck.text = getString(R.string.invalid_feedId)
            }.collect(EditFeedIDFragmentPutFeedIdDuplicateCheckClosure1x2(this@EditFeedIDFragment))
        }
    }
}
