/*
 * Lists brands in a RecyclerView and marks each row as a favorite by looking up its name in one
 * list that the adapter owns and every holder references. Tapping a row navigates to brand detail
 * through the graph chosen by direction and logs an analytics event. Tapping the heart adds or
 * removes a favorite through BeautyViewModel and flips the row's flag. submitFavoriteBrand refills
 * the shared list in place, so holders see new favorites on their next bind.
 */
package com.teltavan.ui.beauty.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.Navigation
import com.teltavan.R
import com.teltavan.data.beauty.BrandInfo
import com.teltavan.databinding.ItemBrandsBinding
import com.teltavan.room.favorite.Favorite
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.ui.my_page.favorite.FavoriteFragmentDirections
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

class BeautyBrandAdapter (

    private val beautyViewModel: BeautyViewModel,
    private val direction : Int

        ) : ListAdapter<BrandInfo, BeautyBrandAdapter.ViewHolder>(BeautyBrandDiffUtilCallback()) {

    private val currentFavoriteBrands = mutableListOf<String>()
    /**
     * This aliases currentFavoriteBrands instead of copying it. Holders receive this same
     * reference, which is why the list is changed in place and never reassigned.
     */
    private var favoriteBrands: List<String> = currentFavoriteBrands

    /**
     * Replaces the contents of the shared list; rows already bound keep their old favorite state until
     * they are rebound.
     */
    fun submitFavoriteBrand(brands: List<String>) {
        // The input is copied first because brands may be the shared list itself, and clearing it
        // before addAll would then leave it empty.
        val copy = brands.toList()
        currentFavoriteBrands.clear()
        currentFavoriteBrands.addAll(copy)
    }

    fun isFavorite(brand: String) : Boolean {
            return favoriteBrands.contains(brand)
    }

    /**
     * The holder shares the adapter's favorite list, so a later submitFavoriteBrand reaches holders
     * that already exist when they are rebound.
     */
    class ViewHolder(private val binding: ItemBrandsBinding,
                     private val viewModel: BeautyViewModel,
                     private val favoriteBrands: List<String>,
                     private val direction: Int
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set on every bind and read only when a click happens, so the listeners act on the brand
         * most recently bound to this holder.
         */
        private lateinit var brand: BrandInfo
        private lateinit var firebaseAnalytics: FirebaseAnalytics

        fun bind(info: BrandInfo) {
            brand = info
            binding.info = info
            binding.isFavorite = isFavorite(info.name)

            setItemOnClickListener()
            setFavoriteOnClickListener()
        }

        private fun setFirebaseAnalytics() {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("tap_beauty_brand") {
                param("id", brand.id)
                param("name", brand.name)
            }
        }

        private fun setItemOnClickListener() {
            binding.root.setOnClickListener {
                // A direction other than DIRECTION_BRAND or DIRECTION_FAVORITE makes the tap do
                // nothing, and no analytics event is logged.
                when (direction) {
                    DIRECTION_BRAND -> {
                        Navigation.findNavController(it).navigate(
                            BeautyBrandFragmentDirections.actionBeautyBrandsToBeautyBrandDetail(
                                brand.name
                            )
                        )
                        setFirebaseAnalytics()
                    }

                    DIRECTION_FAVORITE -> {
                        Navigation.findNavController(it).navigate(
                            FavoriteFragmentDirections.actionGlobalBeautyBrandDetail(
                                brand.name
                            )
                        )
                        setFirebaseAnalytics()
                    }
                }
            }
        }

        private fun setFavoriteOnClickListener() {
            binding.ivBrandFavorite.setOnClickListener {
                // The branch follows the displayed flag, not the shared list, so repeated taps
                // alternate between delete and insert. A null flag matches neither branch and
                // stays null.
                when (binding.isFavorite) {
                    true -> {
                        viewModel.deleteByFavoriteKeyword(brand.name)
                        viewModel.decreaseFavoriteBrand()
                    }

                    false -> {
                        viewModel.insertFavorite(
                            Favorite(
                                0,
                                "brand",
                                brand.name
                            )
                        )
                        viewModel.increaseFavoriteBrand()
                    }
                }
                // The flag is flipped locally because the shared list is not updated here; the
                // list changes only when submitFavoriteBrand is called.
                binding.isFavorite = binding.isFavorite?.not()
            }
        }

        /**
         * Same lookup as the adapter's isFavorite: an exact string match on the name.
         */
        private fun isFavorite(keyword: String) : Boolean {
            return favoriteBrands.contains(keyword)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemBrandsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_brands,
            parent, false
        )

        return ViewHolder(binding, beautyViewModel, favoriteBrands, direction)
    }

    override fun onBindViewHolder(holder: BeautyBrandAdapter.ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * These values select which navigation graph a row tap uses, fixed for each adapter
         * instance.
         */
        const val DIRECTION_BRAND = 0
        const val DIRECTION_FAVORITE = 1
    }
}
