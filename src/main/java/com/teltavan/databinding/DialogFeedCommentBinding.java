/*
 * Exposes the views of the dialog_feed_comment layout as final fields, and the values the layout
 * reacts to as bindable fields, on top of ViewDataBinding. Static inflate and bind methods build
 * the binding from that layout resource and return a subclass. The subclass's setters store a
 * value and schedule a rebind, so views change at the next binding pass rather than inside the
 * setter call. The getters here only read the protected fields back, so each returns whatever the
 * last setter stored, or null before any call. Callers inflate or bind first, then call the
 * setters.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.teltavan.data.feed.FeedActivity;
import com.teltavan.data.feed.GoodsTag;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Declared abstract so that every setter comes from the subclass. The view fields are public and
 * final, so callers reach the views directly through the binding.
 */
public abstract class DialogFeedCommentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnGoodsTag;

  @NonNull
  public final MaterialButton btnGoodsTagRemove;

  @NonNull
  public final MaterialButton btnHashtag;

  @NonNull
  public final MaterialButton btnInput;

  @NonNull
  public final MaterialButton btnMention;

  @NonNull
  public final MaterialButton btnReplyCancel;

  @NonNull
  public final MaterialDivider dividerComment;

  @NonNull
  public final MaterialDivider dividerTitle;

  @NonNull
  public final EditText etFeedComment;

  @NonNull
  public final EditText etGoodsSearch;

  @NonNull
  public final ShapeableImageView ivDragHandle;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final ConstraintLayout layoutFeedComment;

  @NonNull
  public final ConstraintLayout layoutGoodsTag;

  @NonNull
  public final ConstraintLayout layoutReply;

  @NonNull
  public final RecyclerView rvFeedComment;

  @NonNull
  public final RecyclerView rvGoodsTag;

  @NonNull
  public final RecyclerView rvHashtag;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNoCommentsYet;

  @NonNull
  public final TextView tvReplyTarget;

  @NonNull
  public final TextView tvTitle;

  /**
   * The bindable state is held in boxed types, so any of it may be null. The getters hand that
   * null back unchanged, and the subclass decides how a null value is shown.
   */
  @Bindable
  protected GoodsTag mGoodsTag;

  @Bindable
  protected Boolean mIsEdited;

  @Bindable
  protected Boolean mIsEditing;

  @Bindable
  protected Boolean mIsGoodsSearching;

  @Bindable
  protected Boolean mIsTagSearching;

  @Bindable
  protected Boolean mIsUserSearching;

  @Bindable
  protected FeedActivity mReplyTarget;

  /**
   * Held as Integer rather than int, so an unset count (null) stays distinct from zero until the
   * subclass unboxes it.
   */
  @Bindable
  protected Integer mTotal;

  /**
   * The subclass must pass the views in exactly this parameter order. A swapped argument of the
   * same type would silently attach a view to the wrong field.
   */
  protected DialogFeedCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClear, MaterialButton btnClose, MaterialButton btnGoodsTag,
      MaterialButton btnGoodsTagRemove, MaterialButton btnHashtag, MaterialButton btnInput,
      MaterialButton btnMention, MaterialButton btnReplyCancel, MaterialDivider dividerComment,
      MaterialDivider dividerTitle, EditText etFeedComment, EditText etGoodsSearch,
      ShapeableImageView ivDragHandle, ImageView ivGoodsImage, ConstraintLayout layoutFeedComment,
      ConstraintLayout layoutGoodsTag, ConstraintLayout layoutReply, RecyclerView rvFeedComment,
      RecyclerView rvGoodsTag, RecyclerView rvHashtag, RecyclerView rvUser, TextView tvGoodsName,
      TextView tvNoCommentsYet, TextView tvReplyTarget, TextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields it has to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.btnGoodsTag = btnGoodsTag;
    this.btnGoodsTagRemove = btnGoodsTagRemove;
    this.btnHashtag = btnHashtag;
    this.btnInput = btnInput;
    this.btnMention = btnMention;
    this.btnReplyCancel = btnReplyCancel;
    this.dividerComment = dividerComment;
    this.dividerTitle = dividerTitle;
    this.etFeedComment = etFeedComment;
    this.etGoodsSearch = etGoodsSearch;
    this.ivDragHandle = ivDragHandle;
    this.ivGoodsImage = ivGoodsImage;
    this.layoutFeedComment = layoutFeedComment;
    this.layoutGoodsTag = layoutGoodsTag;
    this.layoutReply = layoutReply;
    this.rvFeedComment = rvFeedComment;
    this.rvGoodsTag = rvGoodsTag;
    this.rvHashtag = rvHashtag;
    this.rvUser = rvUser;
    this.tvGoodsName = tvGoodsName;
    this.tvNoCommentsYet = tvNoCommentsYet;
    this.tvReplyTarget = tvReplyTarget;
    this.tvTitle = tvTitle;
  }

  /**
   * The setter is left to the subclass, which stores the value and marks it for rebinding.
   * getGoodsTag below only reads what that setter stored.
   */
  public abstract void setGoodsTag(@Nullable GoodsTag goodsTag);

  @Nullable
  public GoodsTag getGoodsTag() {
    return mGoodsTag;
  }

  public abstract void setIsEdited(@Nullable Boolean isEdited);

  @Nullable
  public Boolean getIsEdited() {
    return mIsEdited;
  }

  public abstract void setIsEditing(@Nullable Boolean isEditing);

  @Nullable
  public Boolean getIsEditing() {
    return mIsEditing;
  }

  public abstract void setIsGoodsSearching(@Nullable Boolean isGoodsSearching);

  @Nullable
  public Boolean getIsGoodsSearching() {
    return mIsGoodsSearching;
  }

  public abstract void setIsTagSearching(@Nullable Boolean isTagSearching);

  @Nullable
  public Boolean getIsTagSearching() {
    return mIsTagSearching;
  }

  public abstract void setIsUserSearching(@Nullable Boolean isUserSearching);

  @Nullable
  public Boolean getIsUserSearching() {
    return mIsUserSearching;
  }

  public abstract void setReplyTarget(@Nullable FeedActivity replyTarget);

  @Nullable
  public FeedActivity getReplyTarget() {
    return mReplyTarget;
  }

  public abstract void setTotal(@Nullable Integer total);

  @Nullable
  public Integer getTotal() {
    return mTotal;
  }

  /**
   * Uses the default DataBindingComponent registered with DataBindingUtil, which may be null when
   * none was set.
   */
  @NonNull
  public static DialogFeedCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // view is not added to it.
    return ViewDataBinding.<DialogFeedCommentBinding>inflateInternal(inflater, R.layout.dialog_feed_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFeedCommentBinding>inflateInternal(inflater, R.layout.dialog_feed_comment, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must come from dialog_feed_comment, because
   * that layout id is what the lookup uses.
   */
  public static DialogFeedCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning the binding class registered for this layout id.
    return (DialogFeedCommentBinding)bind(component, view, R.layout.dialog_feed_comment);
  }
}
