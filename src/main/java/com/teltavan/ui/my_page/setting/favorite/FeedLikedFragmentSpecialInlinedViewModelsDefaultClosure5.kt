/*
 * Picks the ViewModelProvider.Factory for the view models. It prefers the lazily resolved owner's
 * default factory and falls back to the fragment's own default factory.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FeedLikedFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
  public override operator fun invoke(): ViewModelProvider.Factory {
    val owner = this.ownerDelegate.value
    // Reading ownerDelegate.value first forces the lazy owner. An owner that does not implement
    // HasDefaultViewModelProviderFactory goes straight to the fragment's factory.
    val factoryOwner = owner as? HasDefaultViewModelProviderFactory
    if (factoryOwner != null) {
      val productionFactory = factoryOwner.defaultViewModelProviderFactory
      if (productionFactory != null) {
        return productionFactory
      }
    }
    return this.fragment.defaultViewModelProviderFactory
  }
}
