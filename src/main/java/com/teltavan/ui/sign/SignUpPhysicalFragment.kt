/*
 * Runs the sign-up step that asks for height and weight: it hides the bottom navigation, keeps the
 * binding's isComplete flag true only while both fields hold non-blank text, and wires the back
 * arrow and two bottom buttons, each launching a coroutine in the fragment's lifecycleScope. The
 * completion handler in SignUpPhysicalFragmentInitSignUpPhysicalButtonClosure1x1x2 calls
 * updateAccountProfile when its flow ended without error. The binding and loading dialog are
 * created in onCreateView, and every init method run from onViewCreated reads them.
 */
package com.teltavan.ui.sign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.databinding.FragmentSignUpPhysicalBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.LoadingDialog
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class SignUpPhysicalFragment : Fragment() {
    internal lateinit var signUpPhysicalBinding: FragmentSignUpPhysicalBinding
    /**
     * Shared with the handler classes in this package; for example, the sign-up catch handler
     * stops it. It exists only once onCreateView has run.
     */
    internal lateinit var loadingDialog: LoadingDialog

    /**
     * Scoped to the nav_sign graph, so the account filled on the earlier sign-up screens is the one
     * sent from here.
     */
    internal val signViewModel by navGraphViewModels<SignViewModel>(R.id.nav_sign)
    private val applicationPreferencesViewModel by activityViewModels<ApplicationPreferencesViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        signUpPhysicalBinding = FragmentSignUpPhysicalBinding.inflate(inflater, container, false).apply {
            // Starts false, and only the two text watchers set it again, so it stays false until
            // both fields have been edited.
            isComplete = false
        }
        loadingDialog = LoadingDialog(requireContext())

        applicationPreferencesViewModel.setBottomNavigationVisibility(false)

        return signUpPhysicalBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSignUpPhysicalToolbar()
        initSignUpPhysicalEditText()
        initSignUpPhysicalButton()
    }

    private fun initSignUpPhysicalToolbar() {
        signUpPhysicalBinding.toolbarSignUpPhysical.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initSignUpPhysicalEditText() {
        signUpPhysicalBinding.run {
            // Both watchers recompute from both fields, so clearing either one flips isComplete
            // back to false.
            etSignUpPhysicalHeight.doAfterTextChanged { isComplete = isCompleted() }
            etSignUpPhysicalWeight.doAfterTextChanged { isComplete = isCompleted() }
        }
    }

    private fun isCompleted() = signUpPhysicalBinding.run {
        // Blank means empty or whitespace only, so a height of "  " keeps the result false; the
        // text is not checked to be a number.
        !etSignUpPhysicalHeight.text.isNullOrBlank() && !etSignUpPhysicalWeight.text.isNullOrBlank()
    }

    private fun initSignUpPhysicalButton() {
        signUpPhysicalBinding.btnSignUpPhysicalComplete.setOnSingleClickListener {
            // Launched in the fragment's lifecycleScope, so the work is cancelled when the
            // fragment is destroyed, not merely when its view is.
            lifecycleScope.launch(block = SignUpPhysicalFragmentInitSignUpPhysicalButtonClosure1x1(this))
        }

        signUpPhysicalBinding.btnSignUpPhysicalTryLater.setOnSingleClickListener {
            lifecycleScope.launch(block = SignUpPhysicalFragmentInitSignUpPhysicalButtonClosure2x1(this))
        }
    }

    /**
     * Fetches the saved profile; completion logs the sign-up and goes home only when the fetch
     * succeeded.
     */
    internal suspend fun updateAccountProfile() {
        // onCompletion sits before catch, so it sees an upstream failure as its cause before catch
        // absorbs the exception; an exception thrown inside collect reaches onCompletion but not
        // catch.
        signViewModel.postAccountProfile()
            .onCompletion(SignUpPhysicalFragmentUpdateAccountProfileClosure2(this))
            .catch(SignUpPhysicalFragmentUpdateAccountProfileClosure3(this))
            .collect(SignUpPhysicalFragmentUpdateAccountProfileClosure4(this))
    }
}
