/*
 * Suspending block that shows the loading dialog, reads the five SNS ID fields and sends them
 * together as one EditProfileBody through putUsersSocial. The returned flow goes through a
 * fragment-bound completion handler, then an error handler, and finally AccountSavedCollector,
 * which refreshes the profile and navigates back for each emitted Social.
 */
package com.teltavan.ui.my_page.edit_profile

import com.teltavan.data.social.EditProfileBody
import com.teltavan.data.social.SnsAccount
import com.teltavan.databinding.FragmentEditSnsAccountBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

internal class EditSnsAccountFragmentInitButtonClosure1x1x1(
    private val fragment: EditSnsAccountFragment,
    private val binding: FragmentEditSnsAccountBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loadingDialog.start()
        val instagram = binding.etInstagramId.text?.toString()
        val facebook = binding.etFacebookId.text?.toString()
        val tiktok = binding.etTiktokId.text?.toString()
        val xiaohongshu = binding.etXiaohongshuId.text?.toString()
        val lemon8 = binding.etLemon8Id.text?.toString()
        // SnsAccount takes facebook first and instagram second, so this argument order differs
        // from the field reads above; an empty field gives "" and only a null text gives null.
        val snsAccount = SnsAccount(facebook, instagram, tiktok, xiaohongshu, lemon8)

        // collect suspends until the flow ends; onCompletion runs on success and failure, and
        // catch also handles errors thrown upstream of it, but not errors thrown inside
        // AccountSavedCollector.
        fragment.viewModel.putUsersSocial(EditProfileBody(snsAccount = snsAccount))
            .onCompletion(EditSnsAccountFragmentInitButtonClosure1x1x1x1(fragment))
            .catch(EditSnsAccountFragmentInitButtonClosure1x1x1x2())
            .collect(AccountSavedCollector(fragment))
    }
}
