/*
 * Collects a phone number on a kiosk through an on-screen number pad that fills three fields of 3,
 * 4 and 4 digits, then sends a color test result link to that number. Pad keys fill the fields
 * from left to right, and the delete key clears digits from right to left. The privacy checkbox
 * works out whether sending is allowed. Tapping send joins the fields and posts them with a
 * message through the view model shared across the color test graph, showing a loading dialog
 * while the flow runs. The completion animation leaves the screen when it ends.
 */
package com.teltavan.ui.kiosk.self_test

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.data.kiosk.Phone
import com.teltavan.databinding.DialogKioskTestPrivacyBinding
import com.teltavan.databinding.FragmentKioskColorTestSendBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.LoadingDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class KioskColorTestSendFragment : Fragment() {

    lateinit var binding: FragmentKioskColorTestSendBinding
    private val args: KioskColorTestSendFragmentArgs by navArgs()
    /**
     * Scoped to the nav_kiosk_color_test graph, so this instance is shared with the graph's other
     * fragments and lives as long as that graph is on the back stack, not just this fragment.
     */
    private val colorTestViewModel: KioskColorTestViewModel by navGraphViewModels(R.id.nav_kiosk_color_test)
    /**
     * Set by the checkbox listener in checkFields, together with binding.isEnabled.
     */
    var isSendEnabled = false
    lateinit var loadingDialog: LoadingDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentKioskColorTestSendBinding.inflate(inflater, container, false)

        // Built again with each new view, and started when a send begins.
        loadingDialog = LoadingDialog(requireContext())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTextView()
        initNumberPad()
        initButtons()
        initPrivacyDialog()

        // Runs last, after the pad and buttons are wired, so that listeners attach to fields that
        // are already set up.
        checkFields()
    }

    private fun initTextView() {
        binding.tvPrivacyCheck.text = Html.fromHtml(
            getString(R.string.kiosk_color_test_send_privacy_agree),
            Html.FROM_HTML_MODE_LEGACY
        )
    }

    private fun initButtons() {
        binding.tvReturn.setOnSingleClickListener {
            findNavController().popBackStack()
        }

        binding.tvSend.setOnSingleClickListener {
            // The parts are joined with no separators, so "010", "1234" and "5678" become
            // "01012345678".
            val phoneNumber = "${binding.firstPart.text}${binding.secondPart.text}${binding.thirdPart.text}"


            postSendKioskColorTestResult(phoneNumber)
        }
    }

    private fun postSendKioskColorTestResult(phoneNumber: String) {
        // Embeds the result URL passed in through the navigation arguments.
        val message = "Example Expo의 면접 원트합격 퍼스널컬러 결과! : ${args.url}"

        lifecycleScope.launch {
            loadingDialog.start()

            // The loading dialog is started before the request, and the catch sits before collect
            // so that upstream errors reach the first closure instead of being thrown out of
            // collect.
            colorTestViewModel.postSendKioskColorTestResult(args.resultId, Phone(phoneNumber, message))
                .catch(KioskColorTestSendFragmentPostSendKioskColorTestResultClosure1x1(this@KioskColorTestSendFragment))
                .collect(KioskColorTestSendFragmentPostSendKioskColorTestResultClosure1x2(this@KioskColorTestSendFragment)) // 결과 콜렉트
        }
    }

    private fun checkFields() {
        val watcher1 = KioskColorTestSendFragmentCheckFieldsClosure1x1(binding, this)
        val watcher2 = KioskColorTestSendFragmentCheckFieldsClosure1x2(binding, this)
        val watcher3 = KioskColorTestSendFragmentCheckFieldsClosure1x3(binding, this)

        binding.firstPart.addTextChangedListener(watcher1)
        binding.secondPart.addTextChangedListener(watcher2)
        binding.thirdPart.addTextChangedListener(watcher3)

        binding.cbPrivacyCheck.setOnCheckedChangeListener { _, isChecked ->
            val firstLength = binding.firstPart.text?.length ?: 0
            val secondLength = binding.secondPart.text?.length ?: 0
            val thirdLength = binding.thirdPart.text?.length ?: 0

            // Send is allowed only when the field lengths are exactly 3, 4 and 4 and the box is
            // checked; lengths of 3, 4 and 3 give false even if the box is checked.
            isSendEnabled = (firstLength == 3) && (secondLength == 4) && (thirdLength == 4) && isChecked
            binding.isEnabled = isSendEnabled
        }
    }

    /**
     * Each digit goes to the first field that is not yet full, so the 12th tap after 11 digits is
     * ignored because all three fields are full.
     */
    fun addNumberToEditText(number: String) {
        when {
            binding.firstPart.text.length < 3  -> binding.firstPart.append(number)
            binding.secondPart.text.length < 4 -> binding.secondPart.append(number)
            binding.thirdPart.text.length < 4  -> binding.thirdPart.append(number)
        }
    }

    /**
     * Removes the last character of the rightmost non-empty field, mirroring the fill order; if
     * every field is empty, nothing happens.
     */
    private fun deleteNumberFromEditText() {
        when {
            binding.thirdPart.text.isNotEmpty()  -> binding.thirdPart.text.delete(binding.thirdPart.text.length - 1, binding.thirdPart.text.length)
            binding.secondPart.text.isNotEmpty() -> binding.secondPart.text.delete(binding.secondPart.text.length - 1, binding.secondPart.text.length)
            binding.firstPart.text.isNotEmpty()  -> binding.firstPart.text.delete(binding.firstPart.text.length - 1, binding.firstPart.text.length)
        }
    }

    private fun initNumberPad() {
        binding.tvNumberPad1.setOnSingleClickListener { addNumberToEditText("1") }
        binding.tvNumberPad2.setOnSingleClickListener { addNumberToEditText("2") }
        binding.tvNumberPad3.setOnSingleClickListener { addNumberToEditText("3") }
        binding.tvNumberPad4.setOnSingleClickListener { addNumberToEditText("4") }
        binding.tvNumberPad5.setOnSingleClickListener { addNumberToEditText("5") }
        binding.tvNumberPad6.setOnSingleClickListener { addNumberToEditText("6") }
        binding.tvNumberPad7.setOnSingleClickListener { addNumberToEditText("7") }
        binding.tvNumberPad8.setOnSingleClickListener { addNumberToEditText("8") }
        binding.tvNumberPad9.setOnSingleClickListener { addNumberToEditText("9") }
        binding.tvNumberPad0.setOnSingleClickListener { addNumberToEditText("0") }
        binding.tvNumberPad010.setOnSingleClickListener(KioskColorTestSendFragmentInitNumberPadClosure1x11(binding, this))

        binding.tvNumberPadDelete.setOnClickListener {
            deleteNumberFromEditText()
        }
    }

    private fun initPrivacyDialog() {
        binding.tvPrivacyCheck.setOnSingleClickListener {
            // A new binding and a new dialog are created on every tap, and the close button
            // dismisses only that instance.
            val dialogBinding = DialogKioskTestPrivacyBinding.inflate(LayoutInflater.from(requireContext()))
            val dialog = Dialog(requireContext())

            dialog.setContentView(dialogBinding.root)
            dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            dialogBinding.btnClose.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }
    }

    /**
     * Shows the completion overlay and disables send so the result cannot be sent again while the
     * animation plays; each call adds another listener that navigates when the animation ends.
     */
    fun playCompleteAnimation() {
        binding.layoutSendCompleteAnim.visibility = View.VISIBLE
        binding.tvSend.isEnabled = false

        binding.lottieSendComplete.run {
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    findNavController().navigate(R.id.action_navColorTest_pop)
                }
            })

            playAnimation()
        }
    }
}
