package com.teltavan.ui.my_page.edit_info

import androidx.navigation.fragment.findNavController
import com.teltavan.data.account.AccountInfoBody
import com.teltavan.data.account.AccountInfoExtra
import com.teltavan.util.FirebaseAnalyticsUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

internal class EditInfoFragmentSetSaveOnClickListenerClosure1x1(
    private val fragment: EditInfoFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Fall back to the current profile values for fields the user left unchanged
        val body = AccountInfoBody(
            nick = fragment.nickname ?: fragment.profile.nick,
            extra = AccountInfoExtra(
                image = fragment.profileImage ?: fragment.profile.extra?.image
            )
        )

        // Profile refresh, analytics, dialog stop and back navigation all run per emitted value,
        // so they happen only after a successful update; on errors the dialog is stopped and the catch handler runs instead.
        fragment.myPageViewModel.putAccountInfo(body)
            .onCompletion { cause -> if (cause != null) fragment.loadingDialog.stop() }
            .catch(EditInfoFragmentSetSaveOnClickListenerClosure1x1x1())
            .collect {
                fragment.postAccountsProfile()
                FirebaseAnalyticsUtil.logEvent("edit_profile")
                fragment.loadingDialog.stop()
                // Popping last means the screen closes only after the loading dialog is stopped.
                fragment.findNavController().popBackStack()
            }
    }
}
