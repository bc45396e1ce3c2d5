/*
 * Shows a bottom sheet with five agreement checkboxes and an agree-all box. It keeps the binding's
 * isAgreed flag and the agree-all box in step with the five boxes. On confirm, it records the
 * fifth box's choice in the SignViewModel shared across the nav_sign graph, then moves on to
 * sign-up. onCreateView must create the binding before onViewCreated wires the listeners. Every
 * click ends in notifyPolicyAgreeChanged, which recomputes all the derived state from the five
 * boxes.
 */
package com.teltavan.ui.sign.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.databinding.FragmentSignPolicyAgreeBottomSheetBinding
import com.teltavan.ui.sign.SignInFragmentDirections
import com.teltavan.ui.sign.SignViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SignPolicyAgreeBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; any use before that throws because the property is lateinit.
     */
    private lateinit var signPolicyAgreeBinding: FragmentSignPolicyAgreeBottomSheetBinding
    /**
     * Scoped to the nav_sign graph's back stack entry, so this sheet and the other fragments in
     * that graph share one SignViewModel instance.
     */
    private val signViewModel: SignViewModel by navGraphViewModels(R.id.nav_sign)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is called in onCreate because the style must be set before the dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.CommonBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        signPolicyAgreeBinding = FragmentSignPolicyAgreeBottomSheetBinding.inflate(
            inflater, container, false
        ).apply {
            // isAgreed starts out false; onViewCreated recomputes it from the actual checkbox
            // states.
            isAgreed = false
        }

        return signPolicyAgreeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initPolicyAgreeCheckBox()
        setConfirmOnClickListener()
        // Called once after wiring so that the flags match any checkbox states already present
        // when the view is shown.
        notifyPolicyAgreeChanged()
    }

    private fun initPolicyAgreeCheckBox() {
        setAgreeAllOnClickListener()
        setAgreeOnClickListener()
    }

    private fun setAgreeAllOnClickListener() {
        signPolicyAgreeBinding.run {
            cbSignPolicyAgreeAll.setOnClickListener {
                // The agree-all box's new state is copied to all five boxes, including the
                // optional fifth: checking it sets all five to true, and unchecking it clears them
                // all.
                val isAgreeAll = cbSignPolicyAgreeAll.isChecked
                cbSignPolicyAgreeFirst.isChecked = isAgreeAll
                cbSignPolicyAgreeSecond.isChecked = isAgreeAll
                cbSignPolicyAgreeThird.isChecked = isAgreeAll
                cbSignPolicyAgreeFourth.isChecked = isAgreeAll
                cbSignPolicyAgreeFifth.isChecked = isAgreeAll
                notifyPolicyAgreeChanged()
            }
        }
    }

    private fun setAgreeOnClickListener() {
        signPolicyAgreeBinding.run {
            cbSignPolicyAgreeFirst.setOnClickListener {
                notifyPolicyAgreeChanged()
            }

            cbSignPolicyAgreeSecond.setOnClickListener {
                notifyPolicyAgreeChanged()
            }

            cbSignPolicyAgreeThird.setOnClickListener {
                notifyPolicyAgreeChanged()
            }

            cbSignPolicyAgreeFourth.setOnClickListener {
                notifyPolicyAgreeChanged()
            }

            cbSignPolicyAgreeFifth.setOnClickListener {
                notifyPolicyAgreeChanged()
            }
        }
    }

    private fun notifyPolicyAgreeChanged() {
        // The first four agreements are required; the fifth is optional
        val policyAgree = signPolicyAgreeBinding.run {
            // all { it } is true only when boxes one to four are all checked; an unchecked fifth
            // box does not affect isAgreed.
            listOf(
                cbSignPolicyAgreeFirst.isChecked,
                cbSignPolicyAgreeSecond.isChecked,
                cbSignPolicyAgreeThird.isChecked,
                cbSignPolicyAgreeFourth.isChecked
            ).all { it }
        }

        val isAgreeFifth = signPolicyAgreeBinding.cbSignPolicyAgreeFifth.isChecked

        signPolicyAgreeBinding.apply {
            isAgreed = policyAgree
            // Example: boxes one to four checked and the fifth unchecked gives isAgreed = true but
            // leaves agree-all unchecked; checking the fifth box then checks agree-all.
            cbSignPolicyAgreeAll.isChecked = policyAgree && isAgreeFifth
        }


    }

    private fun setConfirmOnClickListener() {
        signPolicyAgreeBinding.btnSignPolicyConfirm.setOnSingleClickListener {
            // When the fifth box is checked, the current time in milliseconds since the epoch is
            // sent; otherwise the no-argument overload is called.
            if (signPolicyAgreeBinding.cbSignPolicyAgreeFifth.isChecked) {
                val agreedTimeStamp = System.currentTimeMillis()
                signViewModel.putAccountNotificationAgree(agreedTimeStamp)
            } else {
                signViewModel.putAccountNotificationAgree()
            }

            // The sheet is dismissed before navigating, so it is closed even if navigation then
            // fails.
            dismiss()

            // Any exception from navigate, such as the current destination lacking this action, is
            // caught so the click does not crash the app.
            try {
                findNavController().navigate(
                    SignInFragmentDirections.actionSignInToSignUpFeedId()
                )
            } catch (e: Exception) {
            }
        }
    }
}
