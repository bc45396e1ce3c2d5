/*
 * Shows a list of GoodsInfo items in a RecyclerView, loading each image with Glide and opening a
 * detail screen when an item is tapped. The adapter changes the list it was given in place through
 * clearCosmetics and addCosmetic, and each change notifies the RecyclerView. The Direction given
 * at construction is handed to every ViewHolder and picks which navigation action a tap uses.
 */
package com.teltavan.ui.beauty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltavan.R
import com.teltavan.data.beauty.GoodsInfo
import com.teltavan.databinding.ItemBeautyCosmeticBinding
import com.teltavan.ui.beauty.search.BeautySearchFragmentDirections
import com.teltavan.util.GlobalMethods
import retrofit2.HttpException
import timber.log.Timber

/**
 * cosmetics is the caller's own list object, so anyone else holding it sees the clears and adds
 * made here.
 */
class BeautyCosmeticsAdapter(
    private val cosmetics: ArrayList<GoodsInfo>,
    private val direction: Direction
) : RecyclerView.Adapter<BeautyCosmeticsAdapter.ViewHolder>() {

    enum class Direction {
        BEAUTY,
        GLOBAL
    }

    override fun getItemCount(): Int = cosmetics.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemBeautyCosmeticBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_beauty_cosmetic,
            parent,
            false
        )
        return ViewHolder(binding, direction)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(cosmetics[position])
    }

    fun clearCosmetics() {
        cosmetics.clear()
        // Every position disappears at once, so the whole data set is reported as changed rather
        // than item by item.
        notifyDataSetChanged()
    }

    fun addCosmetic(cosmetic: GoodsInfo) {
        cosmetics.add(cosmetic)
        // The new item is always last; with 3 items before the add, index 3 is reported as
        // inserted.
        notifyItemInserted(cosmetics.size - 1)
    }

    class ViewHolder(private val binding: ItemBeautyCosmeticBinding, private val direction: Direction) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(info: GoodsInfo) {
            binding.cosmetic = info
            Glide.with(binding.root)
                .load(info.image)
                .override(300)
                .placeholder(R.drawable.ic_teltavan_text)
                .into(binding.ivCosmeticImage)
            // The listener is set again on every bind because a recycled holder still carries the
            // click target of its previous item.
            setCosmeticOnClickListener(info.id)
        }

        private fun setCosmeticOnClickListener(id: String) {
            binding.root.setOnClickListener { v: View? ->
                try {
                    when (direction) {
                        Direction.BEAUTY -> {
                            // Taps made while the current destination is not beauty build the
                            // action but do not navigate.
                            val directions = BeautyFragmentDirections.actionBeautyToBeautyItemDetailFragment(id)
                            // 현재 화면이 beauty일 때만 이동
                            if (Navigation.findNavController(binding.root).currentDestination?.id == R.id.beauty) {
                                Navigation.findNavController(binding.root).navigate(directions)
                            }
                        }

                        Direction.GLOBAL -> {
                            val directionsFromBrand = BeautySearchFragmentDirections.actionGlobalBeautyItemDetailFragment(id)
                            // Unlike BEAUTY, there is no current-destination check before
                            // navigating here.
                            Navigation.findNavController(binding.root).navigate(directionsFromBrand)
                        }
                    }
                } catch (e: HttpException) {
                    Timber.e(e)
                } catch (e: Exception) {
                    GlobalMethods.errorMessageSnackBar()
                    Timber.e(e)
                }
            }
        }
    }
}
