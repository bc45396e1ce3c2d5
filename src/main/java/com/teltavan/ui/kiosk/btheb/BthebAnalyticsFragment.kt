/*
 * Plays a waiting video while asking the view model to analyze the user's personal color and then
 * save the result, ignoring failures of either step. The player is built in onStart and released
 * in onStop, and its play-when-ready flag is kept between the two. Reaching the end of the video
 * opens the result screen, so navigation never waits for the analysis. A back-press callback made
 * in onAttach is registered in onCreateView and removed in onDetach, so back does nothing on this
 * screen.
 */
package com.teltavan.ui.kiosk.btheb

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.databinding.FragmentBthebAnalyticsBinding
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

private const val LOG_TAG = "BtheB_Analytics"

class BthebAnalyticsFragment : Fragment() {

    private lateinit var binding: FragmentBthebAnalyticsBinding

    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Scoped to the nav_btheb graph, so fragments in that graph share one instance.
     */
    private val viewModel : BthebViewModel by navGraphViewModels(R.id.nav_btheb)

    // 재생 관련 변수 설정 //
    private var player: ExoPlayer? = null
    /**
     * Copied from the player on release and reapplied on the next build, so a pause survives stop
     * and start.
     */
    private var playWhenReady: Boolean = true


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBthebAnalyticsBinding.inflate(inflater, container, false)

        // Back 버튼 눌러도 동작하지 않도록 설정.
        val callback = requireActivity().onBackPressedDispatcher
        // Needs onAttach to have run first, because onBackPressedCallback is lateinit.
        callback.addCallback(viewLifecycleOwner, onBackPressedCallback)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 사용자의 퍼스널 컬러를 분석한다.
        analyzePersonalColor()
    }

    // 퍼스널 컬러 분석을 요청하고, 완료되면 결과 저장을 요청한다.
    private fun analyzePersonalColor() {
        // Uses the fragment's scope, not the view's, so the request is cancelled only when the
        // fragment is destroyed.
        lifecycleScope.launch {
            // The save request runs once for each value the analysis flow emits, and the catch
            // blocks keep any error from reaching the screen.
            viewModel.putAccountPersonalColor().catch {
                // 오류는 무시한다.
            }.collect {
                // 분석이 완료되면 결과 저장을 요청한다.
                viewModel.postAccountsSaveColorTest().catch {
                    // 오류는 무시한다.
                }.collect()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    // 비디오 초기화 메서드
    private fun initializePlayer() {
        Timber.tag(LOG_TAG).i("initializePlayer()")

        context?.let { ctx ->
            player = ExoPlayer.Builder(ctx)
                .build()
                .also { exoPlayer ->
                    binding.videoView.player = exoPlayer

                    val path = ctx.filesDir
                    Timber.tag(LOG_TAG).i("filesDir: $path")
                    // The video is read by a fixed name from the app's internal files directory.
                    val mediaItem = MediaItem.fromUri(File(ctx.filesDir, "video_btheb_waiting.mp4").path)
                    exoPlayer.setMediaItem(mediaItem)
                    exoPlayer.playWhenReady = playWhenReady

                    // 리스너 설정
                    exoPlayer.addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            when (playbackState) {
                                // Only the ended state acts; other states are ignored.
                                Player.STATE_ENDED -> {
                                    // Next Fragment (Result) 로 이동.
                                    findNavController().navigate(R.id.action_bthebAnalytics_to_bthebResult)
                                }
                            }
                        }
                    })

                    // 플레이어 준비
                    exoPlayer.prepare()
                }
        }
    }

    private fun releasePlayer() {
        Timber.tag(LOG_TAG).i("releasePlayer()")
        player?.let { exoPlayer ->
            playWhenReady = exoPlayer.playWhenReady
            // Setting player to null afterwards makes a second call do nothing.
            exoPlayer.release()
        }
        player = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Back 버튼 기능 무시.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Nothing.
            }
        }
    }

    override fun onDetach() {
        super.onDetach()

        onBackPressedCallback.remove()
    }
}
