/*
 * Shows a bottom sheet of eight personal-color buttons and reports the chosen one to the host as a
 * fixed lowercase key such as "spring_light". The host's lambda is wrapped in an
 * OnDataReceivedListener and kept in a nullable field. Each click handler reads that field when
 * the click happens and passes on the clicked view and its key. The style is set in onCreate, the
 * binding is inflated in onCreateView, and clicks are wired in onViewCreated once the binding
 * exists.
 */
package com.teltavan.ui.sign.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltavan.R
import com.teltavan.databinding.FragmentSignUpPersonalColorBottomSheetBinding
import com.teltavan.util.OnDataReceivedListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SignUpPersonalColorBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var signUpPersonalColorBinding: FragmentSignUpPersonalColorBottomSheetBinding
    private var onDataReceivedListener: OnDataReceivedListener<String>? = null

    /**
     * Replaces any earlier listener. It can be called before or after the view exists, because the
     * handlers look up the field on every click.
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
        // Runs before the dialog is built, so the sheet uses the shared bottom-sheet theme.
        setStyle(STYLE_NORMAL, R.style.CommonBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        signUpPersonalColorBinding =
            FragmentSignUpPersonalColorBottomSheetBinding.inflate(inflater, container, false)
        return signUpPersonalColorBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        signUpPersonalColorBinding.apply {
            btnSignUpPersonalSpringLight.setOnClickListener {
                // With no listener set, a tap does nothing. The sheet stays open in every case, so
                // closing it is up to the host.
                onDataReceivedListener?.onReceived(it, "spring_light")
            }
            btnSignUpPersonalSpringBright.setOnClickListener {
                onDataReceivedListener?.onReceived(it, "spring_bright")
            }
            btnSignUpPersonalSummerLight.setOnClickListener {
                onDataReceivedListener?.onReceived(it, "summer_light")
            }
            btnSignUpPersonalSummerMute.setOnClickListener {
                onDataReceivedListener?.onReceived(it, "summer_mute")
            }
            btnSignUpPersonalAutumnDark.setOnClickListener {
                onDataReceivedListener?.onReceived(it, "autumn_dark")
            }
            btnSignUpPersonalAutumnMute.setOnClickListener {
                onDataReceivedListener?.onReceived(it, "autumn_mute")
            }
            btnSignUpPersonalWinterDark.setOnClickListener {
                onDataReceivedListener?.onReceived(it, "winter_dark")
            }
            btnSignUpPersonalWinterBright.setOnClickListener {
                onDataReceivedListener?.onReceived(it, "winter_bright")
            }
        }
    }
}
