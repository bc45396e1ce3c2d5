/*
 * Lets the user report a feed, a user or a comment by picking one of nine reasons, the ninth being
 * free text typed into a field. Navigation args supply the target type, the target id and a feed
 * id that is bound into the layout, and creating the view hides the activity-wide bottom
 * navigation. The radio group listener sets the binding's enabled flag and decides whether the
 * text field is editable. The send button turns the checked option into a reason string and starts
 * a view-model flow chosen by args.type. Each emission of that flow opens a confirmation dialog
 * that pops this screen on confirm.
 */
package com.teltavan.ui.social

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.databinding.FragmentSocialReportBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class SocialReportFragment : Fragment() {

    private val viewModel: SocialViewModel by viewModels()
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    private val args: SocialReportFragmentArgs by navArgs()

    private lateinit var binding: FragmentSocialReportBinding

    /**
     * Holds the watcher attached for option 9, so that selecting option 9 again removes the old
     * watcher before adding a new one and at most one stays attached.
     */
    private var textWatcher: TextWatcher? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSocialReportBinding.inflate(inflater, container, false)
        binding.feedId = args.feedId
        // This runs on every view creation, and nothing in this class turns the bottom navigation
        // back on.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initRadioGroup()
        initButton()
    }

    private fun initToolbar() {
        with(findNavController()) {
            binding.toolbarSocialReport.setupWithNavController(
                navController = this,
                configuration = AppBarConfiguration.Builder(graph)
                    .setOpenableLayout(null)
                    .setFallbackOnNavigateUpListener {
                        // Returning false tells navigate-up that the fallback did not handle it
                        // when the controller cannot go up by itself.
                        false
                    }
                    .build()
            )
        }
    }

    private fun initRadioGroup() {
        binding.rgReason.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // For the fixed reasons the flag is set at once and the text field is locked, but
                // its text and any attached watcher stay as they were.
                R.id.report_reason1, R.id.report_reason2, R.id.report_reason3, R.id.report_reason4,
                R.id.report_reason5, R.id.report_reason6, R.id.report_reason7, R.id.report_reason8 -> {
                    binding.isEnabled = true
                    binding.etDirectReason.isEnabled = false
                }
                R.id.report_reason9 -> {
                    // Option 9 starts enabled only if the field already holds text. For example,
                    // going back to 9 after typing "abc" keeps the flag on, while an empty field
                    // keeps it off until something is typed.
                    binding.isEnabled = !binding.etDirectReason.text.isNullOrEmpty()

                    binding.etDirectReason.isEnabled = true
                    textWatcher?.let { binding.etDirectReason.removeTextChangedListener(it) }
                    textWatcher = object : TextWatcher {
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

                        override fun afterTextChanged(s: Editable?) {
                            // Every edit re-evaluates the flag, so deleting all the text turns it
                            // off again.
                            binding.isEnabled = !s.isNullOrEmpty()
                        }
                    }.also { binding.etDirectReason.addTextChangedListener(it) }
                }
                else -> {
                    // Reached for any other id, including -1, which the group reports when it is
                    // cleared.
                    binding.isEnabled = false
                    binding.etDirectReason.isEnabled = false
                }
            }
        }
    }

    private fun initButton() {
        binding.btnSend.setOnSingleClickListener {
            // With nothing checked the id matches no branch and the reason is empty. For option 9
            // the reason is whatever the field holds at the moment of the click.
            val reason = when(binding.rgReason.checkedRadioButtonId) {
                R.id.report_reason1 -> "스팸홍보/도배 글이에요."
                R.id.report_reason2 -> "음란한 내용이 있어요."
                R.id.report_reason3 -> "불법정보를 포함하고 있어요"
                R.id.report_reason4 -> "청소년에게 유해한 내용이 있어요."
                R.id.report_reason5 -> "개인정보가 포함 되었어요."
                R.id.report_reason6 -> "불쾌한 표현이 있어요."
                R.id.report_reason7 -> "상품과 무관한 내용이 있어요."
                R.id.report_reason8 -> "이미지 도용, 저작권 침해 내용이 있어요."
                R.id.report_reason9 -> binding.etDirectReason.text.toString()
                else -> ""
            }
            // Every click the listener lets through launches a separate report request.
            putUserReport(reason)
        }
    }

    private fun putUserReport(reason: String) {
        // The request is tied to the fragment's lifecycle, so collection is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            // All three target types send report as "1". An unknown type throws while the when is
            // evaluated, before any flow exists, so the exception leaves the coroutine instead of
            // reaching the catch below.
            when (args.type) {
                "feed" -> viewModel.putFeedsActivity(
                    feedId = args.targetId,
                    report = "1",
                    reason = reason
                )
                "user" -> viewModel.putUsersActivity(
                    userId = args.targetId,
                    report = "1",
                    reason = reason
                )
                "comment" -> viewModel.putCommentsActivity(
                    commentId = args.targetId,
                    report = "1",
                    reason = reason
                )
                else -> throw IllegalArgumentException("@args.type (String) is IllegalArgument!")
            }.catch {
                // Flow errors are logged and swallowed, so no dialog appears and the user stays on
                // this screen; cancellation is not logged.
                if (it !is CancellationException) Timber.e(it)
            }.collect { showCompleteDialog() }
        }
    }

    /**
     * Called once per flow emission. Confirming dismisses the dialog and pops this fragment off
     * the back stack, returning to the previous destination.
     */
    private fun showCompleteDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.report_alert_complete_title)
            .setMessage(R.string.report_alert_complete_message)
            .setPositiveButton(R.string.feed_done) { dialog, _ ->
                dialog.dismiss()
                findNavController().popBackStack()
            }
            .show()
    }
}
