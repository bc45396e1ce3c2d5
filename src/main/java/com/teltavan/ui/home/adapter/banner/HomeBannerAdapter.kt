/*
 * Shows the home top banners as a ListAdapter that compares items with `HomeBannerDiffCallback`.
 * Each row loads its image with Glide and sets a click handler. If a banner's url contains "http",
 * the handler opens the url with an `ACTION_VIEW` intent and logs an analytics event. Otherwise it
 * navigates to one fixed global destination. Both paths then record the click through the shared
 * `HomeViewModel`, which the adapter hands to every ViewHolder.
 */
package com.teltavan.ui.home.adapter.banner

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.teltavan.R
import com.teltavan.data.home.Banner
import com.teltavan.databinding.ItemBannerBinding
import com.teltavan.ui.home.HomeViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

/**
 * Home Fragment 상단 Banner에 대한 Adapter
 */
class HomeBannerAdapter(private val viewModel: HomeViewModel) : ListAdapter<Banner, HomeBannerAdapter.ViewHolder>(HomeBannerDiffCallback()) {

    class ViewHolder(private val binding: ItemBannerBinding, private val viewModel: HomeViewModel) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Assigned only inside the "http" click branch, just before it is used there.
         */
        private lateinit var firebaseAnalytics : FirebaseAnalytics
        fun bind(item: Banner) {
            // Image Load
            Glide.with(binding.root)
                .load(item.image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivHomeBanner)

            // Banner Navigation
            itemView.setOnClickListener {
                // The check is a substring test, not a prefix test, so any url containing "http"
                // anywhere takes the external-open branch.
                if(item.url.contains("http")) {
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
                    itemView.context.startActivity(intent)

                    // The event is logged after the activity starts and carries the banner's name
                    // and url as parameters.
                    firebaseAnalytics = Firebase.analytics
                    firebaseAnalytics.logEvent("tap_home_banner") {
                        param("name", item.name)
                        param("url", item.url)
                    }
                } else {
                    // Every non-"http" banner goes to the same destination, whatever its url
                    // holds.
                    Navigation.findNavController(binding.root).navigate(R.id.action_global_navColorTest)
                }
                // Runs after either branch, so every click is counted under the same key.
                viewModel.storeCountByFirebase("BannerClicked/TopBanner")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
        // The row is inflated with attachToParent set to false, because RecyclerView attaches its
        // own item views.
        return ViewHolder(DataBindingUtil.inflate<ItemBannerBinding>(LayoutInflater.from(parent.context), R.layout.item_banner, parent, false), viewModel)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
