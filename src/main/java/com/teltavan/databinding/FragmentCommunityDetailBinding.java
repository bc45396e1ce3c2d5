/*
 * Declares the typed holder of views and variables for the community detail screen. Each view the
 * layout exposes is a final field, set once in the constructor. Four nullable variables (image
 * Uri, input flag, post and view model) are kept in protected fields and read by getters, while
 * their setters are left abstract for a subclass. All the static inflate and bind methods resolve
 * through ViewDataBinding with the fragment_community_detail layout id, and the non-deprecated
 * ones supply DataBindingUtil's default component. Callers obtain an instance from these factories
 * and then set the variables, and the subclass pushes those values into the views.
 */
package com.teltavan.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.widget.EmojiEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teltavan.R;
import com.teltavan.data.post.Post;
import com.teltavan.ui.board.CommunityViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentCommunityDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarCommunityDetail;

  @NonNull
  public final ImageButton btnCommunityDetailSend;

  @NonNull
  public final EmojiEditText etCommunityDetailComment;

  @NonNull
  public final EmojiEditText etCommunityDetailCommentWriting;

  @NonNull
  public final ImageButton ibBeautyRemoveWriting;

  @NonNull
  public final ImageButton ibCommentImageRemoveWriting;

  @NonNull
  public final ImageButton ibCommunityDetailAddBeauty;

  @NonNull
  public final ImageButton ibCommunityDetailAddBeautyWriting;

  @NonNull
  public final ImageButton ibCommunityDetailAddPhoto;

  @NonNull
  public final ImageButton ibCommunityDetailAddPhotoWriting;

  @NonNull
  public final ImageButton ibCommunityDetailSendCommentWriting;

  @NonNull
  public final ImageView ivBeautyImageWriting;

  @NonNull
  public final ImageView ivCommunityDetailCommentImageWriting;

  @NonNull
  public final ConstraintLayout layoutBeautySearchResultWriting;

  @NonNull
  public final ConstraintLayout layoutCommentField;

  @NonNull
  public final ConstraintLayout layoutCommentImageAndBeautyWriting;

  @NonNull
  public final ConstraintLayout layoutCommunityDetailCommentField;

  /**
   * This field is a nested binding for an included item layout, not a plain view. The subclass
   * registers it as a contained binding, so this binding also invalidates it, checks it for
   * pending work, gives it the same lifecycle owner and executes it.
   */
  @NonNull
  public final ItemCommunityDetailBinding layoutCommunityDetailContents;

  @NonNull
  public final ConstraintLayout layoutCommunityDetailEditField;

  /**
   * This is the outermost view of the layout, which the subclass takes from binding slot 0.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvCommunityDetailComment;

  @NonNull
  public final NestedScrollView scrollCommunityDetail;

  @NonNull
  public final SwipeRefreshLayout swipeCommunityDetail;

  @NonNull
  public final Toolbar toolbarCommunityDetail;

  @NonNull
  public final TextView tvBeautyColorWriting;

  /**
   * This field is only read back by getImageUri. The subclass setter stores it without marking
   * anything dirty, so changing it never updates a view.
   */
  @Bindable
  protected Uri mImageUri;

  /**
   * This is a nullable Boolean. The subclass unboxes it with null read as false, then uses the
   * result to enable or disable the two send buttons.
   */
  @Bindable
  protected Boolean mIsInputted;

  /**
   * The subclass does not bind this to a view of its own. It forwards the post to the included
   * item binding.
   */
  @Bindable
  protected Post mPost;

  /**
   * The subclass reads the search result image and search result colour LiveData from this view
   * model and observes both.
   */
  @Bindable
  protected CommunityViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its observable slots from it. The
   * subclass passes 3, matching the three local field ids its onFieldChange handles.
   */
  protected FragmentCommunityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarCommunityDetail, ImageButton btnCommunityDetailSend,
      EmojiEditText etCommunityDetailComment, EmojiEditText etCommunityDetailCommentWriting,
      ImageButton ibBeautyRemoveWriting, ImageButton ibCommentImageRemoveWriting,
      ImageButton ibCommunityDetailAddBeauty, ImageButton ibCommunityDetailAddBeautyWriting,
      ImageButton ibCommunityDetailAddPhoto, ImageButton ibCommunityDetailAddPhotoWriting,
      ImageButton ibCommunityDetailSendCommentWriting, ImageView ivBeautyImageWriting,
      ImageView ivCommunityDetailCommentImageWriting,
      ConstraintLayout layoutBeautySearchResultWriting, ConstraintLayout layoutCommentField,
      ConstraintLayout layoutCommentImageAndBeautyWriting,
      ConstraintLayout layoutCommunityDetailCommentField,
      ItemCommunityDetailBinding layoutCommunityDetailContents,
      ConstraintLayout layoutCommunityDetailEditField, CoordinatorLayout rootView,
      RecyclerView rvCommunityDetailComment, NestedScrollView scrollCommunityDetail,
      SwipeRefreshLayout swipeCommunityDetail, Toolbar toolbarCommunityDetail,
      TextView tvBeautyColorWriting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarCommunityDetail = appBarCommunityDetail;
    this.btnCommunityDetailSend = btnCommunityDetailSend;
    this.etCommunityDetailComment = etCommunityDetailComment;
    this.etCommunityDetailCommentWriting = etCommunityDetailCommentWriting;
    this.ibBeautyRemoveWriting = ibBeautyRemoveWriting;
    this.ibCommentImageRemoveWriting = ibCommentImageRemoveWriting;
    this.ibCommunityDetailAddBeauty = ibCommunityDetailAddBeauty;
    this.ibCommunityDetailAddBeautyWriting = ibCommunityDetailAddBeautyWriting;
    this.ibCommunityDetailAddPhoto = ibCommunityDetailAddPhoto;
    this.ibCommunityDetailAddPhotoWriting = ibCommunityDetailAddPhotoWriting;
    this.ibCommunityDetailSendCommentWriting = ibCommunityDetailSendCommentWriting;
    this.ivBeautyImageWriting = ivBeautyImageWriting;
    this.ivCommunityDetailCommentImageWriting = ivCommunityDetailCommentImageWriting;
    this.layoutBeautySearchResultWriting = layoutBeautySearchResultWriting;
    this.layoutCommentField = layoutCommentField;
    this.layoutCommentImageAndBeautyWriting = layoutCommentImageAndBeautyWriting;
    this.layoutCommunityDetailCommentField = layoutCommunityDetailCommentField;
    this.layoutCommunityDetailContents = layoutCommunityDetailContents;
    this.layoutCommunityDetailEditField = layoutCommunityDetailEditField;
    this.rootView = rootView;
    this.rvCommunityDetailComment = rvCommunityDetailComment;
    this.scrollCommunityDetail = scrollCommunityDetail;
    this.swipeCommunityDetail = swipeCommunityDetail;
    this.toolbarCommunityDetail = toolbarCommunityDetail;
    this.tvBeautyColorWriting = tvBeautyColorWriting;
  }

  /**
   * This setter is abstract so the subclass decides whether a new value marks bindings dirty and
   * schedules a rebind.
   */
  public abstract void setImageUri(@Nullable Uri imageUri);

  @Nullable
  public Uri getImageUri() {
    return mImageUri;
  }

  public abstract void setIsInputted(@Nullable Boolean isInputted);

  @Nullable
  public Boolean getIsInputted() {
    return mIsInputted;
  }

  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  public abstract void setViewModel(@Nullable CommunityViewModel viewModel);

  @Nullable
  public CommunityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses DataBindingUtil's default component. When attachToRoot is true, the
    // inflated layout root is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding is resolved from the fragment_community_detail layout id, and component may be
    // null.
    return ViewDataBinding.<FragmentCommunityDetailBinding>inflateInternal(inflater, R.layout.fragment_community_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the layout root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityDetailBinding>inflateInternal(inflater, R.layout.fragment_community_detail, null, false, component);
  }

  @NonNull
  public static FragmentCommunityDetailBinding bind(@NonNull View view) {
    // This binds to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_community_detail, because ViewDataBinding.bind
    // chooses the binding class by that layout id.
    return (FragmentCommunityDetailBinding)bind(component, view, R.layout.fragment_community_detail);
  }
}
