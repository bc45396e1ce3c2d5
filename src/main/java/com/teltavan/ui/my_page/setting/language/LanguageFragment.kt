/*
 * Lists language buttons, and tapping one applies that language to the whole app. The tap sets the
 * AppCompat application locale, stores a short code under "language" in appInfoPrefs, sends the
 * same code to AuthorizationAPIs as the language header, and then pops this screen. onCreateView
 * builds the binding, logs the screen name and hides bottom navigation, and onViewCreated then
 * wires the toolbar and the seven buttons. The stored code is not always the locale tag: "zh-CN"
 * is saved as "cn", "ja-JP" as "jp" and "vi-VN" as "vn".
 */
package com.teltavan.ui.my_page.setting.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.api.AuthorizationAPIs
import com.teltavan.databinding.FragmentLanguageBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.MainActivity.Companion.appInfoPrefs
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil.setCurrentScreen

class LanguageFragment : Fragment() {
    /**
     * Assigned in onCreateView, so initToolbar and initButton can only run after it and before the
     * view is destroyed.
     */
    private lateinit var languageBinding: FragmentLanguageBinding
    /**
     * Scoped to the host activity, so this fragment changes the same instance that other fragments
     * in that activity use.
     */
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        languageBinding = FragmentLanguageBinding.inflate(inflater, container, false)
        setCurrentScreen(this, "set_language_view")
        // Bottom navigation is hidden here, and nothing in this fragment makes it visible again.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        return languageBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initButton()
    }

    private fun initToolbar() {
        val navController = findNavController()
        val toolbar: Toolbar = languageBinding.toolbarLanguage
        // The graph's start destination is treated as top level, so the toolbar shows an up arrow
        // everywhere else. With no openable layout and a fallback that returns false, pressing up
        // at top level does nothing.
        val appBarConfiguration =
            AppBarConfiguration.Builder(navController.graph).setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }.build()
        toolbar.setupWithNavController(navController, appBarConfiguration)
    }

    private fun initButton() {
        setKoreanOnClickListener()
        setEnglishOnClickListener()
        setChineseOnClickListener()
        setIndonesiaOnClickListener()
        setJapaneseOnClickListener()
        setVietnamOnClickListener()
        setThaiOnClickListener()
    }

    /**
     * Every language listener runs the same five steps in the same order and differs only in the
     * locale tag and the stored code.
     */
    private fun setKoreanOnClickListener() {
        languageBinding.btnLanguageKorean.setOnSingleClickListener {
            // This tag has no region, unlike English, Chinese, Indonesian, Japanese and
            // Vietnamese.
            val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("ko")
            AppCompatDelegate.setApplicationLocales(appLocale)
            appInfoPrefs.setString("language", "ko")
            AuthorizationAPIs.setLanguageHeader("ko")
            // Returns to the screen that opened this one; popBackStack returns false when nothing
            // is left to pop.
            findNavController().popBackStack()
        }
    }

    private fun setEnglishOnClickListener() {
        languageBinding.btnLanguageEnglish.setOnSingleClickListener {
            // For example, the locale becomes "en-US" while the preference and the header both get
            // "en".
            val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("en-US")
            AppCompatDelegate.setApplicationLocales(appLocale)
            appInfoPrefs.setString("language", "en")
            AuthorizationAPIs.setLanguageHeader("en")
            findNavController().popBackStack()
        }
    }

    private fun setChineseOnClickListener() {
        languageBinding.btnLanguageChinese.setOnSingleClickListener {
            val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("zh-CN")
            AppCompatDelegate.setApplicationLocales(appLocale)
            // "cn" is not the ISO code for Chinese, so any reader of the "language" preference or
            // the header must expect these app-specific codes.
            appInfoPrefs.setString("language", "cn")
            AuthorizationAPIs.setLanguageHeader("cn")
            findNavController().popBackStack()
        }
    }

    private fun setIndonesiaOnClickListener() {
        languageBinding.btnLanguageIndonesia.setOnSingleClickListener {
            val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("id-ID")
            AppCompatDelegate.setApplicationLocales(appLocale)
            appInfoPrefs.setString("language", "id")
            AuthorizationAPIs.setLanguageHeader("id")
            findNavController().popBackStack()
        }
    }

    private fun setJapaneseOnClickListener() {
        languageBinding.btnLanguageJapanese.setOnSingleClickListener {
            val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("ja-JP")
            AppCompatDelegate.setApplicationLocales(appLocale)
            // Stored and sent as "jp", although the locale tag uses "ja".
            appInfoPrefs.setString("language", "jp")
            AuthorizationAPIs.setLanguageHeader("jp")
            findNavController().popBackStack()
        }
    }

    private fun setVietnamOnClickListener() {
        languageBinding.btnLanguageVietnam.setOnSingleClickListener {
            val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("vi-VN")
            AppCompatDelegate.setApplicationLocales(appLocale)
            // Stored and sent as "vn", although the locale tag uses "vi".
            appInfoPrefs.setString("language", "vn")
            AuthorizationAPIs.setLanguageHeader("vn")
            findNavController().popBackStack()
        }
    }

    private fun setThaiOnClickListener() {
        languageBinding.btnLanguageThai.setOnSingleClickListener {
            // Like Korean, this tag has no region, and its stored code matches the tag.
            val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("th")
            AppCompatDelegate.setApplicationLocales(appLocale)
            appInfoPrefs.setString("language", "th")
            AuthorizationAPIs.setLanguageHeader("th")
            findNavController().popBackStack()
        }
    }
}
