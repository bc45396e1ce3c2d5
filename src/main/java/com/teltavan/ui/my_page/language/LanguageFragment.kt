/*
 * Lets the user pick the app language from six buttons. Each button changes the AppCompat
 * application locale, saves a short language code under the "language" key in
 * MainActivity.appInfoPrefs, sends the same code to AuthorizationAPIs as a request header, and
 * then pops back to the previous screen. When the view is created, the fragment hides the bottom
 * navigation bar and logs an analytics screen name. After the view exists, the toolbar and the
 * buttons are wired.
 */
package com.teltavan.ui.my_page.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.TeltaVanApplication
import com.teltavan.api.AuthorizationAPIs
import com.teltavan.databinding.FragmentLanguageBinding
import com.teltavan.main.MainActivity
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import kotlinx.coroutines.launch

class LanguageFragment : Fragment() {

  private lateinit var languageBinding: FragmentLanguageBinding

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    languageBinding = FragmentLanguageBinding.inflate(inflater, container, false)
    // Records this screen under the analytics name "set_language_view" each time the view is
    // inflated.
    FirebaseAnalyticsUtil.setCurrentScreen(this, "set_language_view")

    lifecycleScope.launch {
      TeltaVanApplication.instance.dataStore.setBottomNavVisibility(false)
    }

    return languageBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initToolbar()
    initButton()
  }

  private fun initToolbar() {
    val navController = findNavController()
    // The graph-based configuration treats the graph's start destination as top level. There is no
    // drawer layout, and the fallback returns false, so navigating up with nothing left to pop
    // does nothing further.
    languageBinding.toolbarLanguage.setupWithNavController(
      navController,
      AppBarConfiguration.Builder(navController.graph).setOpenableLayout(null)
        .setFallbackOnNavigateUpListener { false }.build()
    )
  }

  /**
   * Each of the six buttons follows the same sequence: set the locale, store the code, set the
   * header, then pop the back stack.
   */
  private fun initButton() {
    setKoreanOnClickListener()
    setEnglishOnClickListener()
    setChineseOnClickListener()
    setIndonesiaOnClickListener()
    setJapaneseOnClickListener()
    setVietnamOnClickListener()
  }

  private fun setKoreanOnClickListener() {
        languageBinding.btnLanguageKorean.setOnSingleClickListener {
      // AppCompatDelegate applies the locale to the whole app and recreates the running activities
      // to match.
      AppCompatDelegate.setApplicationLocales(
        LocaleListCompat.forLanguageTags(
          "ko"
        )
      )

      MainActivity.appInfoPrefs.setString("language", "ko")
      AuthorizationAPIs.setLanguageHeader("ko")

      findNavController().popBackStack()
    }
  }

  private fun setEnglishOnClickListener() {
        languageBinding.btnLanguageEnglish.setOnSingleClickListener {
      AppCompatDelegate.setApplicationLocales(
        LocaleListCompat.forLanguageTags(
          "en-US"
        )
      )

      // The stored and header code is "en", while the locale tag is "en-US". Later reads of
      // "language" get this short code, not the BCP 47 tag.
      MainActivity.appInfoPrefs.setString("language", "en")
      AuthorizationAPIs.setLanguageHeader("en")

      findNavController().popBackStack()
    }
  }

  private fun setChineseOnClickListener() {
    languageBinding.btnLanguageChinese.setOnSingleClickListener {
      AppCompatDelegate.setApplicationLocales(
        LocaleListCompat.forLanguageTags(
          "zh-CN"
        )
      )

      // Here the stored code "cn" differs from the language subtag "zh" of the locale tag "zh-CN".
      MainActivity.appInfoPrefs.setString("language", "cn")
      AuthorizationAPIs.setLanguageHeader("cn")

      findNavController().popBackStack()
    }
  }

  private fun setIndonesiaOnClickListener() {
    languageBinding.btnLanguageIndonesia.setOnSingleClickListener {
      AppCompatDelegate.setApplicationLocales(
        LocaleListCompat.forLanguageTags(
          "id-ID"
        )
      )

      MainActivity.appInfoPrefs.setString("language", "id")
      AuthorizationAPIs.setLanguageHeader("id")

      findNavController().popBackStack()
    }
  }

  private fun setJapaneseOnClickListener() {
        languageBinding.btnLanguageJapanese.setOnSingleClickListener {
      AppCompatDelegate.setApplicationLocales(
        LocaleListCompat.forLanguageTags(
          "ja-JP"
        )
      )

      // The stored code "jp" differs from the language subtag "ja" of the locale tag "ja-JP".
      MainActivity.appInfoPrefs.setString("language", "jp")
      AuthorizationAPIs.setLanguageHeader("jp")

      findNavController().popBackStack()
    }
  }

  private fun setVietnamOnClickListener() {
        languageBinding.btnLanguageVietnam.setOnSingleClickListener {
      AppCompatDelegate.setApplicationLocales(
        LocaleListCompat.forLanguageTags(
          "vi-VN"
        )
      )

      // The stored code "vn" differs from the language subtag "vi" of the locale tag "vi-VN".
      MainActivity.appInfoPrefs.setString("language", "vn")
      AuthorizationAPIs.setLanguageHeader("vn")

      // Popping the back stack comes last, after the locale, the preference and the header have
      // all been updated.
      findNavController().popBackStack()
    }
  }

}
