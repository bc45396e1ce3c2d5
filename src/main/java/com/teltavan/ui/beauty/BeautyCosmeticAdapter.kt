/*
 * Shows GoodsInfo cosmetics in a RecyclerView and lets each row open a detail screen or toggle a
 * favorite. The adapter holds a list of favorite cosmetic ids and hands that same list to every
 * ViewHolder it creates. Holders read the list to draw the favorite state, and they add or remove
 * ids in it when the favorite icon is tapped, while also telling BeautyViewModel to store and
 * count the change. The direction code chooses which navigation action a row tap uses, and each
 * such tap also logs an analytics event.
 */
package com.teltavan.ui.beauty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.data.beauty.GoodsInfo
import com.teltavan.databinding.ItemBeautyCosmeticBinding
import com.teltavan.main.MainActivity
import com.teltavan.room.favorite.Favorite
import com.teltavan.ui.beauty.search.BeautySearchFragmentDirections
import com.teltavan.ui.my_page.favorite.FavoriteFragmentDirections
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import kotlin.math.roundToInt

class BeautyCosmeticAdapter(
    private val beautyViewModel: BeautyViewModel,
    private val direction: Int
) : ListAdapter<GoodsInfo, BeautyCosmeticAdapter.ViewHolder>(
    BeautyCosmeticDiffUtilCallback()
) {
    /**
     * Direction codes compared in setItemOnClickListener; any other value makes a row tap do
     * nothing.
     */
    companion object {
        const val DIRECTION_BEAUTY = 0
        const val DIRECTION_SEARCH = 1
        const val DIRECTION_BRAND = 2
        const val DIRECTION_FAVORITE = 3
    }

    /**
     * Each holder keeps the list reference it was given at creation, so a later
     * submitFavoriteCosmetic reaches only holders created afterwards.
     */
    private var favoriteCosmetics = mutableListOf<String>()
    /**
     * Stores the caller's list itself, not a copy, so toggles made in holders also change the
     * caller's list.
     */
    fun submitFavoriteCosmetic(favorites: MutableList<String>) {
        favoriteCosmetics = favorites
    }

    fun isFavorite(cosmetic: String) = favoriteCosmetics.contains(cosmetic)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBeautyCosmeticBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, beautyViewModel, favoriteCosmetics, direction)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ViewHolder(
        private val binding: ItemBeautyCosmeticBinding,
        private val viewModel: BeautyViewModel,
        private val favoriteCosmetics: MutableList<String>,
        private val direction: Int
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set on every bind; the click listeners read it when tapped, so they act on the item most
         * recently bound to this holder.
         */
        private lateinit var cosmetic: GoodsInfo
        private lateinit var firebaseAnalytics: FirebaseAnalytics

        fun bind(info: GoodsInfo) {
            cosmetic = info
            binding.cosmetic = cosmetic
            binding.isFavorite = isFavorite()
            binding.tvCosmeticMatchRate.apply {
                // INVISIBLE hides the match rate but keeps its layout space, so rows keep the same
                // height.
                visibility = when (isMatchRate()) {
                    true -> View.VISIBLE
                    false -> View.INVISIBLE
                }
                // The rate is rounded to the nearest integer before formatting, for example 87.6
                // becomes 88.
                text = binding.root.context.getString(R.string.format_match_rate, cosmetic.matchRate?.roundToInt())
            }
            setItemOnClickListener()
            setFavoriteOnClickListener()
        }

        private fun setItemOnClickListener() {
            binding.root.setOnClickListener {
                when (direction) {
                    DIRECTION_BEAUTY -> {
                        // Beauty and search taps pass false as the second argument, brand taps
                        // pass true, and favorite taps pass only the id.
                        it.findNavController().navigate(
                            BeautyFragmentDirections.actionBeautyToBeautyItemDetailFragment(cosmetic.id, false)
                        )
                        // Logged after navigate, once for each row tap that matches a direction.
                        setFirebaseAnalytics()
                    }
                    DIRECTION_SEARCH -> {
                        it.findNavController().navigate(
                            BeautySearchFragmentDirections.actionBeautySearchToBeautyItemDetailFragment(cosmetic.id, false)
                        )
                        setFirebaseAnalytics()
                    }
                    DIRECTION_BRAND -> {
                        it.findNavController().navigate(
                            BeautyBrandDetailFragmentDirections.actionBeautyBrandDetailToBeautyItemDetail(cosmetic.id,true)
                        )
                        setFirebaseAnalytics()
                    }
                    DIRECTION_FAVORITE -> {
                        it.findNavController().navigate(
                            FavoriteFragmentDirections.actionGlobalBeautyItemDetail(cosmetic.id)
                        )
                        setFirebaseAnalytics()
                    }
                }
            }
        }

        private fun setFirebaseAnalytics() {
            // Fetched again on every tap rather than once per holder.
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("tap_beauty_cosmetic") {
                param("id", cosmetic.id)
                param("name", cosmetic.name)
                param("color", cosmetic.color)
                param("brand", cosmetic.brand)
            }
        }

        private fun setFavoriteOnClickListener() {
            binding.ivCosmeticFavorite.setOnClickListener {
                // Membership is read before anything changes, so exactly one branch runs on each
                // tap.
                val favorite = isFavorite()
                if (favorite) {
                    // The stored favorite is removed by cosmetic id, the favorite count goes down,
                    // and the id leaves the shared list.
                    viewModel.deleteByFavoriteKeyword(cosmetic.id)
                    viewModel.decreaseFavoriteCosmetic()
                    favoriteCosmetics.remove(cosmetic.id)
                }
                else if (!favorite) {
                    // Inserts a new "cosmetic" favorite for this id, raises the count, and adds
                    // the id to the shared list.
                    viewModel.insertFavorite(Favorite(0, "cosmetic", cosmetic.id))
                    viewModel.increaseFavoriteCosmetic()
                    favoriteCosmetics.add(cosmetic.id)
                }
                // Flips the bound flag instead of recomputing it: true becomes false, false
                // becomes true, and null stays null.
                binding.isFavorite = binding.isFavorite?.not()
            }
        }

        private fun isFavorite() = favoriteCosmetics.contains(cosmetic.id)

        private fun isMatchRate(): Boolean {
            // Shows a rate only if the "isInfoCustomized" preference is true (false when unset)
            // and the item has both temperature and skinTone.
            return when (MainActivity.prefs.getBoolean("isInfoCustomized", false)) {
                false -> false
                else -> cosmetic.temperature != null && cosmetic.skinTone != null
            }
        }
    }
}
