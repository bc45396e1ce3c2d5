/*
 * Full-screen picker for the buckets held in EditProfileViewModel, showing the current bucket's
 * name. Choosing an entry stores it as the current bucket, calls onBucketChanged and closes the
 * dialog. The close button dismisses without changing anything.
 */
package com.teltavan.ui.my_page.edit_profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import com.teltavan.databinding.DialogBucketFullscreenBinding
import com.teltavan.ui.feed.write.BucketAdapter

class BucketFullscreenDialog(
    context: Context,
    private val viewModel: EditProfileViewModel,
    private val onBucketChanged: () -> Unit
) : AppCompatDialog(context, android.R.style.Theme_DeviceDefault_DialogWhenLarge_NoActionBar) {

    private lateinit var binding: DialogBucketFullscreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        binding = DialogBucketFullscreenBinding.inflate(inflater)
        // Stays null when no bucket has been chosen yet.
        binding.currentBucketName = viewModel.currentBucket?.mName
        val rvBucket = binding.rvBucket
        val bucketAdapter = BucketAdapter { _, bucket ->
            viewModel.currentBucket = bucket
            onBucketChanged()
            dismiss()
        }
        // The list is read once when the dialog is created, so later changes to viewModel.buckets
        // do not appear while it is open.
        bucketAdapter.submitList(viewModel.buckets)
        rvBucket.adapter = bucketAdapter
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        setContentView(binding.root)
    }
}
