/*
 * Shows a bottom sheet of skin-tone swatches, hands the host a tone label when one is tapped, and
 * then closes itself. The swatches are grouped by label in a map of five groups. Each group lists
 * pink, neutral, yellow and olive buttons, so all four undertones in a group report the same
 * label. The host's lambda is wrapped and stored in a nullable field, and clicks are wired in
 * onViewCreated after onCreateView has inflated the binding.
 */
package com.teltavan.ui.sign.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltavan.R
import com.teltavan.databinding.FragmentSignUpSkinToneBottomSheetBinding
import com.teltavan.util.Extensions
import com.teltavan.util.OnDataReceivedListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SignUpSkinToneBottomSheetFragment : BottomSheetDialogFragment() {
    lateinit var signUpSkinToneBinding: FragmentSignUpSkinToneBottomSheetBinding
    private var onDataReceivedListener: OnDataReceivedListener<String>? = null

    /**
     * Replaces any earlier listener. The handlers read the field on every click, so setting it
     * after the sheet is shown still takes effect.
     */
    fun setOnDataReceivedListener(l: (View, String) -> Unit) {
        onDataReceivedListener = object : OnDataReceivedListener<String> {
            override fun onReceived(v: View, data: String) {
                l(v, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before the dialog is created so the shared bottom-sheet theme takes effect.
        setStyle(STYLE_NORMAL, R.style.CommonBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        signUpSkinToneBinding =
            FragmentSignUpSkinToneBottomSheetBinding.inflate(inflater, container, false)
        return signUpSkinToneBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnSkinToneColorOnClickListener()
    }

    private fun setOnSkinToneColorOnClickListener() {
        signUpSkinToneBinding.layoutSkinToneColors.apply {
            // For example, tapping toneOlive22 sends "22호" and tonePink1719 sends "17호". Which
            // undertone was tapped is not reported, only the group's label.
            mapOf(
                "17호" to listOf(tonePink1719, toneNeutral1719, toneYellow1719, toneOlive1719),
                "21호" to listOf(tonePink21, toneNeutral21, toneYellow21, toneOlive21),
                "22호" to listOf(tonePink22, toneNeutral22, toneYellow22, toneOlive22),
                "23호" to listOf(tonePink23, toneNeutral23, toneYellow23, toneOlive23),
                "25호" to listOf(tonePink2527, toneNeutral2527, toneYellow2527, toneOlive2527)
            ).forEach { (key, value) ->
                value.forEach { button ->
                    // Every button of a tone group reports that group's tone and closes the sheet
                    with(Extensions) {
                        button.setOnSingleClickListener {
                            // If no listener is set, nothing is reported, but dismiss still runs
                            // and closes the sheet.
                            onDataReceivedListener?.onReceived(it, key)
                            dismiss()
                        }
                    }
                }
            }
        }
    }
}
