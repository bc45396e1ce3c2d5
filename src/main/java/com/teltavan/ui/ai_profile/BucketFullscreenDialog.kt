/*
 * Shows the view model's buckets in a full-screen list. Tapping one stores it as
 * viewModel.currentBucket, runs onBucketChanged and closes the dialog. The close button only
 * dismisses.
 */
package com.teltavan.ui.ai_profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatDialog

import com.teltavan.databinding.DialogBucketFullscreenBinding
import com.teltavan.ui.feed.write.BucketAdapter

class BucketFullscreenDialog(
    context: Context,
    private val viewModel: AiProfileViewModel,
    private val onBucketChanged: () -> Unit
) : AppCompatDialog(context, android.R.style.Theme_DeviceDefault_DialogWhenLarge_NoActionBar) {

    private lateinit var binding: DialogBucketFullscreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogBucketFullscreenBinding.inflate(LayoutInflater.from(context)).also {
            // Shows the name of the bucket that is current when the dialog is created.
            it.currentBucketName = viewModel.currentBucket?.mName
            it.rvBucket.apply {
                val adapter = BucketAdapter { _, bucket ->
                    viewModel.currentBucket = bucket
                    onBucketChanged.invoke()

                    dismiss()
                }

                // Submits a copy of the bucket list once; buckets set later don't appear until the
                // dialog is created again.
                adapter.submitList(viewModel.buckets)
                this.adapter = adapter
            }
            it.btnClose.setOnClickListener {
                dismiss()
            }
        }

        setContentView(binding.root)
    }
}
