/*
 * Runs the kiosk entry screen. When the fragment is created, it registers a permission launcher.
 * Each time the view is built, it checks the permissions and asks for any that are missing.
 * Buttons open the color test or beauty dialogs, or switch the app language through AppCompat and
 * the shared view model. A looping ExoPlayer video exists only between onStart and onStop, and its
 * playWhenReady flag is carried across releases.
 */
package com.teltavan.ui.kiosk.btheb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.databinding.FragmentBthebEntryBinding
import com.teltavan.ui.kiosk.btheb.sheets.BthebGenderModalDialog
import com.teltavan.ui.kiosk.btheb.sheets.BthebPersonalColorModalDialog
import java.io.File
import timber.log.Timber

private const val LOG_TAG = "BtheB_Entry"

class BthebEntryFragment : Fragment() {
    /**
     * Scoped to the nav_btheb graph, so other destinations in that graph share this instance while
     * the graph is on the back stack.
     */
    private val viewModel: BthebViewModel by navGraphViewModels(R.id.nav_btheb)

    private lateinit var binding: FragmentBthebEntryBinding

    private var player: ExoPlayer? = null
    private var playWhenReady = true

    /**
     * Nullable because it is assigned in onCreate. Activity result launchers must be registered
     * before the fragment reaches STARTED.
     */
    private var _requestPermissionsLauncher : ActivityResultLauncher<Array<String>>? = null
    private val requestPermissionsLauncher get() = _requestPermissionsLauncher
    private fun initializeResultLauncher() {
        _requestPermissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.values.all { it == true }) {
                "PERMISSION_GRANTED"
            } else {
                "PERMISSION_DENIED"
            }.apply {
                Timber.tag(LOG_TAG).i(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeResultLauncher()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit binding is assigned here. Click listeners and the player attach to it
        // later, so it must exist before onViewCreated and onStart.
        binding = FragmentBthebEntryBinding.inflate(inflater, container, false)

        // This check runs whenever the view is recreated, so returning to this screen asks again
        // for any permissions still missing.
        viewModel.isGrantedPermission(requireContext()).apply {
            Timber.tag(LOG_TAG).i("isGrantedPermission: $this")
            if (!this) {
                requestPermissionsLauncher?.launch(viewModel.requiredPermissions)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initButton()
    }

    private fun initButton(){
        binding.layoutColorTestStart.setOnClickListener {
            Timber.tag(LOG_TAG).i("onClick - ColorTestStart")
            context?.let {
                // The gender dialog receives the NavController and the view model and handles its
                // own navigation.
                BthebGenderModalDialog(viewModel, findNavController(), it).show()
            }
        }
        binding.layoutBeautyStart.setOnClickListener {
            Timber.tag(LOG_TAG).i("onClick - BeautyStart")
            context?.let {
                // Navigation happens only when the dialog calls this callback, not when the button
                // is clicked.
                BthebPersonalColorModalDialog(it, viewModel) {
                    findNavController().navigate(R.id.action_bthebEntry_to_bthebBeauty)
                }.show()
            }
        }
        binding.btnLanguageEnglish.setOnClickListener {
            Timber.tag(LOG_TAG).i("onClick - Language[English]")
            setLanguage("en", "US")
        }
        binding.btnLanguageKorean.setOnClickListener {
            Timber.tag(LOG_TAG).i("onClick - Language[Korean]")
            setLanguage("ko", "KR")
        }
    }

    private fun setLanguage(language: String, region: String) {
        // The language and region are joined into one tag, for example "ko" and "KR" become
        // "ko-KR".
        AppCompatDelegate.setApplicationLocales(
            LocaleListCompat.forLanguageTags("$language-$region")
        )

        // Only the language part, such as "en", is passed to the view model.
        viewModel.setAppLanguage(language)
    }

    override fun onStart() {
        super.onStart()
        // Paired with releasePlayer in onStop, so a stopped fragment holds no player.
        initializePlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    private fun initializePlayer() {
        Timber.tag(LOG_TAG).i("initializePlayer()")

        context?.let {
            // This local shadows the field. The field is set only after the player is fully
            // configured.
            val player = ExoPlayer.Builder(it).build()
            binding.videoView.player = player
            Timber.tag(LOG_TAG).i("filesDir: ${it.filesDir}")
            val uri = File(it.filesDir, "video_btheb_entry.mp4")
            // The plain file path is passed as the URI string.
            val mediaItem = MediaItem.fromUri(uri.path)
            player.run {
                setMediaItem(mediaItem)
                // Restores the flag saved by the last release, so playback resumes or stays paused
                // as before.
                playWhenReady = this@BthebEntryFragment.playWhenReady
                // Repeats the single item endlessly.
                repeatMode = Player.REPEAT_MODE_ONE
                prepare()
                this@BthebEntryFragment.player = this
            }
        }
    }

    private fun releasePlayer() {
        Timber.tag(LOG_TAG).i("releasePlayer()")

        player?.run {
            // Inside run, the right-hand playWhenReady is the player's own property, which is
            // copied back to the fragment before release.
            this@BthebEntryFragment.playWhenReady = playWhenReady
            release()
        }
        // Cleared so that a second release does nothing and the next onStart builds a new player.
        player = null
    }
}
