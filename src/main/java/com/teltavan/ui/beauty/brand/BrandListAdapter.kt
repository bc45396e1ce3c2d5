/*
 * Shows brands in a RecyclerView, and BrandDiffCallback decides which rows change when a new list
 * is submitted. Each row gets its own inflated ItemBrandBinding along with the shared view model,
 * lifecycle owner and favorite callback.
 */
package com.teltavan.ui.beauty.brand

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter

import com.teltavan.data.brand.Brand
import com.teltavan.databinding.ItemBrandBinding
import com.teltavan.ui.beauty.BeautyViewModel

class BrandListAdapter(
    private val viewModel: BeautyViewModel,
    private val fragmentLifeCycleOwner: LifecycleOwner,
    private val onFavoriteClick: (view: View, favoritesId: String?) -> Unit
) : ListAdapter<Brand, BrandViewHolder>(BrandDiffCallback()) {
    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    /**
     * Inflates the row with attachToParent false so that RecyclerView can attach it itself, and
     * because viewType is ignored, every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        return BrandViewHolder(
            fragmentLifeCycleOwner,
            ItemBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            viewModel,
            onFavoriteClick
        )
    }
}
