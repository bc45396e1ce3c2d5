/*
 * Shows a nickname editor prefilled from the navigation argument, with a text watcher that sets
 * binding.isValidNickname on every change. Save sends only the entered nickname through the
 * fragment's own view model and keeps a loading dialog up while the request runs. Once the flow
 * emits, it returns to the previous screen; a failure shows an error message and stays on this
 * screen.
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
import com.teltavan.databinding.FragmentEditNicknameBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import com.teltavan.util.LoadingDialog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class EditNicknameFragment : Fragment() {

    lateinit var binding: FragmentEditNicknameBinding

    lateinit var loadingDialog: LoadingDialog

    /**
     * Scoped to this fragment alone, so it is not shared with the other profile screens.
     */
    val viewModel: EditProfileViewModel by viewModels()

    private val args: EditNicknameFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditNicknameBinding.inflate(inflater, container, false)
        binding.nickname = args.nickname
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

        binding.tvSave.setOnSingleClickListener {
            lifecycleScope.launch {
                loadingDialog.start()
                // Only the nickname is set in the body, and the text is sent exactly as typed.
                val editProfileBody = EditProfileBody(nick = binding.etNickname.text.toString())
                // Coroutine cancellation, which on the JVM has this CancellationException type, is
                // not reported; the dialog closes in either case.
                viewModel.putUsersSocial(editProfileBody).catch { e ->
                    if (e !is CancellationException) {
                        Timber.e(e)
                        GlobalMethods.makeSnackBarMessage(R.string.error_message_put_social_profile_fail)
                    }
                    loadingDialog.stop()
                }.collect {
                    // Every emission closes the dialog and pops the back stack.
                    loadingDialog.stop()
                    findNavController().popBackStack()
                }
            }
        }
    }

    private fun initEditText() {
        binding.etNickname.addTextChangedListener(object : TextWatcher {
            // For example, ab and 가나 pass, a fails on length, and ab1 fails on the digit; null
            // text counts as invalid.
            override fun afterTextChanged(s: Editable?) {
                // 두 글자 이상, 영문 또는 한글만 쓸 수 있습니다.
                binding.isValidNickname = s != null && s.length >= 2 && Regex("^[a-zA-Z가-힣]*$").matches(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }
}
