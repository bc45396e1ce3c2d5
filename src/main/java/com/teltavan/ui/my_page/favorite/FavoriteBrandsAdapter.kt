/*
 * Lists Brand items in a RecyclerView; ListAdapter diffs submitted lists with BrandDiffCallback.
 * Every holder gets the same view model, fragment lifecycle owner and favorite-click callback, and
 * binding passes the item at a position to its holder.
 */
package com.teltavan.ui.my_page.favorite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter

import com.teltavan.data.brand.Brand
import com.teltavan.databinding.ItemBrandBinding
import com.teltavan.ui.beauty.BeautyViewModel

class FavoriteBrandsAdapter(
    private val viewModel: BeautyViewModel,
    private val fragmentLifeCycleOwner: LifecycleOwner,
    private val onFavoriteClick: ((View, String) -> Unit)
) : ListAdapter<Brand, FavoriteBrandsViewHolder>(BrandDiffCallback()) {
    override fun onBindViewHolder(holder: FavoriteBrandsViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteBrandsViewHolder {
        // The binding is not attached to the parent here because RecyclerView adds the item view
        // itself.
        val binding = ItemBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavoriteBrandsViewHolder(fragmentLifeCycleOwner, binding, viewModel, onFavoriteClick)
    }
}
