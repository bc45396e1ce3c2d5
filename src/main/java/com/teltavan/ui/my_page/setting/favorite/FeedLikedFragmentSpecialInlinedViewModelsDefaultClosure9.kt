/*
 * Resolves the CreationExtras in three steps. It uses extrasProducer's result when the producer
 * exists and returns non-null. Otherwise it uses the owner's default creation extras if the owner
 * implements HasDefaultViewModelProviderFactory. Failing both, it returns CreationExtras.Empty.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FeedLikedFragmentSpecialInlinedViewModelsDefaultClosure9(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  public override operator fun invoke(): CreationExtras {
    val extrasProducer = this.extrasProducer
    if (extrasProducer != null) {
      val productionExtras = extrasProducer()
      if (productionExtras != null) {
        return productionExtras
      }
    }
    // The lazy owner is resolved only when the producer is missing or returns null.
    val owner = this.ownerDelegate.value
    val factoryOwner = owner as? HasDefaultViewModelProviderFactory
    if (factoryOwner != null) {
      return factoryOwner.defaultViewModelCreationExtras
    }
    return CreationExtras.Empty
  }
}
