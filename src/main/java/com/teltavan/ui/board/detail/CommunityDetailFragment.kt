/*
 * Shows one community post with its comments and replies, and lets the user react, bookmark,
 * translate, vote, comment with an attached photo or beauty search result, edit, delete, report,
 * or block the author. onViewCreated starts collecting the post detail flow for the postId
 * navigation argument. The internal init methods, subscribeObserver and the vote and push helpers
 * read the lateinit post, user, translation and both bindings, so they may only run after those
 * fields are assigned. State is shared through communityViewModel, which is also passed to the
 * comment adapter and the beauty dialog, so values written there are seen across those pieces.
 */
package com.teltavan.ui.board.detail

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.CheckedTextView
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.RecyclerView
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
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.MainActivity
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.board.CommunityViewModel
import com.teltavan.ui.board.adapter.CommunityPostImageAdapter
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
     * Generated navigation arguments; only postId is read here, when the post detail collection
     * starts.
     */
    private val args by navArgs<CommunityDetailFragmentArgs>()
    /**
     * Scoped to the nav_graph back stack entry, not to this fragment, so its LiveData keeps values
     * from earlier screens in the same graph until onCreate resets them.
     */
    internal val communityViewModel: CommunityViewModel by navGraphViewModels(R.id.nav_graph)
    private val notificationViewModel: NotificationViewModel by activityViewModels()
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    internal lateinit var communityDetailBinding: FragmentCommunityDetailBinding
    /**
     * Binding for the post body (images, vote rows, function buttons); it is lateinit and must be
     * assigned before any init method that touches its views runs.
     */
    internal lateinit var itemCommunityDetailBinding: ItemCommunityDetailBinding
    internal lateinit var loadingDialog: LoadingDialog

    private lateinit var imageAdapter: CommunityPostImageAdapter
    private lateinit var commentAdapter: CommunityCommentAdapter

    /**
     * Filled in onCreate from the JSON stored under the "userInfo" preference key.
     */
    internal lateinit var user: Account
    internal lateinit var post: Post
    /**
     * Read by setName only when the binding's isTranslated is true; its translated list follows
     * the order translatePost sends: subject, text, then each vote name.
     */
    internal lateinit var translation: Translation
    /**
     * Cleared when the attached comment image is removed, together with imageUri.
     */
    internal var images = listOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadingDialog = LoadingDialog(requireContext())
        // Gson maps the stored JSON onto Account; this runs on every creation, so the account is
        // read fresh each time the screen is built.
        user = Gson().fromJson(MainActivity.prefs.getString("userInfo", ""), Account::class.java)

        // LiveData 값 초기화
        communityViewModel.isReply.value = false
        // Clears reply and attachment state left in the graph-scoped view model, so a new detail
        // screen does not open in reply mode or with an earlier photo or beauty result still
        // attached.
        communityViewModel.isReplyLiveData.value = null
        communityViewModel.getCommentCombinedLiveData().value = false
        communityViewModel.searchResultColor.value = null
        communityViewModel.searchResultImage.value = null
        communityViewModel.searchResultId.value = null
        communityViewModel.imageUri.value = null
        communityViewModel.reply = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        communityDetailBinding = FragmentCommunityDetailBinding.inflate(inflater, container, false)

        // Lets data-binding expressions that use viewModel observe LiveData for as long as this
        // view exists.
        communityDetailBinding.lifecycleOwner = viewLifecycleOwner

        // Clips the attached comment image to its background outline, so the preview takes the
        // shape of that background.
        communityDetailBinding.ivCommunityDetailCommentImageWriting.clipToOutline = true
        communityDetailBinding.viewModel = communityViewModel

        // 하단바 숨기기
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        FirebaseAnalyticsUtil.setCurrentScreen(this, "community_detail_view")

        return communityDetailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 게시물 데이터 수집
        collectPostsDetail()
    }

    /**
     * Collected in lifecycleScope, so collection stops when the fragment is destroyed; errors go
     * to the catch handler and emitted values to a collector that holds this fragment.
     */
    private fun collectPostsDetail() {
        lifecycleScope.launch {
            val postId = args.postId
            communityViewModel.getPostsDetail(postId)
                .catch(CommunityDetailFragmentCollectPostsDetailClosure1x1())
                .collect(CommunityDetailFragmentCollectPostsDetailClosure1x2(this@CommunityDetailFragment))
        }
    }

    /**
     * All observers use viewLifecycleOwner, so they are removed when the view is destroyed and are
     * not added twice after a view is recreated.
     */
    internal fun subscribeObserver() {
        // 게시글 새로고침
        communityViewModel.isRefreshedDetail.observe(viewLifecycleOwner) {
            // A true refresh flag rebuilds the comment adapter and fetches comments and replies
            // again from the start.
            if (it) {
                initCommentRecyclerView()
            }
        }
        // 대댓글 작성
        communityViewModel.isReply.observe(viewLifecycleOwner) {
            // Reply mode moves focus to the comment field; the focus listener set in
            // initCommunityDetailEditText then shows the soft keyboard.
            if (it == true) communityDetailBinding.etCommunityDetailComment.requestFocus()
        }
        communityViewModel.getCommentCombinedLiveData().observe(viewLifecycleOwner) {
            // Shows the block that holds the attached image and beauty result while the combined
            // flag is true; false or null hides it.
            if (it == true) communityDetailBinding.layoutCommentImageAndBeautyWriting.visibility = View.VISIBLE
            else communityDetailBinding.layoutCommentImageAndBeautyWriting.visibility = View.GONE
        }
        communityViewModel.imageUri.observe(viewLifecycleOwner) {
            // A non-null Uri loads the preview and shows its remove button; null, set by the
            // remove button, hides both.
            if (it != null) {
                // 이미지 첨부 시, 새로 추가된 UI에 데이터 연결
                CommonBindingAdapter.setImage(
                    communityDetailBinding.ivCommunityDetailCommentImageWriting,
                    it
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
        communityViewModel.searchResultColor.observe(viewLifecycleOwner) {
            // Only searchResultColor decides visibility; the remove button clears it along with
            // the image and id values.
            if (it != null) {
                // 뷰티 검색 시, 새로 추가된 UI에 데이터 연결
                communityDetailBinding.layoutBeautySearchResultWriting.visibility = View.VISIBLE
            } else {
                communityDetailBinding.layoutBeautySearchResultWriting.visibility = View.GONE
            }
        }
    }

    /**
     * Both the collapsed and the writing-mode buttons open the same dialog bound to the shared
     * view model, where the chosen result is stored.
     */
    internal fun initBeautySearch() {
        communityDetailBinding.ibCommunityDetailAddBeauty.setOnSingleClickListener {
            CommunityCommentBeautyDialog(requireContext(), communityViewModel).show()
        }
        communityDetailBinding.ibCommunityDetailAddBeautyWriting.setOnSingleClickListener {
            CommunityCommentBeautyDialog(requireContext(), communityViewModel).show()
        }
    }

    internal fun initCommunityDetailToolbar() {
        // Builds the app bar configuration from the whole graph, so the toolbar's up button
        // follows the nav controller's back stack.
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)

        communityDetailBinding.apply {
            toolbarCommunityDetail.setupWithNavController(
                navController,
                appBarConfiguration
            )
            toolbarCommunityDetail.title = getString(R.string.community_detail)

            // 내 게시글일 경우 '게시물 수정/삭제' 메뉴만 노출
            if (this@CommunityDetailFragment.post.isAuthoredByMe) {
                toolbarCommunityDetail.menu.getItem(0).run {
                    isVisible = true
                }
                toolbarCommunityDetail.menu.getItem(1).run {
                    isVisible = true
                }
                toolbarCommunityDetail.menu.getItem(4).run {
                    isVisible = false
                }
                toolbarCommunityDetail.menu.getItem(5).run {
                    isVisible = false
                }
            }

            // 더보기 메뉴 아이템 클릭 리스너 설정
            toolbarCommunityDetail.menu.getItem(5).run {
                // Item 5 always gets the author's name in its title, whether or not it is visible.
                title = getString(R.string.block_user, this@CommunityDetailFragment.post.author.name)
            }
            toolbarCommunityDetail.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.edit_post -> editPost()
                    R.id.delete_post -> deletePostWithDialog()
                    R.id.report_content -> reportPost(this@CommunityDetailFragment.post.id)
                    R.id.user_block -> blockUser(this@CommunityDetailFragment.post.author.name)
                }

                // Returning true marks every click as handled, including ids not listed above.
                true
            }
        }
    }

    internal fun initCommunityDetailSwipeRefreshLayout() : SwipeRefreshLayout {
        return communityDetailBinding.apply {
            // Pull-to-refresh works only near the top: with scrollY 40 it is enabled, with 250 it
            // is off, so swiping down inside the content scrolls it instead.
            scrollCommunityDetail.viewTreeObserver.addOnScrollChangedListener {
                swipeCommunityDetail.isEnabled = scrollCommunityDetail.scrollY < 100
            }
            swipeCommunityDetail.apply {
                val colorLobby = resources.getColor(R.color.app_main_color, activity?.theme)
                setColorSchemeColors(colorLobby)

                setOnRefreshListener {
                    // The refresh itself is driven by the isRefreshedDetail observer; the spinner
                    // is hidden at once rather than when the reload finishes.
                    communityViewModel.setIsRefreshedDetail(true)
                    isRefreshing = false
                }
            }
        }.swipeCommunityDetail
    }

    /**
     * Each image path of the post becomes one page of the ViewPager2.
     */
    internal fun initCommunityDetailViewPager2() {
        imageAdapter = CommunityPostImageAdapter()
        imageAdapter.submitList(post.images)

        itemCommunityDetailBinding.vpCommunityImage.adapter = imageAdapter
    }

    internal fun initCommunityDetailRecyclerView() {
        initCommentRecyclerView()
    }

    /**
     * A new adapter is built on every call, so a refresh swaps out the whole list instead of
     * diffing against the old adapter.
     */
    private fun initCommentRecyclerView() {
        commentAdapter = CommunityCommentAdapter(
            post = post,
            viewModel = communityViewModel,
            notificationViewModel = notificationViewModel
        ).apply {
            // Scroll position is held back until the adapter has items, so restoring after
            // recreation waits for the comments to arrive.
            stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        communityDetailBinding.rvCommunityDetailComment.adapter = commentAdapter
        collectComment()
    }

    /**
     * getComment and getReply are called directly inside the coroutine, so replies are fetched one
     * after another, in comment order, before anything is submitted.
     */
    private fun collectComment() {
        lifecycleScope.launch {
            val comment = communityViewModel
                .getComment(post.id)
                .list
                .toMutableList()

            // 답글 매핑
            // 답글이 있는 댓글의 원본 인덱스를 저장한다.
            val indexedList = mutableListOf<Pair<Int, List<Comment>>>()
            comment.forEachIndexed { index, c ->
                // 답글이 존재하는 경우, 답글 데이터를 처리
                if (c.comments > 0) {
                    val replyList = communityViewModel
                        .getReply(c.id)
                        .list

                    indexedList.add(Pair(index, replyList))
                }
            }

            // 원본 인덱스를 기준으로 답글을 추가한다.
            indexedList.apply {
                // Inserts shift later positions, so the offset grows by each inserted block.
                // Example: [A(2 replies), B, C(1 reply)] gives pairs (0, [a1, a2]) and (2, [c1]);
                // a1 and a2 go in at 0+1=1, giving A a1 a2 B C, the offset becomes 3, and c1 goes
                // in at 2+3=5, giving A a1 a2 B C c1.
                var additionalIndex = 1
                forEach {
                    comment.addAll(
                        index = it.first + additionalIndex,
                        elements = it.second
                    )
                    additionalIndex += it.second.size
                }
            }
            // Replies come right after their parent in one flat list.
            commentAdapter.submitList(comment)
        }
    }

    /**
     * Wires every button on the screen; translate, favorite and bookmark use the post binding,
     * while the photo, remove and send buttons use the fragment binding.
     */
    internal fun initCommunityDetailButton() {
        setTranslateOnClickListener()

        setFavoriteOnClickListener()
        setBookmarkOnClickListener()

        setAddImageOnClickListener()
        setRemoveImageOnClickListener()

        setCommentSendOnClickListener()
    }

    private fun setTranslateOnClickListener() {
        itemCommunityDetailBinding.apply {
            layoutCommunityFunction.btnCommunityFunctionTranslate.setOnClickListener {
                // Turning translation off needs no request: the flag is cleared and setVoteName
                // rewrites the vote rows from post.votes.
                if (isTranslated == true) {
                    isTranslated = false
                    setVoteName()
                } else {
                    lifecycleScope.launch(
                        block = CommunityDetailFragmentSetTranslateOnClickListenerClosure1x1x1(this@CommunityDetailFragment)
                    )
                }
            }
        }
    }

    internal suspend fun translatePost() {
        // The order matters: subject at 0, text at 1, votes from 2, which is why setName reads
        // translated[index + 2].
        val textList = mutableListOf(
            post.subject,
            post.text
        )
        // A vote with a null name adds the text "null" through toString, which keeps every vote at
        // its expected position.
        post.votes?.forEach {
            textList.add(it.name.toString())
        }
        val body = TranslateBody(textList)
        communityViewModel.postTranslate(body)
            .catch(CommunityDetailFragmentTranslatePostClosure2())
            .collect(CommunityDetailFragmentTranslatePostClosure3(this))
    }

    private fun setFavoriteOnClickListener() {
        itemCommunityDetailBinding.apply {
            layoutCommunityFunction.cbCommunityFunctionFavorite.setOnClickListener {
                // The count changes locally right after the request is issued and does not wait
                // for the server; a null count stays null.
                if (isFavorite == true) {
                    communityViewModel.postPostsRemoveReaction(this@CommunityDetailFragment.post.id)
                    favorites = favorites?.minus(1)
                } else {
                    communityViewModel.postPostsLeaveReaction(this@CommunityDetailFragment.post.id)
                    // 로그인 계정의 게시물에는 알림 전송하지 않는다: 자신에게 푸시 알림을 요청하지 않는다
                    if (!this@CommunityDetailFragment.post.isAuthoredByMe) {
                        sendFavoritePush(this@CommunityDetailFragment.post)
                    }
                    favorites = favorites?.plus(1)
                }
                // Flipping the flag after the branch keeps the next click on the opposite path;
                // null stays null and then takes the add branch again.
                isFavorite = isFavorite?.not()
            }
        }
    }

    private fun setBookmarkOnClickListener() {
        itemCommunityDetailBinding.apply {
            layoutCommunityFunction.cbCommunityFunctionBookmark.setOnClickListener {
                // Same optimistic pattern as favorites: the request is issued and the bound flag
                // is flipped at once.
                if (isBookmarked == true) communityViewModel.postPostsDeleteBookmark(this@CommunityDetailFragment.post.id)
                else communityViewModel.postPostsAddBookmark(this@CommunityDetailFragment.post.id)
                isBookmarked = isBookmarked?.not()
            }
        }
    }

    private fun setAddImageOnClickListener() {
        communityDetailBinding.ibCommunityDetailAddPhoto.setOnSingleClickListener {
            // Below API 29 both storage permissions and camera are asked for; from 29 up to 32
            // read storage and camera; from 33 only camera, because the photo picker used there
            // needs no storage permission.
            val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                arrayOf(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA,
                )
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA,
                )
            } else {
                arrayOf(
                    android.Manifest.permission.CAMERA,
                )
            }
            val isGranted = isGrantedPermissions(permissions)

            // With every permission already held the chooser opens directly; otherwise the
            // launcher asks first and opens it only if all are granted.
            if (isGranted) choosePhotoProvider()
            else requestPermissionsLauncher.launch(permissions)
        }
        // The writing-mode photo button repeats the same permission check and flow.
        communityDetailBinding.ibCommunityDetailAddPhotoWriting.setOnSingleClickListener {
            val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                arrayOf(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA,
                )
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA,
                )
            } else {
                arrayOf(
                    android.Manifest.permission.CAMERA,
                )
            }
            val isGranted = isGrantedPermissions(permissions)

            if (isGranted) choosePhotoProvider()
            else requestPermissionsLauncher.launch(permissions)
        }
    }

    private fun setRemoveImageOnClickListener() {
        communityDetailBinding.ibCommentImageRemoveWriting.setOnClickListener {
            // Only the local list and the preview Uri are cleared here; nothing is sent to the
            // server.
            images = emptyList()
            communityViewModel.imageUri.value = null
        }
        communityDetailBinding.ibBeautyRemoveWriting.setOnClickListener {
            // All three beauty values are cleared together, so the observer hides the result block
            // and no stale id is left for sending.
            communityViewModel.searchResultColor.value = null
            communityViewModel.searchResultImage.value = null
            communityViewModel.searchResultId.value = null
        }
    }

    /**
     * 갤러리 및 카메라 권한 요청
     */
    private val requestPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            if (map.isEmpty() || map.values.all { entry -> entry }) choosePhotoProvider()
            else Timber.e("[Permission] 권한 요청 실패")
        }

    /**
     * 선택창 생성 후 카메라 또는 갤러리(Photo Picker) 실행
     */
    private fun choosePhotoProvider() {
        // 카메라 기본값 저장
        val contentUri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".provider",
            File(Environment.getExternalStorageDirectory(), "com.teltavan.provider")
        )
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The resolved component is not kept; the chooser is launched either way.
        captureIntent.resolveActivity(requireContext().packageManager)
        val chooserIntent = Intent.createChooser(captureIntent, "Select Your APP")

        // 갤러리 및 카메라 실행하기 위한 런처로 전달할 인텐트 생성 및 초기화
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the system photo picker is used; both branches limit choices to JPEG and
            // PNG.
            val pickIntent = Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                type = "image/*"
                putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    arrayOf("image/jpeg", "image/png")
                )
            }
            // 사용자가 실행할 앱을 선택하는 대화 상자를 띄우는 데 사용되는 createChooser 메소드
            // 대화 상자의 이름은 Select Your APP
            chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                arrayOf(
                    captureIntent,
                    pickIntent
                )
            ).apply {
                putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    contentUri
                )
            }
        } else {
            // Below API 33 a generic content picker is used with the same MIME limits.
            val pickIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
                putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    arrayOf("image/jpeg", "image/png")
                )
            }
            chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                arrayOf(
                    captureIntent,
                    pickIntent
                )
            ).apply {
                putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    contentUri
                )
            }
        }
        // Results from either source arrive in requestMultipartLauncher.
        requestMultipartLauncher.launch(chooserIntent)
    }

    /**
     * 갤러리 및 카메라 실행 결과 처리
     */
    private val requestMultipartLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == android.app.Activity.RESULT_OK) {
                // 갤러리 실행 시 이미지가 넘어오게 되면 파일 형태로 글쓰기 이미지 업로드
                activityResult.data?.data?.let { uri ->
                    // 유저가 선택한 이미지 로딩
                    communityViewModel.imageUri.value = uri
                    lifecycleScope.launchWhenStarted(
                        CommunityDetailFragmentRequestMultipartLauncherClosure1x1x1(this@CommunityDetailFragment, uri)
                    )
                }
                activityResult.data?.extras?.let { extras ->
                    // 카메라 이미지 가져오기
                    val thumbnailBitmap = extras.get("data") as? Bitmap
                    thumbnailBitmap?.let { bitmap ->
                        // 카메라 촬영 이미지 로딩
                        communityViewModel.imageUri.value = bitmap.toUri()
                        lifecycleScope.launchWhenStarted(
                            CommunityDetailFragmentRequestMultipartLauncherClosure1x2x1x1(this@CommunityDetailFragment, bitmap)
                        )
                    }
                }
            } else if (activityResult.resultCode == android.app.Activity.RESULT_CANCELED) {
                Timber.e("[Chooser] RESULT_CANCELED")
            }
        }

    /**
     * 이미지 업로드
     * @param path 이미지 contentUri의 문자열
     * @param bitmap 이미지 contentUri가 변경된 bitmap
     */
    internal suspend fun convertMultipart(path: String?, bitmap: Bitmap) {
        // The loading dialog starts before encoding, and the catch and collect handlers also
        // receive this fragment.
        loadingDialog.start()

        // 한글 파일명 대응
        val englishOnly = Pattern.compile("[a-zA-Z0-9]+")
        // path only sets the multipart file name: the whole string must be ASCII letters and
        // digits, so "abc123" is kept while "사진" or null becomes "null". The image bytes always
        // come from bitmap.
        val absolutePath = if (path != null) {
            if (!englishOnly.matcher(path).matches()) {
                "null"
            } else {
                path
            }
        } else {
            "null"
        }
        val imageFile = File(absolutePath)
        val stream = ByteArrayOutputStream()
        // JPEG at quality 20 keeps uploads small; the body spans the whole stream, from offset 0
        // for stream.size() bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 20, stream)
        val bytes = stream.toByteArray()
        val body = bytes.toRequestBody("image/jpg".toMediaTypeOrNull(), 0, stream.size())
        // The server receives a one-element list whose part has the form field name "file".
        val image = MultipartBody.Part.createFormData("file", imageFile.name, body)
        val imageList = arrayListOf(image)

        communityViewModel.postImageUpload(imageList)
            .distinctUntilChanged()
            .catch(CommunityDetailFragmentConvertMultipartClosure2(this))
            .collect(CommunityDetailFragmentConvertMultipartClosure3(this))
    }

    private fun setCommentSendOnClickListener() {
        communityDetailBinding.apply {
            // Two send buttons exist, one for the collapsed bar and one for writing mode; each
            // starts the loading dialog before its coroutine runs.
            btnCommunityDetailSend.setOnSingleClickListener {
                loadingDialog.start()
                lifecycleScope.launch(
                    block = CommunityDetailFragmentSetCommentSendOnClickListenerClosure1x1x1(this@apply, this@CommunityDetailFragment)
                )
            }
            ibCommunityDetailSendCommentWriting.setOnSingleClickListener {
                loadingDialog.start()
                lifecycleScope.launch(
                    block = CommunityDetailFragmentSetCommentSendOnClickListenerClosure1x2x1(this@apply, this@CommunityDetailFragment)
                )
            }
        }
    }

    internal fun initCommunityDetailEditText() {
        communityDetailBinding.apply {
            etCommunityDetailComment.addTextChangedListener(
                CommunityDetailFragmentInitCommunityDetailEditTextLambdaInlinedAddTextChangedListenerDefaultClosure50x1(this)
            )
            etCommunityDetailCommentWriting.addTextChangedListener(
                CommunityDetailFragmentInitCommunityDetailEditTextLambdaInlinedAddTextChangedListenerDefaultClosure50x2(this)
            )
            // Showing the keyboard on focus lets reply mode, which only requests focus, open
            // typing straight away.
            communityDetailBinding.etCommunityDetailComment.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(communityDetailBinding.etCommunityDetailComment, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    }

    internal fun checkKeyboard() {
        // Runs on every global layout pass and compares the visible frame with the full root
        // height. Example: height 2000 and visible bottom 1200 leave 800, above the 300 that is
        // 15%, so the keyboard counts as open and the writing field replaces the edit field.
        communityDetailBinding.rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            communityDetailBinding.rootView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = communityDetailBinding.rootView.rootView.height

            if (screenHeight - rect.bottom > screenHeight * 0.15) {
                // Focus moves into the writing field so typing goes on there after the swap.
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

    internal fun initCommunityDetailVote() {
        // 투표 아이템을 클릭할 경우, 사용자 투표 데이터 갱신
        val voteItemList = listOf(
            itemCommunityDetailBinding.layoutCommunityVote0.tvItemVote,
            itemCommunityDetailBinding.layoutCommunityVote1.tvItemVote,
            itemCommunityDetailBinding.layoutCommunityVote2.tvItemVote,
            itemCommunityDetailBinding.layoutCommunityVote3.tvItemVote
        )

        voteItemList.forEachIndexed { index, tvItemVote ->
            tvItemVote.setOnClickListener {
                // Before voting, a tap only marks the chosen option in the binding; the vote
                // button's handler sends it.
                if (itemCommunityDetailBinding.isVoted == false) {
                    itemCommunityDetailBinding.vote = post.votes?.get(index)
                }
            }
        }
        // 사용자 투표 등록 버튼 클릭 리스너 설정
        itemCommunityDetailBinding.btnCommunityVote.setOnSingleClickListener(
            CommunityDetailFragmentInitCommunityDetailVoteClosure1x5(itemCommunityDetailBinding, this)
        )
        // Fills the rows once at setup, using the current voted and translated flags.
        setVoteName()
    }

    internal fun maxIndexOf(votes: List<VoteHead>): Int {
        // Gives the first index holding the highest count, so ties go to the earliest option; an
        // empty list gives -1 without calling maxOf.
        return votes.indexOfFirst { vote -> vote.count == votes.maxOf { it.count } }
    }

    internal fun setVoteName() {
        itemCommunityDetailBinding.apply {
            layoutCommunityVote0.tvItemVote.setName(isVoted, isTranslated, 0)
            layoutCommunityVote1.tvItemVote.setName(isVoted, isTranslated, 1)
            layoutCommunityVote2.tvItemVote.setName(isVoted, isTranslated, 2)
            layoutCommunityVote3.tvItemVote.setName(isVoted, isTranslated, 3)
        }
    }

    /**
     * Extension on the row view, so this.text and this.resources refer to the row being filled.
     */
    private fun CheckedTextView.setName(
        isVoted: Boolean?,
        isTranslated: Boolean?,
        index: Int
    ) {
        val votes = post.votes ?: return
        // Guards indexes past the vote list: with two votes, rows 2 and 3 return here.
        if (votes.size - 1 < index) return

        // 투표 결과 TextView에 데이터 연결
        val voteSum = votes.sumOf { it.count }
        val voteCount = votes[index].count
        // Example: counts [3, 1] give sum 4, and row 0 shows 3/4*100 = 75. A sum of 0 makes the
        // division NaN, and toInt turns that into 0.
        val voteRate = (voteCount.toFloat() / voteSum * 100).toInt()
        val voteResult = getString(R.string.format_vote_result, voteRate, voteCount)
        // TextView 커스텀 정의: 푸터 벡스 색상 변경을 위한 SpannableStringBuilder 정의
        val customSpan = ForegroundColorSpan(this.resources.getColor(R.color.gray_92, null))
        // 번역 문자열 분기 처리
        val name = if (isTranslated == true) {
            // translated[0] and [1] are the subject and text, so vote i sits at i + 2.
            translation.translated[index + 2]
        } else {
            votes[index].name
        }
        // 문자열 추가되는 데이터 분류 처리 ⊙ 투표 데이터 적용 or ⊙ 투표 미적용 (+ 번역 유무)
        this.text =
            if (isVoted == true) {
                SpannableStringBuilder("$name\n$voteResult").apply {
                    // The span starts after the name, so the line break and the result are drawn
                    // in gray while the name keeps the row's color.
                    setSpan(customSpan, name?.length ?: 0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            } else {
                name
            }
    }

    internal fun Bitmap.toUri(): Uri? {
        var bitmapUri: Uri? = null
        try {
            compress(Bitmap.CompressFormat.PNG, 100, ByteArrayOutputStream())
            // Inserts the bitmap into the shared image store and parses the returned string as the
            // Uri; any failure is logged and leaves the result null.
            val path = MediaStore.Images.Media.insertImage(requireContext().contentResolver, this, "", null)
            bitmapUri = Uri.parse(path)
        } catch (e: Exception) {
            Timber.e(e)
        }
        return bitmapUri
    }

    internal fun Uri.toBitmap(): Bitmap {
        // use closes the input stream after decoding, whether or not decoding succeeds.
        return requireContext().contentResolver.openInputStream(this).use { BitmapFactory.decodeStream(it) }
    }

    // 콘텐츠 Uri의 실제 파일 경로 조회
    internal fun Uri.getAbsolutePath(): String? {
        val contentResolver = requireContext().contentResolver
        if (contentResolver != null) {
            // This reads the legacy "_data" column. getColumnIndexOrThrow throws when the provider
            // does not expose it, and an empty cursor makes getString fail after moveToFirst; both
            // give no path.
            val cursor = contentResolver.query(this, arrayOf("_data"), null, null, null)
            if (cursor != null) {
                try {
                    val columnIndex = cursor.getColumnIndexOrThrow("_data")
                    cursor.moveToFirst()
                    return cursor.getString(columnIndex)
                } catch (e: Exception) {
                    Timber.e(e)
                } finally {
                    cursor.close()
                }
            }
        }
        return null
    }

    /**
     * Stops at the first permission that is not granted; an empty array returns true.
     */
    private fun isGrantedPermissions(permissions: Array<String>) : Boolean {
        var result = true
        val context = requireContext()

        for (permission in permissions) {
            result = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            if (!result) return false
        }
        return result
    }

    private fun sendFavoritePush(post: Post) {
        // 푸시 데이터 설정
        val body = notificationViewModel.getCommunityPostLikePushSendBody(
            listOf(notificationViewModel.getProfile()?.nick.toString(), post.subject),
            notificationViewModel.getProfile()?.extra?.image,
            "/post/${post.id}"
        )
        // 푸시 전송
        notificationViewModel.postSendPush(post.author.identityId, body)
    }

    /**
     * Comment notifications always go to the post's author, with the comment text and the
     * commenter's profile image.
     */
    internal fun sendCommentPush(comment: Comment) {
        // 푸시 데이터 설정
        val body = notificationViewModel.getCommunityPostCommentPushSendBody(
            listOf(comment.author.name, post.subject),
            comment.text,
            comment.extra?.profileImage,
            "/post/${post.id}"
        )
        // 푸시 전송
        notificationViewModel.postSendPush(post.author.identityId, body)
    }

    /**
     * Reply notifications go to the author of communityViewModel.reply, the comment being replied
     * to, not to the post author.
     */
    internal fun sendReplyPush(reply: Comment) {
        // 푸시 데이터 설정
        val body = notificationViewModel.getCommunityPostReplyPushSendBody(
            listOf(reply.author.name, post.subject),
            reply.text,
            reply.extra?.profileImage,
            "/post/${post.id}"
        )
        // 푸시 전송
        notificationViewModel.postSendPush(communityViewModel.reply?.author?.identityId.toString(), body)
    }

    /**
     * Uses the first vote name recorded under post.activity; if either of them is null, the body
     * gets null for that field.
     */
    internal fun sendVotePush(post: Post) {
        // 푸시 데이터 설정
        val body = notificationViewModel.getCommunityPostVotePushSendBody(
            listOf(post.subject),
            post.activity?.votes?.first()?.name,
            post.extra?.profileImage,
            "/post/${post.id}"
        )
        // 푸시 전송
        notificationViewModel.postSendPush(post.author.identityId, body)
    }

    private fun blockUser(nickname: String) {
        val alert = AlertDialog.Builder(requireContext())

        alert.setTitle(getString(R.string.block_user_alert_title, nickname))
        alert.setMessage(getString(R.string.block_user_alert_message, nickname, nickname))
        // Blocking runs in lifecycleScope, and the handler object gets this fragment and the
        // dialog.
        alert.setPositiveButton(R.string.block_user_alert_positive) { dialog, _ ->
            lifecycleScope.launch(
                block = CommunityDetailFragmentBlockUserClosure1x1x1(this, dialog)
            )
        }
        alert.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.cancel()
        }

        alert.create()
        alert.show()
    }

    internal fun showBlockingCompleteDialog() {
        val alert = AlertDialog.Builder(requireContext())

        alert.setTitle(R.string.block_user_alert_blocked_title)
        alert.setMessage(R.string.block_user_alert_blocked_message)
        alert.setPositiveButton(R.string.button_confirmation) { dialog, _ ->
            // 다이얼로그를 닫고 이전 화면으로 이동합니다.
            dialog.dismiss()
            // Leaves the post screen after blocking, since its author is now blocked.
            findNavController().popBackStack()
        }

        alert.create()
        alert.show()
    }

    private fun editPost() {
        // The write screens read the same keys: "post", "postId" and "category".
        val bundle = Bundle().apply {
            putParcelable("post", post)
            putString("postId", post.id)
            putString("category", post.category)
        }
        // That one category value opens the after-service write screen through a global action;
        // every other category uses the community write screen.
        if (post.category == "사후진단") {
            findNavController().navigate(R.id.action_global_homeAfterServiceWrite, bundle)
        } else {
            findNavController().navigate(R.id.action_communityDetail_to_communityWriteFragment, bundle)
        }
    }

    private fun deletePostWithDialog() {
        // 커스텀 다이얼로그 레이아웃 설정
        val dialogBinding = DialogCommunityDeleteBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).create().apply {
            // A transparent window background lets the custom layout draw its own shape; the title
            // feature is dropped so no title bar is shown above it.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            setView(dialogBinding.root)
        }

        // 취소 버튼 클릭 시 다이얼로그 닫기.
        dialogBinding.cancelBtn.setOnClickListener {
            dialog.dismiss()
        }

        // 삭제 버튼 클릭 시 게시물 삭제 로직 실행
        dialogBinding.deleteBtn.setOnSingleClickListener(
            CommunityDetailFragmentDeletePostWithDialogClosure1x2(dialog, this)
        )

        // 다이얼로그 표시
        dialog.show()
    }

    /**
     * The loading dialog starts before the request, and equal repeated results are dropped before
     * the collector.
     */
    internal fun deletePost() {
        loadingDialog.start()
        lifecycleScope.launch {
            communityViewModel.deletePosts(post.id)
                .distinctUntilChanged()
                .catch(CommunityDetailFragmentDeletePostClosure1x1(this@CommunityDetailFragment))
                .collect(CommunityDetailFragmentDeletePostClosure1x2(this@CommunityDetailFragment))
        }
    }

    private fun reportPost(id: String) {
        // Safe Args builds the action with the post id as its argument.
        findNavController().navigate(
            CommunityDetailFragmentDirections.actionCommunityDetailToCommunityReport(id)
        )
    }
}
