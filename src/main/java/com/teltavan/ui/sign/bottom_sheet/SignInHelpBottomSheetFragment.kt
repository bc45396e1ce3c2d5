/*
 * A help bottom sheet whose contact button opens a Kakao channel chat and then closes the sheet.
 */
package com.teltavan.ui.sign.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltavan.R
import com.teltavan.databinding.FragmentSignInHelpBottomSheetBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kakao.sdk.common.util.KakaoCustomTabsClient
import com.kakao.sdk.talk.TalkApiClient

class SignInHelpBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var signInHelpBinding: FragmentSignInHelpBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects a dialog created afterwards, so it runs in onCreate, before the
        // dialog exists; CommonBottomSheetDialog becomes the sheet's theme.
        setStyle(STYLE_NORMAL, R.style.CommonBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        signInHelpBinding = FragmentSignInHelpBottomSheetBinding.inflate(inflater, container, false)

        return signInHelpBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens the same Kakao channel chat as the customer service entry in settings, which needs
        // no sign-in.
        signInHelpBinding.btnSignInHelpContact.setOnSingleClickListener {
            // Builds the chat URL for the fixed channel id, which is then opened through Kakao's
            // custom-tabs client with the fragment's context.
            val uri = TalkApiClient.instance.channelChatUrl("_ZSFZs")
            KakaoCustomTabsClient.openWithDefault(requireContext(), uri)
            // Dismissed right after the launch, so the sheet is gone when the user comes back.
            dismiss()
        }
    }
}
