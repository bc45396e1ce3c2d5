/*
 * A screen that lists the photos held by the AI profile view model and starts a system download
 * for the photo whose button is tapped. The view model is shared through the nav_ai_profile graph,
 * so the list comes from whichever screen of that graph filled downloadImages.
 */
package com.teltavan.ui.ai_profile

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.data.image.UploadImage
import com.teltavan.databinding.DialogDownloadPhotoBinding

/**
 * The photos of one finished AI profile request (set by the history screen); each is saved to the
 * device's pictures through the download manager.
 */
class AiProfileDownloadFragment : Fragment() {

    private lateinit var binding: DialogDownloadPhotoBinding
    /**
     * Scoped to the nav_ai_profile graph, so every screen in it gets the same view model instance.
     */
    private val viewModel: AiProfileViewModel by navGraphViewModels(R.id.nav_ai_profile)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDownloadPhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = AiProfileDownloadAdapter { image -> download(image) }
        binding.rvDownloadPhoto.adapter = adapter
        // The list is read once when the view is created, so later changes to downloadImages are
        // not shown until the view is rebuilt.
        adapter.submitList(viewModel.downloadImages)
    }

    private fun download(image: UploadImage) {
        // Title, mime type and file name fall back when fields are null. For example, id "p1"
        // saves as ai_profile_p1.jpg in Pictures, and with no id the name uses the url's hashCode
        // instead. A notification shows progress and stays after completion. The download id
        // returned by enqueue is not kept.
        val request = DownloadManager.Request(Uri.parse(image.url))
            .setTitle(image.name ?: image.id)
            .setMimeType(image.contentType ?: "image/*")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "ai_profile_${image.id ?: image.url.hashCode()}.jpg")
        (requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
