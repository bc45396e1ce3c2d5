/*
 * Holds one image row and loads its address into the row's root view with Glide, center-cropped.
 */
package com.teltavan.ui.kiosk.btheb

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltavan.R
import com.teltavan.databinding.ItemBthebCoordinationBinding

class BthebImageViewHolder(private val binding: ItemBthebCoordinationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Each bind starts a fresh load on the same root view.
     */
    fun onBind(item: String) {
        // The app logo shows until loading finishes.
        Glide.with(binding.root).load(item).placeholder(R.drawable.app_logo).centerCrop().into(binding.root)
    }
}
