/*
 * Full-screen picker over the view model's buckets. Picking one writes it to
 * viewModel.currentBucket, calls onBucketChanged so the caller can reload, then dismisses. Closing
 * leaves the current bucket untouched.
 */
package com.teltavan.ui.feed.write

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import com.teltavan.databinding.DialogBucketFullscreenBinding

class BucketFullscreenDialog(
    context: Context,
    private val viewModel: FeedWriteViewModel,
    private val onBucketChanged: () -> Unit
) : AppCompatDialog(context, android.R.style.Theme_DeviceDefault_DialogWhenLarge_NoActionBar) {

    private lateinit var binding: DialogBucketFullscreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogBucketFullscreenBinding.inflate(LayoutInflater.from(context))
        // Read once at creation, so the title does not follow later changes to currentBucket.
        binding.currentBucketName = viewModel.currentBucket?.mName
        val bucketAdapter = BucketAdapter { _, bucket ->
            viewModel.currentBucket = bucket
            onBucketChanged()
            dismiss()
        }
        bucketAdapter.submitList(viewModel.buckets)
        binding.rvBucket.adapter = bucketAdapter
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        setContentView(binding.root)
    }
}
