/*
 * Shows one community post with its images, vote, reactions and threaded comments, and lets the
 * user comment with a photo or a beauty search result. The post is loaded by the postId navigation
 * argument in onViewCreated, and the later setup methods read the lateinit post and
 * itemCommunityDetailBinding, so both must be set before those methods run. Shared state lives in
 * a CommunityViewModel scoped to the nav graph, whose LiveData drive the comment image, beauty
 * result and writing panels; the activity-scoped NotificationViewModel supplies push templates. A
 * photo passes through a permission check, a camera or gallery chooser and a result launcher,
 * which previews the image and hands it on for multipart upload.
 */
package com.teltavan.ui.community.detail

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.CheckedTextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.teltavan.R
import com.teltavan.data.comments.Comment
import com.teltavan.data.post.Post
import com.teltavan.data.translation.TranslateBody
import com.teltavan.data.translation.Translation
import com.teltavan.data.user_account.Account
import com.teltavan.data.vote.VoteHead
import com.teltavan.databinding.DialogCommunityDeleteBinding
import com.teltavan.databinding.FragmentCommunityDetailBinding
import com.teltavan.databinding.ItemCommunityDetailBinding
import com.teltavan.main.MainActivity
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.community.CommunityViewModel
import com.teltavan.ui.community.adapter.CommunityPostImageAdapter
import com.teltavan.util.CommonBindingAdapter
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.LoadingDialog
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.regex.Pattern
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class CommunityDetailFragment : Fragment() {
    /**
     * Created in onCreate and started before deletes, image uploads and comment sends.
     */
    lateinit var loadingDialog: LoadingDialog
    /**
     * Read in onCreate from the JSON saved under the userInfo preference.
     */
    lateinit var user: Account
    /**
     * Lateinit: the toolbar, image pager, comment list, vote, translate and push code all read it,
     * and any read before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var post: Post
    /**
     * Read by setName only while isTranslated is true; its translated list follows the order that
     * translatePost sends.
     */
    lateinit var translation: Translation
    /**
     * Cleared back to empty when the attached comment image is removed.
     */
    var images: List<String> = emptyList()
    lateinit var communityDetailBinding: FragmentCommunityDetailBinding
    /**
     * Binding for the post body. The vote, button, translate and image pager setup read it, so it
     * has to be assigned before any of them runs.
     */
    lateinit var itemCommunityDetailBinding: ItemCommunityDetailBinding
    private lateinit var imageAdapter: CommunityPostImageAdapter
    private lateinit var commentAdapter: CommunityCommentAdapter

    private val args: CommunityDetailFragmentArgs by navArgs()

    /**
     * Scoped to the nav_graph back stack entry, so it outlives this fragment and is shared with
     * other destinations of that graph; this is why onCreate resets its comment-writing state.
     */
    internal val communityViewModel: CommunityViewModel by navGraphViewModels(R.id.nav_graph)
    /**
     * Activity scope, so the profile and push body templates read here are shared with the rest of
     * the activity.
     */
    private val notificationViewModel: NotificationViewModel by activityViewModels()

    private val requestPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val isAllGranted = result.values.all { it }

            // The photo chooser opens only if every requested permission was granted; a single
            // denial only logs, and nothing is shown to the user.
            if (isAllGranted) {
                choosePhotoProvider()
            } else {
                Timber.e("[Permission] 권한 요청 실패")
            }
        }

    @SuppressLint("QueryPermissionsNeeded")
    private val requestMultipartLauncher =
        registerForActivityResult(StartActivityForResult()) {
            // One result can take two forms: a content URI in data from a gallery pick, or a
            // bitmap in the data extra from the camera.
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    // A picked image's URI is stored for the preview observer, then the launched
                    // block gets the fragment and the same URI.
                    it.data?.data?.let {
                        communityViewModel.imageUri.value = it
                        lifecycleScope.launchWhenStarted(
                            CommunityDetailFragmentRequestMultipartLauncherClosure1x1x1(this@CommunityDetailFragment, it)
                        )
                    }

                    // A camera result carries only a bitmap, so toUri saves it to the media store
                    // to get a URI for the preview; the block receives the bitmap itself. If a
                    // result carries both forms, both branches run.
                    it.data?.extras?.get("data")?.let { bitmap ->
                        (bitmap as? Bitmap)?.let {
                            communityViewModel.imageUri.value = toUri(it)
                            lifecycleScope.launchWhenStarted(
                                CommunityDetailFragmentRequestMultipartLauncherClosure1x2x1x1(this@CommunityDetailFragment, it)
                            )
                        }
                    }
                }

                // A cancelled chooser only logs; any preview already shown stays as it was.
                Activity.RESULT_CANCELED -> {
                    Timber.e("[Chooser] RESULT_CANCELED")
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingDialog = LoadingDialog(requireContext())
        // Gson maps the saved JSON onto Account.
        user = Gson().fromJson(
            MainActivity.prefs.getString("userInfo", ""),
            Account::class.java
        )
        // The view model outlives this screen, so a reply target, beauty search result or picked
        // image left by an earlier detail screen would otherwise appear on this post.
        with (communityViewModel) {
            communityViewModel.isReply.value = false
            communityViewModel.isReplyLiveData.value = null
            communityViewModel.commentCombinedLiveData.value = false
            communityViewModel.searchResultColor.value = null
            communityViewModel.searchResultImage.value = null
            communityViewModel.searchResultId.value = null
            communityViewModel.imageUri.value = null
            communityViewModel.reply = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Using viewLifecycleOwner makes the binding's LiveData expressions update while the view
        // exists and stop when it is destroyed.
        communityDetailBinding =
            FragmentCommunityDetailBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                // Clips the comment image preview to its view outline.
                ivCommunityDetailCommentImageWriting.clipToOutline = true
                viewModel = communityViewModel
            }

        // Runs on the fragment's lifecycleScope, not the view's, so the block is not cancelled
        // when only the view is destroyed.
        lifecycleScope.launch(block = CommunityDetailFragmentOnCreateViewClosure2())

        // Records this screen for analytics under a fixed screen name.
        FirebaseAnalyticsUtil.setCurrentScreen(this, "community_detail_view")

        return communityDetailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts loading the post once the view hierarchy exists.
        collectPostsDetail()
    }

    private fun collectPostsDetail() {
        lifecycleScope.launch {
            // Errors from the flow go to the catch block; each emitted post detail goes to the
            // collector, which is given this fragment.
            communityViewModel.getPostsDetail(args.postId)
                .catch(CommunityDetailFragmentCollectPostsDetailClosure1x1())
                .collect(CommunityDetailFragmentCollectPostsDetailClosure1x2(this@CommunityDetailFragment))
        }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so LiveData removes them when the view is
     * destroyed and a recreated view subscribes fresh.
     */
    internal fun subscribeObserver() {
        with (communityViewModel) {
            // Set by swipe-to-refresh. Only true acts, and it builds a new comment adapter and
            // fetches the comments again.
            isRefreshedDetail.observe(viewLifecycleOwner) { isRefreshedDetail ->
                if (isRefreshedDetail) initCommentRecyclerView()
            }

            isReply.observe(viewLifecycleOwner) {
                // Only true moves focus to the compact comment field; false and null do nothing.
                if (it == true) communityDetailBinding.etCommunityDetailComment.requestFocus()
            }

            // True shows the panel holding the image and beauty attachments; false or null hides
            // it.
            commentCombinedLiveData.observe(viewLifecycleOwner) { drawerOpen ->
                if (drawerOpen == true) {
                    communityDetailBinding.layoutCommentImageAndBeautyWriting.visibility =
                        View.VISIBLE
                } else communityDetailBinding.layoutCommentImageAndBeautyWriting.visibility =
                    View.GONE
            }

            // A non-null URI loads the preview and shows the remove button; null hides both, which
            // is how removal and the onCreate reset clear the preview.
            imageUri.observe(viewLifecycleOwner) { uri ->
                if (uri != null) {
                    CommonBindingAdapter.setImage(
                        communityDetailBinding.ivCommunityDetailCommentImageWriting,
                        uri
                    )
                    communityDetailBinding.ivCommunityDetailCommentImageWriting.visibility =
                        View.VISIBLE
                    communityDetailBinding.ibCommentImageRemoveWriting.visibility = View.VISIBLE
                } else {
                    communityDetailBinding.ivCommunityDetailCommentImageWriting.visibility =
                        View.GONE
                    communityDetailBinding.ibCommentImageRemoveWriting.visibility = View.GONE
                }
            }

            // Only the color decides visibility; the search image and id are not observed here.
            searchResultColor.observe(viewLifecycleOwner) {
                if (it != null)
                    communityDetailBinding.layoutBeautySearchResultWriting.visibility = View.VISIBLE
                else communityDetailBinding.layoutBeautySearchResultWriting.visibility = View.GONE
            }
        }
    }

    internal fun initBeautySearch() {
        // Both buttons create a new dialog bound to this same view model instance, so either one
        // works on the same shared state.
        communityDetailBinding.ibCommunityDetailAddBeauty.let { btn ->
            btn.setOnSingleClickListener {
                CommunityCommentBeautyDialog(
                    requireContext(),
                    communityViewModel
                ).show()
            }
        }
        communityDetailBinding.ibCommunityDetailAddBeautyWriting.setOnSingleClickListener {
            CommunityCommentBeautyDialog(
                requireContext(),
                communityViewModel
            ).show()
        }
    }

    internal fun initCommunityDetailToolbar() {
        val toolbar = communityDetailBinding.toolbarCommunityDetail
        val navHostFragment = findNavController()

        // Built from the graph, so its start destination counts as top-level; the third argument
        // is called when navigate-up has nowhere to go.
        val appBarConfiguration = AppBarConfiguration(
            navHostFragment.graph,
            null,
            CommunityDetailFragmentClosure3
        )

        toolbar.setupWithNavController(navHostFragment, appBarConfiguration)
        toolbar.title = getString(R.string.community_detail)
        toolbar.apply {
            // Menu items are picked by position, so these indices follow the item order in the
            // toolbar's menu resource. The author gets items 0 and 1 and loses 4 and 5; other
            // users keep the resource defaults.
            if (post.isAuthoredByMe) {
                menu.getItem(0).isVisible = true
                menu.getItem(1).isVisible = true
                menu.getItem(4).isVisible = false
                menu.getItem(5).isVisible = false
            }
            // Set with the author's name even when the item has just been hidden.
            menu.getItem(5).title = getString(R.string.block_user, post.author.name)

            // Returns true for every item, including ones not matched below, so each click counts
            // as handled.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.delete_post -> {
                        deletePostWithDialog()
                    }

                    R.id.edit_post -> {
                        editPost()
                    }

                    R.id.report_content -> {
                        reportPost(post.id)
                    }

                    R.id.user_block -> {
                        blockUser(post.author.name)
                    }
                }
                true
            }
        }
    }

    internal fun checkKeyboard() {
        // Runs on every global layout pass, and each call to checkKeyboard adds one more listener.
        communityDetailBinding.rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            communityDetailBinding.rootView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = communityDetailBinding.rootView.rootView.height

            // The keyboard counts as open when the hidden strip is over 15% of the root height;
            // e.g. root 2000 px with a visible bottom at 1200 gives 800 > 300, so the writing
            // field takes over.
            val keypadHeight = screenHeight - rect.bottom
            if (keypadHeight > screenHeight * 0.15) {
                communityDetailBinding.etCommunityDetailCommentWriting.requestFocus()
                communityViewModel.isKeyboardActive.value = true

                communityDetailBinding.layoutCommunityDetailEditField.visibility = View.GONE
                communityDetailBinding.layoutCommunityDetailCommentField.visibility = View.VISIBLE
            } else {
                communityViewModel.isKeyboardActive.value = false

                communityDetailBinding.layoutCommunityDetailEditField.visibility = View.VISIBLE
                communityDetailBinding.layoutCommunityDetailCommentField.visibility = View.GONE
            }
        }
    }

    private fun editPost() {
        // Both write destinations receive the same bundle: the parcelable post plus its id and
        // category.
        val bundle = Bundle().apply {
            putParcelable("post", post)
            putString("postId", post.id)
            putString("category", post.category)
        }

        // Posts whose category equals this literal go to a separate write screen reached by a
        // global action.
        if (post.category == "사후진단") findNavController().navigate(R.id.action_global_homeAfterServiceWrite, bundle)
        else findNavController().navigate(R.id.action_communityDetail_to_communityWriteFragment, bundle)
    }

    private fun deletePostWithDialog() {
        val inflater = layoutInflater
        val builder = DialogCommunityDeleteBinding.inflate(inflater)
        val alertDialog = AlertDialog.Builder(requireContext()).create()
        // The transparent window background lets the custom layout draw its own shape instead of
        // the default dialog frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature only works before the dialog's content is installed, so it has to come
        // before show().
        alertDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setView(builder.root)

        builder.cancelBtn.setOnClickListener {
            alertDialog.dismiss()
        }
        // The delete button gets the dialog and this fragment, so the block can dismiss the dialog
        // and call deletePost.
        builder.deleteBtn.setOnSingleClickListener(CommunityDetailFragmentDeletePostWithDialogClosure1x2(alertDialog, this))

        alertDialog.show()
    }

    internal fun deletePost() {
        // The loading dialog starts before the request and has to be stopped by the catch or
        // collect block.
        loadingDialog.start()
        lifecycleScope.launch {
            // distinctUntilChanged drops consecutive equal emissions, so a repeated result reaches
            // the collector only once.
            communityViewModel.deletePosts(post.id)
                .distinctUntilChanged()
                .catch(CommunityDetailFragmentDeletePostClosure1x1(this@CommunityDetailFragment))
                .collect(CommunityDetailFragmentDeletePostClosure1x2(this@CommunityDetailFragment))
        }
    }

    private fun reportPost(postId: String) {
        // Safe-args direction that carries the post id to the report screen.
        val action =
            CommunityDetailFragmentDirections.actionCommunityDetailToCommunityReport(postId)
        findNavController().navigate(action)
    }

    private fun blockUser(nickname: String) {
        val builder = AlertDialog.Builder(requireContext())
        // The nickname fills the title and both placeholders of the message.
        builder.setTitle(getString(R.string.block_user_alert_title, nickname))
        builder.setMessage(
            getString(
                R.string.block_user_alert_message,
                nickname,
                nickname
            )
        )
        // Confirming launches the block with this fragment and the dialog; cancel only closes the
        // dialog.
        builder.setPositiveButton(
            R.string.block_user_alert_positive
        ) { dialog, _ ->
            lifecycleScope.launch(
                block = CommunityDetailFragmentBlockUserClosure1x1x1(this@CommunityDetailFragment, dialog)
            )
        }
        builder.setNegativeButton(
            R.string.cancel
        ) { dialog, _ ->
            dialog.cancel()
        }

        builder.create()
        builder.show()
    }

    internal fun showBlockingCompleteDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.block_user_alert_blocked_title)
        builder.setMessage(R.string.block_user_alert_blocked_message)
        builder.setPositiveButton(R.string.button_confirmation) { dialog, _ ->
            dialog.dismiss()
            // Popping the back stack after confirming leaves the detail screen of the author who
            // was just blocked.
            findNavController().popBackStack()
        }
        builder.create()
        builder.show()
    }

    internal fun initCommunityDetailSwipeRefreshLayout(): SwipeRefreshLayout {
        return with(communityDetailBinding) {
            // Pull-to-refresh is allowed only near the top: scrollY 40 keeps it enabled, while 250
            // disables it so a downward drag mid-page scrolls the content instead of refreshing.
            scrollCommunityDetail.viewTreeObserver.addOnScrollChangedListener {
                swipeCommunityDetail.isEnabled = scrollCommunityDetail.scrollY < 100
            }
            swipeCommunityDetail.apply {
                setColorSchemeColors(
                    resources.getColor(
                        R.color.app_main_color,
                        activity?.theme
                    )
                )
                setOnRefreshListener {
                    // The flag goes to the isRefreshedDetail observer, which rebuilds the comment
                    // list.
                    communityViewModel.setIsRefreshedDetail(true)
                    // The spinner is cleared at once, not when the new comments arrive.
                    this.isRefreshing = false
                }
            }
        }
    }

    internal fun initCommunityDetailViewPager2() {
        // A fresh adapter is filled from post.images each time this runs.
        imageAdapter = CommunityPostImageAdapter()
        imageAdapter.submitList(post.images)
        itemCommunityDetailBinding.vpCommunityImage.adapter = imageAdapter
    }

    internal fun initCommunityDetailRecyclerView() {
        initCommentRecyclerView()
    }

    private fun initCommentRecyclerView() {
        // A new adapter is built on each call, so a refresh drops the old list entirely before the
        // new fetch fills it.
        commentAdapter =
            CommunityCommentAdapter(post, communityViewModel, notificationViewModel).apply {
                // PREVENT_WHEN_EMPTY holds back scroll-state restoration until the adapter has
                // items, which matters because comments arrive asynchronously.
                stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }
        communityDetailBinding.rvCommunityDetailComment.adapter = commentAdapter

        collectComment()
    }

    private fun collectComment() {
        lifecycleScope.launch {
            // Top-level comments come first; replies are fetched and spliced in below their
            // parent.
            val mergedList = communityViewModel.getComment(post.id).list.toMutableList()
            val repliesToInsert = mutableListOf<Pair<Int, List<Comment>>>()

            // Each comment with a positive reply count costs one getReply call, and these run one
            // after another inside this coroutine.
            mergedList.forEachIndexed { index, comment ->
                if (comment.comments > 0) {
                    val reply = communityViewModel.getReply(comment.id)
                    repliesToInsert.add(Pair(index, reply.list))
                }
            }

            // Indices were recorded before any insertion, so the offset adds one to land after the
            // parent plus the replies already inserted. E.g. A(2), B, C(1): A's replies go in at
            // 0+1, then C moves from 2 to 4 and its reply goes in at 2+3 = 5.
            var insertedOffset = 1
            repliesToInsert.forEach { (index, replyList) ->
                mergedList.addAll(index + insertedOffset, replyList)
                insertedOffset += replyList.size
            }

            // The whole merged list is submitted in one go, so the adapter diffs it once.
            commentAdapter.submitList(mergedList)
        }
    }

    internal fun initCommunityDetailButton() {
        // Each listener reads a binding, so both bindings must be ready before this runs.
        setTranslateOnClickListener()
        setFavoriteOnClickListener()
        setBookmarkOnClickListener()
        setAddImageOnClickListener()
        setRemoveImageOnClickListener()
        setCommentSendOnClickListener()
    }

    private fun setTranslateOnClickListener() {
        itemCommunityDetailBinding.layoutCommunityFunction.btnCommunityFunctionTranslate.setOnClickListener {
            // True switches back to the original text and redraws the vote labels; false starts a
            // translation; null does nothing.
            if (itemCommunityDetailBinding.isTranslated == true) {
                itemCommunityDetailBinding.isTranslated = false
                setVoteName()
            } else if (itemCommunityDetailBinding.isTranslated == false) {
                lifecycleScope.launch(
                    block = CommunityDetailFragmentSetTranslateOnClickListenerClosure1x1x1(this@CommunityDetailFragment)
                )
            }
        }
    }

    internal suspend fun translatePost() {
        // Order matters: subject at 0, text at 1, then vote names from 2, which is why setName
        // reads translated[i + 2].
        val forTranslating = mutableListOf(
            post.subject,
            post.text
        )

        post.votes?.let { votes ->
            forTranslating.addAll(votes.map {
                "${it.name}"
            })
        }

        // Failures go to the catch block; the result goes to the collector, which gets this
        // fragment.
        communityViewModel.postTranslate(TranslateBody(forTranslating))
            .catch(CommunityDetailFragmentTranslatePostClosure2())
            .collect(CommunityDetailFragmentTranslatePostClosure3(this))
    }

    private fun setFavoriteOnClickListener() {
        itemCommunityDetailBinding.layoutCommunityFunction.cbCommunityFunctionFavorite.setOnClickListener {
            // The count and checked state change at once, without waiting for the server call to
            // finish.
            if (itemCommunityDetailBinding.isFavorite == true) {
                communityViewModel.postPostsRemoveReaction(post.id)
                itemCommunityDetailBinding.favorites =
                    itemCommunityDetailBinding.favorites?.minus(1)
            } else {
                communityViewModel.postPostsLeaveReaction(post.id)

                // No like notification is sent for one's own post.
                if (!post.isAuthoredByMe) sendFavoritePush(post)

                itemCommunityDetailBinding.favorites =
                    itemCommunityDetailBinding.favorites?.plus(1)
            }
            // If isFavorite is null, the else branch still sends a reaction, but the flag stays
            // null because of the safe call.
            itemCommunityDetailBinding.isFavorite =
                itemCommunityDetailBinding.isFavorite?.not()
        }
    }

    private fun setBookmarkOnClickListener() {
        itemCommunityDetailBinding.layoutCommunityFunction.cbCommunityFunctionBookmark.setOnClickListener {
            // The checkbox state decides which call runs, then the state is flipped; null is sent
            // as an add and stays null.
            if (itemCommunityDetailBinding.isBookmarked == true) {
                communityViewModel.postPostsDeleteBookmark(post.id)
            } else {
                communityViewModel.postPostsAddBookmark(post.id)
            }
            itemCommunityDetailBinding.isBookmarked =
                itemCommunityDetailBinding.isBookmarked?.not()
        }
    }

    private fun setAddImageOnClickListener() {
        communityDetailBinding.ibCommunityDetailAddPhoto.setOnSingleClickListener {
            // Below Android 10 storage write and read are requested; from 10 up to 12L only read;
            // from 13 only the camera. All sets include the camera.
            val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            } else {
                arrayOf(
                    Manifest.permission.CAMERA
                )
            }

            // If all are already granted, the request dialog is skipped and the chooser opens at
            // once.
            if (isGrantedPermissions(permissions)) {
                choosePhotoProvider()
            } else {
                requestPermissionsLauncher.launch(permissions)
            }
        }
        communityDetailBinding.ibCommunityDetailAddPhotoWriting.setOnSingleClickListener {
            // Same rules as the first add-photo button, for the button in the writing panel.
            val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            } else {
                arrayOf(
                    Manifest.permission.CAMERA
                )
            }

            if (isGrantedPermissions(permissions)) {
                choosePhotoProvider()
            } else {
                requestPermissionsLauncher.launch(permissions)
            }
        }
    }

    private fun isGrantedPermissions(permissions: Array<String>): Boolean {
        // all returns true for an empty array, so an empty request would count as granted.
        return permissions.all { permission ->
            ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun choosePhotoProvider() {
        // getUriForFile needs the packageName + ".provider" authority, and this file's location,
        // to be declared in the app's FileProvider setup; otherwise it throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".provider",
            File(Environment.getExternalStorageDirectory(), "com.teltavan.provider")
        )
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            resolveActivity(requireContext().packageManager)
        }
        val galleryIntent: Intent
        val title = "Select Your APP"

        val chooserIntent = Intent.createChooser(takePictureIntent, title)

        // On Android 13 and up the gallery choice uses the system photo picker action; older
        // versions use GET_CONTENT. Both restrict MIME types to JPEG and PNG.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            galleryIntent = Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
            }

            chooserIntent.apply {
                // EXTRA_INITIAL_INTENTS adds the camera and gallery entries beside the chooser's
                // target.
                putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePictureIntent, galleryIntent))
                putExtra(MediaStore.EXTRA_OUTPUT, uri)
            }

        } else {
            galleryIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
            }

            chooserIntent.apply {
                putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePictureIntent, galleryIntent))
                putExtra(MediaStore.EXTRA_OUTPUT, uri)
            }
        }

        // The result comes back to requestMultipartLauncher, which tells a URI result from a
        // bitmap result.
        requestMultipartLauncher.launch(chooserIntent)
    }

    internal suspend fun convertMultipart(
        path: String?,
        bitmap: Bitmap
    ) {
        // The loading dialog starts here and has to be stopped by the catch or collect block.
        loadingDialog.start()

        val regex = "[a-zA-Z0-9]+"
        val pattern = Pattern.compile(regex)
        // Only a purely alphanumeric path is kept as the file name; a path such as /a/b.jpg has
        // slashes and a dot, so the literal name null is used.
        val filename = path?.takeIf { pattern.matcher(it).matches() } ?: "null"
        val file = File(filename)
        val bos = ByteArrayOutputStream().also {
            // JPEG quality 20 trades image detail for a smaller upload.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 20, it)
        }
        val bytes = bos.toByteArray()

        // The body spans the whole compressed array: offset 0 and length bos.size().
        val rb = bytes.toRequestBody(
            "image/jpg".toMediaTypeOrNull(),
            0,
            bos.size()
        )
        // Sent as the form field named file, with the file name chosen above.
        val filePart = MultipartBody.Part.createFormData("file", file.name, rb)
        val partArray = arrayListOf(filePart)
        communityViewModel.postImageUpload(partArray)
            .distinctUntilChanged()
            .catch(CommunityDetailFragmentConvertMultipartClosure2(this))
            .collect(CommunityDetailFragmentConvertMultipartClosure3(this))
    }

    private fun setRemoveImageOnClickListener() {
        // Clears the local list and the URI; the imageUri observer then hides the preview.
        communityDetailBinding.ibCommentImageRemoveWriting.setOnClickListener {
            images = emptyList()
            communityViewModel.imageUri.value = null
        }
        communityDetailBinding.ibBeautyRemoveWriting.setOnClickListener {
            // All three beauty fields are cleared together, and the searchResultColor observer
            // hides the result panel.
            communityViewModel.searchResultColor.value = null
            communityViewModel.searchResultImage.value = null
            communityViewModel.searchResultId.value = null
        }
    }

    private fun setCommentSendOnClickListener() {
        with(communityDetailBinding) {
            // Each of the two send buttons starts the loading dialog, then launches its own block
            // with the binding and this fragment.
            btnCommunityDetailSend.setOnSingleClickListener {
                loadingDialog.start()
                lifecycleScope.launch(
                    block = CommunityDetailFragmentSetCommentSendOnClickListenerClosure1x1x1(this@with, this@CommunityDetailFragment)
                )
            }
            ibCommunityDetailSendCommentWriting.setOnSingleClickListener {
                loadingDialog.start()
                lifecycleScope.launch(
                    block = CommunityDetailFragmentSetCommentSendOnClickListenerClosure1x2x1(this@with, this@CommunityDetailFragment)
                )
            }
        }
    }

    internal fun initCommunityDetailEditText() {
        with(communityDetailBinding) {
            // Each field gets its own watcher, and both watchers are given the whole binding.
            etCommunityDetailComment.addTextChangedListener(CommunityDetailFragmentClosure(communityDetailBinding))
            etCommunityDetailCommentWriting.addTextChangedListener(
                CommunityDetailFragmentClosure2(
                    communityDetailBinding
                )
            )
            etCommunityDetailComment.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // On focus the soft keyboard is requested with SHOW_IMPLICIT; losing focus
                    // does not hide it.
                    val imm = requireActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager

                    imm.showSoftInput(
                        etCommunityDetailComment,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }
            }
        }
    }

    internal fun initCommunityDetailVote() {
        with(itemCommunityDetailBinding) {
            layoutCommunityVote0.tvItemVote.setOnClickListener {
                // A tap only stages a choice while isVoted is false; null or true ignores it.
                // Slots map to vote indices 0 to 3.
                if (isVoted == false) vote = post.votes?.get(0)
            }
            layoutCommunityVote1.tvItemVote.setOnClickListener {
                if (isVoted == false) vote = post.votes?.get(1)
            }
            layoutCommunityVote2.tvItemVote.setOnClickListener {
                if (isVoted == false) vote = post.votes?.get(2)
            }
            layoutCommunityVote3.tvItemVote.setOnClickListener {
                if (isVoted == false) vote = post.votes?.get(3)
            }
            // The submit button gets the item binding and this fragment.
            btnCommunityVote.setOnSingleClickListener(CommunityDetailFragmentInitCommunityDetailVoteClosure1x5(this, this@CommunityDetailFragment))
        }

        // Draws the labels right away from the current vote and translation flags.
        setVoteName()
    }

    internal fun maxIndexOf(votes: List<VoteHead>): Int {
        // Returns the first index holding the maximum count, so ties go to the earliest option; an
        // empty list never enters the loop and gives -1.
        votes.forEachIndexed { i, vote ->
            if (vote.count == votes.maxOf { it.count }) {
                return i
            }
        }
        return -1
    }

    internal fun setVoteName() {
        with(itemCommunityDetailBinding) {
            // Four fixed slots; setName leaves a slot untouched when the post has fewer options.
            setName(layoutCommunityVote0.tvItemVote, isVoted, isTranslated, 0)
            setName(layoutCommunityVote1.tvItemVote, isVoted, isTranslated, 1)
            setName(layoutCommunityVote2.tvItemVote, isVoted, isTranslated, 2)
            setName(layoutCommunityVote3.tvItemVote, isVoted, isTranslated, 3)
        }
    }

    // push
    private fun sendFavoritePush(post: Post) {
        // Each push copies a template from the notification view model, filling in the arguments,
        // image and a /post/<id> path.
        val config = notificationViewModel.communityPostLikePushSendBody
        val args = listOf<String>(notificationViewModel.profile?.nick.toString(), post.subject)
        val image = notificationViewModel.profile?.extra?.image
        val path = "/post/${post.id}"
        val data = config.copy(args = args, image = image, path = path)

        // The like notification goes to the post's author.
        notificationViewModel.postSendPush(post.author.identityId, data)
    }

    internal fun sendCommentPush(comment: Comment) {
        // The comment notification carries the commenter's name, the post subject and the comment
        // text.
        val config = notificationViewModel.communityPostCommentPushSendBody
        val args = listOf<String>(comment.author.name, post.subject)
        val text = comment.text
        val image = comment.extra?.profileImage
        val path = "/post/${post.id}"
        val data = config.copy(args = args, text = text, image = image, path = path)

        // Recipient is the post author, not the commenter.
        notificationViewModel.postSendPush(post.author.identityId, data)
    }

    internal fun sendReplyPush(reply: Comment) {
        // Same template shape as the comment push, built from the reply.
        val config = notificationViewModel.communityPostReplyPushSendBody
        val args = listOf<String>(reply.author.name, post.subject)
        val text = reply.text
        val image = reply.extra?.profileImage
        val path = "/post/${post.id}"
        val data = config.copy(args = args, text = text, image = image, path = path)

        // Recipient is the author of the comment held in communityViewModel.reply, not the post
        // author.
        notificationViewModel.postSendPush(communityViewModel.reply?.author?.identityId.toString(), data)
    }

    internal fun sendVotePush(post: Post) {
        val config = notificationViewModel.communityPostVotePushSendBody
        val args = listOf<String>(post.subject)
        // The notification text is the first vote name from the post's activity data.
        val title = post.activity?.votes?.first()?.name
        val image = post.extra?.profileImage
        val path = "/post/${post.id}"
        val data = config.copy(args = args, text = title, image = image, path = path)

        // Recipient is the post author.
        notificationViewModel.postSendPush(post.author.identityId, data)
    }

    // utils
    @SuppressLint("Recycle")
    internal fun toUri(bitmap: Bitmap): Uri? {
        // Saves the bitmap into the media store and returns the URI of the new entry; any
        // exception is logged and null is returned.
        var bitmapUri: Uri? = null
        try {
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            bitmapUri =
                Uri.parse(
                    MediaStore.Images.Media.insertImage(
                        requireContext().contentResolver,
                        bitmap,
                        "",
                        null
                    )
                )
        } catch (e: Exception) {
            Timber.e(e)
        }

        return bitmapUri
    }

    internal fun toBitmap(uri: Uri): Bitmap? {
        // Decodes the stream with BitmapFactory; use closes the stream even if decoding fails.
        // Null means no stream or an undecodable image.
        return requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    }

    internal fun getAbsolutePath(uri: Uri): String? {
        // Reads the media store DATA column for the URI, and returns null when nothing is found or
        // reading fails.
        var path: String? = null
        val contentResolver: ContentResolver = requireContext().contentResolver

        val cursor: Cursor? = contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
        if (cursor != null) try {
            val columnIndex: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            // Only the first row is read; if the cursor is empty, getString fails, and a provider
            // without the DATA column throws from getColumnIndexOrThrow; both give no path.
            cursor.moveToFirst()
            path = cursor.getString(columnIndex)
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            // The cursor is closed in finally, so it is released on success and on failure.
            cursor.close()
        }
        return path
    }

    @SuppressLint("UseCompatLoadingForDrawables", "ResourceAsColor")
    private fun setName(
        tvItemVote: CheckedTextView,
        isVoted: Boolean?,
        isTranslated: Boolean?,
        i: Int
    ) {
        // Slots past the last option return early; with two options, slots 2 and 3 keep their
        // previous text.
        post.votes?.let { votes ->
            if (votes.lastIndex < i) return
            // Total votes across all options; each slot's percentage uses this as its base.
            val totalCount = votes.sumOf { it.count }

            // Percentages are truncated: counts 1 and 2 of 3 give 33 and 66. With no votes, 0/0 is
            // NaN, and NaN.toInt() in Kotlin is 0.
            val count = (votes[i].count.toFloat() / totalCount.toFloat() * 100).toInt()
            val text = getString(R.string.format_vote_result, count, votes[i].count)

            val foregroundColorSpan =
                ForegroundColorSpan(tvItemVote.resources.getColor(R.color.gray_92, null))
            val txt =
                if (isTranslated == true) translation.translated[i + 2]
                else votes[i].name
            // Once voted, the result line is added under the name and greyed; before voting only
            // the name is shown.
            val spannable = if (isVoted == true) {
                SpannableStringBuilder("$txt\n$text").apply {
                    setSpan(
                        foregroundColorSpan,
                        txt?.length ?: 0, // "\n"까지 포함하여 색상 변경
                        this.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
            } else txt
            tvItemVote.text = spannable
        }
    }
}
