/*
 * Picks the ViewModel factory for a lazily resolved store owner: the owner's own default factory
 * when it implements HasDefaultViewModelProviderFactory, otherwise the fragment's default.
 */
package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
	private val fragment: Fragment,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
	
	override operator fun invoke(): ViewModelProvider.Factory {
		// Reading value resolves the lazy owner on first use, so the owner producer runs no
		// earlier than the first factory request.
		val owner = ownerDelegate.value
		// An owner that does not implement HasDefaultViewModelProviderFactory still gets the
		// fragment's default factory.
		return when (owner) {
			is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
				?: fragment.defaultViewModelProviderFactory
			else -> fragment.defaultViewModelProviderFactory
		}
	}
}
