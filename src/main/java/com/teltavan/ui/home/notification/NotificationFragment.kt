/*
 * Shows the user's push notifications in a list, loads them from the activity-scoped home view
 * model once the view is created, and reloads them on swipe-to-refresh. Tapping an item posts a
 * read mark for that push id. It then opens the profile, beauty, request, feed or community screen
 * named by the second segment of the push's redirect URL, passing the third segment as the
 * argument. The fragment hides the activity's bottom navigation while its view is built, and hands
 * itself and its binding to the refresh coroutine.
 */
package com.teltavan.ui.home.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.data.push.PushMarkBody
import com.teltavan.databinding.FragmentNotificationBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.home.HomeViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class NotificationFragment : Fragment() {

    /**
     * Scoped to the activity, so other fragments share this instance; it supplies the push list
     * flow.
     */
    internal val viewModel: HomeViewModel by activityViewModels()

    private val notificationViewModel: NotificationViewModel by activityViewModels()
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()
    /**
     * Assigned in onCreateView and read later from coroutines, so it must be set before any
     * collection emits.
     */
    lateinit var binding: FragmentNotificationBinding
    /**
     * Assigned in initPushRecycler before collectPush starts, because each emission submits its
     * list here.
     */
    lateinit var adapter: NotificationAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationBinding.inflate(inflater, container, false).apply {
            // Starts true, and each loaded response then replaces it with whether the total is
            // above zero.
            hasNotice = true
        }
        // The preference view model is activity-scoped, so this hides the shared bottom navigation
        // while this screen is shown.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initPushRecycler()
        initSwipeRefresh()
    }

    private fun initToolbar() {
        val navController = findNavController()
        // Top-level destinations come from the graph's start destination. With no drawer and a
        // fallback that returns false, up navigation only pops the back stack.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        binding.toolbarNotification.setupWithNavController(navController, appBarConfiguration)
    }

    private fun initPushRecycler() {
        // The mark is posted before the URL is read, so a push without a redirect URL, or with an
        // unlisted target, is still marked but causes no navigation.
        adapter = NotificationAdapter(notificationViewModel) { view, push ->
            notificationViewModel.postMarkPush(push.userId, PushMarkBody(listOf(push.id)))
            // redirect URL looks like "<prefix>/<target>/<id>"
            val segments = push.message.redirectUrl?.split('/') ?: return@NotificationAdapter
            // For "/social/42", split gives ["", "social", "42"], so index 1 picks the target and
            // index 2 the id, which is passed on as a string.
            when (segments[1]) {
                "social" -> {
                    findNavController().navigate(
                        R.id.action_global_otherUser,
                        bundleOf("userId" to segments[2])
                    )
                }
                "review" -> {
                    findNavController().navigate(
                        R.id.nav_beauty_detail,
                        bundleOf("beautyId" to segments[2])
                    )
                }
                "request" -> {
                    findNavController().navigate(
                        R.id.nav_beauty_request_detail,
                        bundleOf("requestId" to segments[2])
                    )
                }
                "ai-profile" -> {
                }
                "feed" -> {
                    findNavController().navigate(
                        R.id.action_global_pushFeedDetail,
                        bundleOf("feedPostId" to segments[2])
                    )
                }
                "post" -> {
                    findNavController().navigate(
                        R.id.action_global_communityDetail,
                        bundleOf("postId" to segments[2])
                    )
                }
            }

        }
        binding.rvNotification.adapter = adapter
        collectPush()
    }

    private fun collectPush() {
        // Errors are logged by catch and end this collection without crashing the scope, so
        // nothing reloads until a refresh.
        lifecycleScope.launch {
            viewModel.postListPush()
                .catch { e -> Timber.e(e) }
                .collect { pushResponse ->
                    binding.hasNotice = pushResponse.total > 0
                    adapter.submitList(pushResponse.list)
                }
        }
    }

    private fun initSwipeRefresh() {
        binding.swipeNotification.setOnRefreshListener {
            // Set before the launch, so the binding shows refreshing until the launched block
            // clears it.
            binding.isRefreshing = true
            lifecycleScope.launch(block = NotificationFragmentInitSwipeRefreshClosure1x1x1(this, binding))
        }
    }

}
