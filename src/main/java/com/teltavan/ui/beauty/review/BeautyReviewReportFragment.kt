/*
 * Lets the user report a review by picking one preset reason or typing a custom one, sends it
 * through the fragment-scoped BeautyViewModel, and then shows a completion dialog. The radio group
 * and text input both update binding.isEnabled, the flag for the complete button. On click, the
 * checked option is turned into a ReportBody. putReviewsReport collects the request, and only if
 * no error was caught does it open the dialog, whose confirm button pops this screen.
 */
package com.teltavan.ui.beauty.review

import android.app.Dialog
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
import com.teltavan.data.report.ReportBody
import com.teltavan.databinding.DialogReportCompleteBinding
import com.teltavan.databinding.FragmentBeautyReviewReportBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * BeautyReviewReportFragment
 * - 1. 리뷰 신고 접수 처리 -- putReviewsReport
 *
 */
class BeautyReviewReportFragment : Fragment() {
    private lateinit var binding: FragmentBeautyReviewReportBinding

    private val args: BeautyReviewReportFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, so this instance is not shared with other screens.
     */
    private val viewModel: BeautyViewModel by viewModels()
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBeautyReviewReportBinding.inflate(inflater, container, false)
        // The activity-scoped preferences view model hides the bottom navigation when this view is
        // created.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initReport()
    }

    private fun initToolbar() {
        val navController = findNavController()
        // There is no drawer, and the fallback returns false, so up navigation does only what the
        // nav graph allows.
        binding.toolbarReviewReport.setupWithNavController(
            navController,
            AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        )
    }

    private fun initReport() {
        // Options 1–5 always enable the button, while option 6 also needs non-blank text. For
        // example, picking option 6 with an empty input sets isEnabled to false, and typing "spam"
        // then sets it to true.
        binding.rgReport.setOnCheckedChangeListener { _, checkedId ->
            binding.isEnabled = checkedId != R.id.rb_report_6 || !binding.etReportInput.text.isNullOrBlank()
            binding.etReportInput.isEnabled = checkedId == R.id.rb_report_6
        }
        binding.etReportInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // This checks only the text, not the selection, and relies on the input being
                // editable only while option 6 is checked.
                binding.isEnabled = !p0.isNullOrBlank()
            }
        })

        // The report is sent on click and the completion dialog is shown once the request
        // finishes; a failed request only logs and shows an error snackbar.
        binding.btnReportComplete.setOnSingleClickListener {
            // With nothing checked, this is -1, so the else branch returns and nothing is sent.
            val checkedId = binding.rgReport.checkedRadioButtonId
            val content = when (checkedId) {
                R.id.rb_report_1 -> "상품과 무관한 내용"
                R.id.rb_report_2 -> "광고 및 홍보성 내용"
                R.id.rb_report_3 -> "개인정보 노출 위험"
                R.id.rb_report_4 -> "욕설,음란 등 부적절한 내용"
                R.id.rb_report_5 -> "이미지 도용, 저작권 침해"
                // The custom text is sent as typed, without trimming.
                R.id.rb_report_6 -> binding.etReportInput.text.toString()
                else -> return@setOnSingleClickListener
            }

            val reportBody = ReportBody(null, content)
            putReviewsReport(reportBody)
        }
    }

    /**
     * A new dialog is inflated on every call. Confirm dismisses it and then pops back to the
     * previous destination.
     */
    private fun initCompleteDialog() {
        val dialogBinding = DialogReportCompleteBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = Dialog(requireContext()).apply {
            setContentView(dialogBinding.root)
        }

        dialogBinding.btnConfirm.setOnSingleClickListener {
            dialog.dismiss()
            findNavController().popBackStack()
        }

        // Setting the size after setContentView keeps the window wrapped to its content. If there
        // is no window, this is skipped.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.show()
    }

    /**
     * 1. 리뷰 신고 접수 처리
     */
    private fun putReviewsReport(reportBody: ReportBody) {
        val reviewId = args.reviewId

        lifecycleScope.launch {
            var failed = false
            // catch swallows the error, so the flow still completes normally. Without the failed
            // flag, the dialog would open after an error too. The empty collect ignores emitted
            // values and only waits for completion.
            viewModel.putReviewsReport(reviewId, reportBody)
                .catch {
                    failed = true
                    Timber.e(it)
                    GlobalMethods.errorMessageSnackBar()
                }
                .collect { }
            if (!failed) initCompleteDialog()
        }
    }
}
