/*
 * Collects a nickname during sign-up, checks it as the user types, and submits it before moving on
 * to the next sign-up step. The text watcher keeps the latest non-empty input in validNick and
 * sets the binding's isValidNickname flag. The next button copies validNick into the account held
 * by the shared view model, calls putUsersSocial, and navigates on each emitted result. A loading
 * dialog covers the request and is stopped on success, on error and on cancellation.
 */
package com.teltavan.ui.sign

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.teltavan.TeltaVanApplication
import com.teltavan.R
import com.teltavan.data.social.EditProfileBody
import com.teltavan.databinding.FragmentSignUpNickBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import com.teltavan.util.LoadingDialog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class SignUpNickFragment : Fragment() {

    private lateinit var binding: FragmentSignUpNickBinding

    /**
     * Scoped to the nav_sign graph, so every sign-up fragment in that graph shares this
     * SignViewModel and its signUpAccount.
     */
    private val signViewModel by navGraphViewModels<SignViewModel>(R.id.nav_sign)

    /**
     * Set only for non-empty input, so after the field is cleared it still holds the previous
     * text.
     */
    private var validNick: String? = null

    lateinit var loadingDialog : LoadingDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignUpNickBinding.inflate(inflater, container, false)

        binding.ibBackBtn.setOnSingleClickListener{
            findNavController().popBackStack()
        }
        // Starts as not valid until the text watcher evaluates some input.
        binding.isValidNickname = false

        //Set Bottom Navigation View False
        lifecycleScope.launch{
            val dataStore = TeltaVanApplication.instance.dataStore
            dataStore.setBottomNavVisibility(false)
        }

        // Created here so it exists before any click handler set up in initButton can use it.
        loadingDialog = LoadingDialog(requireContext())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initEditText()

        initButton()
    }

    private fun initButton() = with(binding){
        ibBackBtn.setOnSingleClickListener{
            findNavController().popBackStack()
        }

        btnNext.setOnSingleClickListener{
            // Written to the shared account before the request, so the value stays there even if
            // the request fails.
            signViewModel.signUpAccount.user.nick = validNick.toString()

            lifecycleScope.launch{
                loadingDialog.start()

                //회원가입 API
                signViewModel.putUsersSocial(EditProfileBody(validNick))
                    .catch { e ->
                        if(e is CancellationException){
                            loadingDialog.stop()
                            return@catch  // 예외를 무시
                        }
                        Timber.e(e)
                        GlobalMethods.makeSnackBarMessage(R.string.error_message_put_social_profile_fail)
                        loadingDialog.stop()
                    }
                    .collect {
                        loadingDialog.stop()
                        // Reached only when putUsersSocial emits a result, so a failed request
                        // keeps the user on this screen.
                        findNavController().navigate(SignUpNickFragmentDirections.actionSignUpNickToSignUpFeedId())
                    }

            }

        }

    }

    private fun initEditText() = binding.etNickname.addTextChangedListener(object : TextWatcher{
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            val inputNickname = s?.toString()

            if (s == null || s.isEmpty()) {
                binding.isValidNickname = false
            } else {
                // For example, "ab" and "가나" pass, "a" fails the length check, and "ab1" or "a b"
                // fail the regex, which allows only Latin letters and complete Hangul syllables.
                val isValid = inputNickname!!.length >= 2 && Regex("^[a-zA-Z가-힣]*$").matches(inputNickname)
                binding.isValidNickname = isValid
                // Stored whether or not isValid holds.
                validNick = inputNickname
            }
        }
    } )

}
