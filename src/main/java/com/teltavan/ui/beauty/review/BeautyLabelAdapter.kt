/*
 * Shows a list of Label items in a RecyclerView, using LabelDiffCallback to work out changes
 * between submitted lists. Every holder gets the shared view model, the lifecycle owner and one
 * listener that forwards a view and its label to the onReceived lambda given to the constructor.
 */
package com.teltavan.ui.beauty.review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.teltavan.data.label.Label
import com.teltavan.databinding.ItemBeautyLabelBinding
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.util.OnDataReceivedListener

class BeautyLabelAdapter(
    private val beautyViewModel: BeautyViewModel,
    private val lifecycleOwner: LifecycleOwner,
    onReceived: (View, Label) -> Unit
) : ListAdapter<Label, LabelViewHolder>(LabelDiffCallback()) {
    /**
     * Created once per adapter and shared by all holders, wrapping the Kotlin lambda in the
     * OnDataReceivedListener interface.
     */
    private val onDataReceivedListener = object : OnDataReceivedListener<Label> {
        override fun onReceived(v: View, data: Label) {
            onReceived.invoke(v, data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
        return LabelViewHolder(
            ItemBeautyLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onDataReceivedListener,
            beautyViewModel,
            lifecycleOwner
        )
    }

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        // getItem reads from the list last passed to submitList.
        holder.bind(getItem(position))
    }
}
