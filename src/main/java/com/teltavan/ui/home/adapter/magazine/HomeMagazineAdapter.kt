package com.teltavan.ui.home.adapter.magazine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.data.magazine.Magazine
import com.teltavan.databinding.ItemHomeMagazineBinding
import com.teltavan.ui.home.magazine.MagazineDiffCallback
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods

class HomeMagazineAdapter
	: ListAdapter<Magazine, HomeMagazineAdapter.ViewHolder>(MagazineDiffCallback()) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val layoutInflater = LayoutInflater.from(parent.context)
		val binding = ItemHomeMagazineBinding.inflate(layoutInflater, parent, false)
		return ViewHolder(binding)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bind(getItem(position))
	}

	class ViewHolder(private val binding: ItemHomeMagazineBinding)
		: RecyclerView.ViewHolder(binding.root) {
		fun bind(item: Magazine) {
			binding.magazine = item
			// 클릭시 매거진 디테일뷰로 연결
			binding.root.setOnSingleClickListener {
				try {
					Navigation.findNavController(binding.root).navigate(R.id.action_global_magazineDetail, bundleOf("magazineId" to item.id))
				} catch (e: Exception) {
					GlobalMethods.errorMessageToast()
				}
			}
		}
	}
}
