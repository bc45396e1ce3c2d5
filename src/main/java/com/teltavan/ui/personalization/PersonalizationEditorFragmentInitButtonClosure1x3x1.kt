/*
 * Runs as a suspending coroutine body behind a loading dialog: it sends the fragment's
 * personalInfo through putAccountPersonalInfo, then for each value that flow emits collects
 * postAccountsProfile. Each profile it gets is serialized with Gson, stored under the "userInfo"
 * preference, and followed by clearing the recommended goods before leaving the screen. Errors
 * from either flow go to catchAPICallException instead.
 */
package com.teltavan.ui.personalization

import androidx.navigation.fragment.findNavController
import com.teltavan.data.account.PersonalInfoBody
import com.teltavan.main.MainActivity
import com.teltavan.util.LoadingDialog
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

// Saves the personal info, then reloads the profile into prefs and leaves the editor.
internal class PersonalizationEditorFragmentInitButtonClosure1x3x1(
    private val fragment: PersonalizationEditorFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new dialog is made on each invocation, and each path shown stops it: either catch
        // block or the success branch.
        val loadingDialog = LoadingDialog(fragment.requireContext())
        loadingDialog.start()

        // The profile request is nested in this collect, so it starts only after the put flow
        // emits a value.
        fragment.viewModel.putAccountPersonalInfo(PersonalInfoBody(fragment.personalInfo))
            .catch { e ->
                loadingDialog.stop()
                fragment.catchAPICallException(e)
            }
            .collect { _ ->
                fragment.viewModel.postAccountsProfile()
                    .catch { e ->
                        loadingDialog.stop()
                        fragment.catchAPICallException(e)
                    }
                    .collect { profile ->
                        val jsonUserInfo = Gson().toJson(profile)
                        MainActivity.prefs.setString("userInfo", jsonUserInfo)
                        fragment.recommendViewModel.clearRecommendGoods()

                        // If either call fails, this is never reached; the catch closes the dialog instead.
                        loadingDialog.stop()
                        // Suspends about 1000 ms after the dialog closes and before navigating
                        // away.
                        delay(1000)

                        fragment.findNavController().popBackStack()
                    }
            }
    }
}
