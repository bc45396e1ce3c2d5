/*
 * Shows a list of Brand items in a RecyclerView and computes list updates with BrandDiffCallback.
 * Each view holder gets a freshly inflated ItemBrandBinding along with the fragment's lifecycle
 * owner, the shared BeautyViewModel and the click callback. All three are passed through unchanged
 * from this adapter's constructor.
 */
package com.teltavan.ui.my_page.setting.favorite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.teltavan.data.brand.Brand
import com.teltavan.databinding.ItemBrandBinding
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.ui.beauty.brand.BrandDiffCallback

class FavoriteBrandsAdapter(
    private val viewModel: BeautyViewModel,
    private val fragmentLifeCycleOwner: LifecycleOwner,
    private val onFavoriteClick: (View, String) -> Unit,
) : ListAdapter<Brand, FavoriteBrandsViewHolder>(BrandDiffCallback()) {

    override fun onBindViewHolder(holder: FavoriteBrandsViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteBrandsViewHolder {
        // Inflated with attachToRoot false because the RecyclerView attaches the item view itself.
        val binding = ItemBrandBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return FavoriteBrandsViewHolder(fragmentLifeCycleOwner, binding, viewModel, onFavoriteClick)
    }
}
