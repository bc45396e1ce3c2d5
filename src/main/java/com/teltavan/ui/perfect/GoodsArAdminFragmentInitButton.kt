/*
 * Saves the selected SKU's guid as AR info for args.goodsId. A failed flow stops the dialog and
 * shows a snackbar, while an emission stops it and leaves the screen.
 */
package com.teltavan.ui.perfect

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import timber.log.Timber

suspend fun GoodsArAdminFragment.saveArInfo() {
    // Nothing is sent when skuInfo or its guid is null.
    skuInfo?.guid?.let { guid ->
        loadingDialog.start()

        val goodsId = args.goodsId
        viewModel.putGoodsArInfo(goodsId, guid)
            .catch {
                loadingDialog.stop()
                val message = "AR 정보를 저장하는데 실패했습니다."
                Timber.e(it, message)
                binding.root.showSnackMessage(message)
            }
            .collect {
                loadingDialog.stop()
                findNavController().popBackStack()
            }
    }
}
