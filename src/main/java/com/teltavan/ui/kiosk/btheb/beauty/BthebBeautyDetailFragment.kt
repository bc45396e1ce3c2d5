/*
 * Shows one goods item's details: it loads the item by the navigation argument goodsId, binds
 * localized text, fills tone progress graphs, and wires the back and AR-try buttons. The view
 * model is shared across the nav_btheb graph. On the AR path, the loaded item is handed to the
 * next destination through that shared view model, along with a guid argument. The buttons are
 * wired right after collection starts, so the AR button may be pressed before any data arrives.
 */
package com.teltavan.ui.kiosk.btheb.beauty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.data.goods.Tone
import com.teltavan.databinding.FragmentBthebBeautyDetailBinding
import com.teltavan.ui.kiosk.btheb.BthebViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

private const val LOG_TAG = "BtheB_BeautyDetail"

class BthebBeautyDetailFragment : Fragment() {
    /**
     * Scoped to the nav_btheb graph, so other destinations in that graph get this same instance,
     * including the arGoods value set below.
     */
    private val viewModel: BthebViewModel by navGraphViewModels(R.id.nav_btheb)

    private val args: BthebBeautyDetailFragmentArgs by navArgs()

    lateinit var binding: FragmentBthebBeautyDetailBinding
    lateinit var language: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.tag(TAG).i("onCreateView() - args.goodsId: ${args.goodsId}")

        binding = FragmentBthebBeautyDetailBinding.inflate(inflater, container, false)

        // Read once per view creation; the text choice below uses this value and not any later
        // change of app language.
        language = viewModel.getAppLanguage()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collectGoods()

        initButton()
    }

    private fun collectGoods() {
        lifecycleScope.launch {
            // A failure in the flow ends collection: the error is logged, and a toast shows only
            // while the fragment still has a context. Otherwise the view keeps whatever it already
            // shows.
            viewModel.postGoods2Detail(args.goodsId)
                .catch { e ->
                    Timber.tag(TAG).e(e, "postGoods2Detail() failed - args.goodsId: ${args.goodsId}")
                    context?.let {
                        Toast.makeText(it, "Failed to load goods details", Toast.LENGTH_SHORT).show()
                    }
                }
                .collect { result ->
                    binding.goods = result
                    // Non-Korean UI falls back to the Korean text when no English text exists
                    binding.name =
                        if (language == "ko") result.name else result.nameEnglish ?: result.name
                    binding.brand =
                        if (language == "ko") result.brand else result.brandEnglish ?: result.brand
                    binding.color =
                        if (language == "ko") result.color else result.colorEnglish ?: result.color

                    // Runs after the text bindings for each emitted result.
                    setToneProgress(result.tones)
                }
        }
    }

    private fun setToneProgress(tones: List<Tone>) {
        tones.forEach { tone ->
            val (toneName, percent) = tone
            // Converts a percentage to a 0–1 fraction; for example, 45 becomes 0.45.
            val progress = percent.toFloat() / 100

            // Tone names with no matching branch are ignored, and graphs whose tone is absent keep
            // their current progress.
            when (toneName) {
                "봄브라이트" -> binding.graphSpringBright.setProgress(progress)
                "겨울브라이트" -> binding.graphWinterBright.setProgress(progress)
                "여름라이트" -> binding.graphSummerLight.setProgress(progress)
                "가을다크" -> binding.graphAutumnDark.setProgress(progress)
                "가을뮤트" -> binding.graphAutumnMute.setProgress(progress)
                "겨울다크" -> binding.graphWinterDark.setProgress(progress)
                "봄라이트" -> binding.graphSpringLight.setProgress(progress)
                "여름뮤트" -> binding.graphSummerMute.setProgress(progress)
            }
        }
    }

    private fun initButton() {
        binding.btnPrevious.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnGoodsArTry.setOnClickListener {
            // Does nothing until goods are loaded and carry an AR guid.
            binding.goods?.arInfo?.guid?.let { goodsGuid ->
                viewModel.arGoods = binding.goods
                findNavController().navigate(R.id.action_bthebBeautyAr, bundleOf("guid" to goodsGuid))
            }
        }
    }

    companion object {
        private const val TAG = "BtheB_BeautyDetail"
    }
}
