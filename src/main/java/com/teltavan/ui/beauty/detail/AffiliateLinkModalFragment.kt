package com.teltavan.ui.beauty.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.teltavan.R
import com.teltavan.data.goods.AffiliateLink
import com.teltavan.databinding.FragmentAffiliateLinkModalBinding
import com.teltavan.ui.beauty.BeautyViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The stores selling a product that the app does not sell itself; a tap records the click for the
 * store and hands its url to the callback. The goods, link and callback are constructor arguments,
 * lost when the system recreates the sheet; the recreated sheet, which has no link, closes itself.
 */
class AffiliateLinkModalFragment(
    val goodsId: String = "",
    val link: AffiliateLink? = null,
    val callback: (String) -> Unit = {},
) : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentAffiliateLinkModalBinding
    val viewModel: BeautyViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_App_BottomSheet_Modal_Common)
        if (link == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAffiliateLinkModalBinding.inflate(inflater, container, false).apply {
            setLink(this@AffiliateLinkModalFragment.link)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            initButton(btnBuyCoupang, "coupang", link?.coupang)
            initButton(btnBuyAmazon, "amazon", link?.amazon)
            initButton(btnBuyAliExpress, "ali", link?.aliExpress)
            initButton(btnBuyMyfipnKorea, "myfipn", link?.myfipnKorea)
            initButton(btnBuyMyfipnGlobal, "myfipn2", link?.myfipnGlobal)
            initButton(btnBuyTiktokShop, "tiktok", link?.tiktokShop)
            initButton(btnBuyOliveYoung, "olive", link?.oliveYoungGlobal)
        }
    }

    private fun initButton(button: View, type: String, url: String?) {
        button.setOnClickListener {
            url ?: return@setOnClickListener
            viewModel.getAffiliateClick(goodsId, type)
            callback(url)
            dismiss()
        }
    }
}
