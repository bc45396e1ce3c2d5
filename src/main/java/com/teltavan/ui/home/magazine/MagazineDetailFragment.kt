/*
 * Shows one magazine article: it loads the article by the id passed in the navigation arguments,
 * translates its text and labels into a chosen language, and offers like and scrap toggles, a list
 * of other magazines and a bottom banner ad. onCreateView picks the starting language from the app
 * locale, and onViewCreated then builds the article list, which starts the first fetch. Each
 * language chip click reloads and retranslates the whole article. isLike and isMark hold the like
 * and scrap state loaded from the server, and the toggle calls flip them when the server answers.
 */
package com.teltavan.ui.home.magazine

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teltavan.R
import com.teltavan.data.magazine.MagazineType
import com.teltavan.data.translation.TranslateBody
import com.teltavan.databinding.FragmentMagazineDetailBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.ui.home.HomeViewModel
import com.teltavan.util.AdUtils
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.decoration.HeightDecoration
import com.teltavan.util.decoration.WidthDecoration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch

class MagazineDetailFragment : Fragment() {
    /**
     * Scoped to this fragment, so each detail screen has its own copy; the preferences view model
     * is shared with the activity.
     */
    private val viewModel by viewModels<HomeViewModel>()
    private val applicationPreferencesViewModel by activityViewModels<ApplicationPreferencesViewModel>()

    lateinit var binding: FragmentMagazineDetailBinding
    internal val args: MagazineDetailFragmentArgs by navArgs()
    private lateinit var adapter: MagazineDetailAdapter

    lateinit var magazineDetailMoreListAdapter: MagazineDetailMoreListAdapter

    /**
     * Computed once when the fragment is constructed: the first app-level locale tag if one is
     * set, otherwise the device default tag.
     */
    private val language: String? = AppCompatDelegate.getApplicationLocales().let { locales ->
        if (locales.isEmpty) Locale.getDefault().toLanguageTag() else locales.get(0)?.toLanguageTag()
    }
    /**
     * Overwritten in onCreateView from the locale and later by chip clicks; every fetch and
     * translation request uses it.
     */
    private var targetLanguage = "en"
    /**
     * Both flags are set from the loaded article and flipped only when a like or scrap request
     * returns a result.
     */
    var isLike: Boolean = false
    var isMark: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMagazineDetailBinding.inflate(inflater, container, false)
        // Hides the activity's bottom navigation while this screen is shown.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        binding.ibBackBtn.setOnSingleClickListener { findNavController().popBackStack() }
        binding.ibScrollBackBtn.setOnSingleClickListener { findNavController().popBackStack() }
        // The tag is checked with substring tests in this order, and the first match wins. For
        // example, "ja-JP" gives "ja", and "fr-FR" matches nothing and falls back to "en".
        targetLanguage = when {
            language?.contains("ko") == true -> "ko"
            language?.contains("en") == true -> "en"
            language?.contains("ja") == true -> "ja"
            language?.contains("id") == true -> "id"
            language?.contains("vi") == true -> "vi"
            language?.contains("zh") == true -> "zh"
            else -> "en"
        }
        // The display name must stay in step with the code chosen above; the chip listener in
        // initRecycler repeats the same pairs.
        val selectedLanguage = when {
            language?.contains("ko") == true -> "한국어"
            language?.contains("en") == true -> "English"
            language?.contains("ja") == true -> "日本語"
            language?.contains("id") == true -> "Bahasa Indonesia"
            language?.contains("vi") == true -> "tiếng Việt"
            language?.contains("zh") == true -> "中國語"
            else -> "English"
        }
        viewModel.selectedLanguage = selectedLanguage
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initRecycler must run first because it creates the adapter that the first fetch submits
        // to.
        initRecycler()
        initBottomFunctionBar()
        initAds()
        initMagazineListRecycler()
    }

    private fun initRecycler() {
        // Any code other than the six listed is ignored. A known code replaces the target language
        // and refetches the whole article instead of retranslating the current list.
        adapter = MagazineDetailAdapter(
            { _, data -> // languageChipClickListener
                when (data) {
                    "en" -> {
                        targetLanguage = data
                        viewModel.selectedLanguage = "English"
                        getMagazineContentsDetail(targetLanguage)
                    }

                    "id" -> {
                        targetLanguage = data
                        viewModel.selectedLanguage = "Bahasa Indonesia"
                        getMagazineContentsDetail(targetLanguage)
                    }

                    "ja" -> {
                        targetLanguage = data
                        viewModel.selectedLanguage = "日本語"
                        getMagazineContentsDetail(targetLanguage)
                    }

                    "ko" -> {
                        targetLanguage = data
                        viewModel.selectedLanguage = "한국어"
                        getMagazineContentsDetail(targetLanguage)
                    }

                    "vi" -> {
                        targetLanguage = data
                        viewModel.selectedLanguage = "tiếng Việt"
                        getMagazineContentsDetail(targetLanguage)
                    }

                    "zh" -> {
                        targetLanguage = data
                        viewModel.selectedLanguage = "中國語"
                        getMagazineContentsDetail(targetLanguage)
                    }
                }
            },
            { _, _ -> },
            viewModel,
            viewLifecycleOwner,
            { data -> // 광고 클릭리스너
                val url = data.text.toString()
                // The ad item's text is used as the URL and opened in a Custom Tab.
                val customTabsIntent = CustomTabsIntent.Builder().build()
                val uri = Uri.parse(url)
                customTabsIntent.launchUrl(requireContext(), uri)
            }
        )

        binding.rvMagazineDetail.adapter = adapter
        getMagazineContentsDetail(targetLanguage)
    }

    /**
     * Reloads the article and translates it into the target language, then fills the counters,
     * labels and list.
     */
    private fun getMagazineContentsDetail(target: String) {
        // The shimmer stays visible and the article (the list inside sv_magazine_detail, which the
        // loaded flag shows) stays hidden until the data has been fetched and translated.
        binding.setShimmerVisible(true)
        binding.setIsLoaded(false)
        lifecycleScope.launch {
            // The whole flow is gathered before anything is shown, and catch swallows errors, so a
            // failure keeps any items already emitted and drops the rest. Null emissions are
            // removed.
            viewModel.getMagazineContentsDetail(args.magazineId).catch { }.toList().filterNotNull()
                .let { cl ->
                    val magazine = cl.firstOrNull() ?: return@launch
                    // Content blocks from all emissions are joined, while the counters and title
                    // come from the first one.
                    val list = cl.flatMap { it.list }.toMutableList()
                    isLike = magazine.activity?.isLike ?: false
                    isMark = magazine.activity?.isMark ?: false
                    binding.setLikeCount(magazine.likeCount)
                    binding.setMarkCount(magazine.markCount)
                    binding.setReadCount(magazine.readCount)
                    binding.setIsLike(isLike)
                    binding.setIsMark(isMark)

                    list.map {
                        // Each block is translated with its own request, one after another; if a
                        // translation comes back empty, the block keeps its original text.
                        it.copy(value = it.value?.let { texts -> translatePost(texts, target) ?: texts })
                    }.toMutableList().apply {
                        // The four labels are sent in one request, and result positions 0 to 3 are
                        // assigned to them in this order.
                        val text = listOf(getString(R.string.like),
                            getString(R.string.scrap),
                            getString(R.string.read),
                            getString(R.string.magazine_detail_more))

                        translatePost(text, target)?.let { texts ->
                            binding.tvLike.text = texts[0]
                            binding.tvScrap.text = texts[1]
                            binding.tvRead.text = texts[2]
                            binding.tvMagazineMore.text = texts[3]
                        } ?: kotlin.run {
                            binding.tvLike.text = getString(R.string.like)
                            binding.tvScrap.text = getString(R.string.scrap)
                            binding.tvRead.text = getString(R.string.read)
                            binding.tvMagazineMore.text = getString(R.string.magazine_detail_more)
                        }

                        // Only articles of type "title" get a header block, inserted at index 0
                        // ahead of the content. It holds the translated title (or ""), author,
                        // author image (or ""), thumbnail, and the creation time in the device
                        // zone as yyyy.MM.dd.
                        if (magazine.type == "title") {
                            val date = Instant.ofEpochMilli(magazine.createdAt)
                                .atZone(ZoneId.systemDefault()).toLocalDate()
                                .format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))

                            val textList = listOf(translatePost(listOf(magazine.title), target)?.get(0) ?: "",
                                magazine.author,
                                magazine.authorImage ?: "",
                                magazine.thumb,
                                date)

                            add(0, MagazineType("title", "title", textList))
                        }

                        binding.setIsLoaded(true)
                        adapter.submitList(this)
                        binding.setShimmerVisible(false)
                        // The listeners are set only after loading, so the first click reads the
                        // loaded flags. A reload replaces them.
                        binding.cbMagazineLike.setOnSingleClickListener {
                            // Sends 0 to remove an existing like and 1 to add one.
                            putMagazineLike(if (isLike) 0 else 1)
                        }
                        binding.cbMagazineScrap.setOnSingleClickListener {
                            putMagazineMark(if (isMark) 0 else 1)
                        }
                    }
                }
        }
    }

    /**
     * Every emission flips the local flag. An error is swallowed, which leaves the flag and the
     * checkbox binding unchanged. The animation plays only when the result is liked.
     */
    internal fun putMagazineLike(yes: Int) {
        lifecycleScope.launch {
            viewModel.putMagazineLike(magazineId = args.magazineId, yes = yes).catch { }
                .collect {
                    isLike = !isLike
                    binding.setIsLike(isLike)
                    if (isLike) playLikeAnimation()
                }
        }
    }

    internal fun putMagazineMark(yes: Int) {
        lifecycleScope.launch {
            viewModel.putMagazineMark(magazineId = args.magazineId, yes = yes).catch { }
                .collect {
                    isMark = !isMark
                    binding.setIsMark(isMark)
                }
        }
    }

    private fun initMagazineListRecycler() {
        // Opening another magazine pops the current detail screen first, so moving between
        // articles does not stack detail screens.
        magazineDetailMoreListAdapter = MagazineDetailMoreListAdapter { _, data ->
            findNavController().navigate(R.id.action_global_magazineDetail,
                bundleOf("magazineId" to data.id),
                NavOptions.Builder().setPopUpTo(R.id.magazineDetail, true).build())
        }

        binding.rvMagazineAll.adapter = magazineDetailMoreListAdapter

        binding.rvMagazineAll.addItemDecoration(HeightDecoration(16, 24, 16))
        binding.rvMagazineAll.addItemDecoration(WidthDecoration(6, 6, 6, 6))
        postMagazineList()
    }

    private fun postMagazineList() {
        lifecycleScope.launch {
            viewModel.postMagazineDetailMoreList().catch { }
                .map { magazines -> magazines?.list.orEmpty().filter { it.id != args.magazineId } }
                .collect { magazineDetailMoreListAdapter.submitList(it) }
        }
    }

    /**
     * Gathers every translated string the flow emits into one list. It returns null when nothing
     * arrived (an error, no emission or an empty result), so callers can fall back to the original
     * text.
     */
    private suspend fun translatePost(body: List<String>, target: String): List<String>? {
        return mutableListOf<String>().apply {
            viewModel.postTranslate(TranslateBody(body, target)).catch { }.collect { addAll(it?.translated.orEmpty()) }
        }.takeIf {
            it.isNotEmpty()
        }
    }

    private fun initAds() {
        AdUtils.loadAdManagerBanner(binding.layoutAdContainerBottom,
            "AD_UNIT_ID_PLACEHOLDER",
            onAdClicked = MagazineDetailFragmentInitAdsClosure,
            onAdImpression = MagazineDetailFragmentInitAdsClosure2)
    }

    internal fun playLikeAnimation() {
        binding.lottieMagazineLike.apply {
            // A tap during playback does nothing, so listeners do not pile up.
            if (!isAnimating) {
                visibility = View.VISIBLE
                playAnimation()
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        this@apply.visibility = View.GONE
                        // The listener removes itself after one run and hides the view again.
                        this@apply.removeAnimatorListener(this)
                    }
                })
            }
        }
    }

    private fun initBottomFunctionBar() {
        binding.svMagazineDetail.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (scrollY > oldScrollY) {
                binding.layoutBottomFunctionBar.visibility = View.GONE
                binding.layoutScrollTopBar.visibility = View.VISIBLE
            } else {
                binding.layoutBottomFunctionBar.visibility = View.VISIBLE
                binding.layoutScrollTopBar.visibility = View.GONE
            }
        }
    }
}
