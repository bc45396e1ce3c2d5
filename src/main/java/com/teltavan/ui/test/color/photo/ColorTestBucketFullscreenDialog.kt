/*
 * Shows a full-screen dialog that lists the view model's image buckets. Tapping one makes it the
 * view model's current bucket, notifies the caller and closes the dialog, while the close button
 * dismisses it without changing anything.
 */
package com.teltavan.ui.test.color.photo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import com.teltavan.databinding.DialogBucketFullscreenBinding
import com.teltavan.ui.feed.write.BucketAdapter
import com.teltavan.ui.test.color.ColorTestViewModel

class ColorTestBucketFullscreenDialog(
    context: Context,
    private val viewModel: ColorTestViewModel,
    private val onBucketChanged: () -> Unit,
) : AppCompatDialog(context, android.R.style.Theme_DeviceDefault_DialogWhenLarge_NoActionBar) {
    private lateinit var binding: DialogBucketFullscreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is assigned here, before setContentView, and because it is lateinit,
        // touching it before onCreate runs throws.
        binding = DialogBucketFullscreenBinding.inflate(LayoutInflater.from(context)).apply {
            currentBucketName = viewModel.currentBucket?.mName
            // The current bucket is stored before onBucketChanged runs so the callback reads the
            // new choice, and dismissal comes last.
            rvBucket.adapter = BucketAdapter { _, item ->
                viewModel.currentBucket = item
                onBucketChanged()
                dismiss()
            }.apply {
                submitList(viewModel.buckets)
            }

            btnClose.setOnClickListener {
                dismiss()
            }
        }

        setContentView(binding.root)
    }
}
