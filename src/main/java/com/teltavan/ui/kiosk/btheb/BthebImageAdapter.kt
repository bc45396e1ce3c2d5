/*
 * Shows a fixed list of image addresses in a RecyclerView. Each row inflates one item binding, and
 * its holder loads the address found at that row's position.
 */
package com.teltavan.ui.kiosk.btheb

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.databinding.ItemBthebCoordinationBinding

class BthebImageAdapter(
    private val images: List<String>
) : RecyclerView.Adapter<BthebImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BthebImageViewHolder {
        val binding = ItemBthebCoordinationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BthebImageViewHolder(binding)
    }

    /**
     * Position indexes the list directly; because the count is the list size, it stays in range.
     */
    override fun onBindViewHolder(holder: BthebImageViewHolder, position: Int) =
        holder.onBind(images[position])

    override fun getItemCount() = images.size
}
