/*
 * Declares typed view references and bindable variables for one comment row in the
 * item_feed_comment layout, plus factories that inflate or bind that layout. The comment, its
 * author, an authorship flag and a translation flag are set through abstract setters;
 * ItemFeedCommentBindingImpl stores them in the protected m fields, marks them dirty and schedules
 * a rebind. The getters here just return those stored values. Two fields, layoutGoodsTag and
 * layoutProfile, are bindings of included layouts rather than plain views, so callers reach their
 * inner views through them.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.feed.FeedComment;
import com.teltavan.data.social.Social;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.divider.MaterialDivider;

public abstract class ItemFeedCommentBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnBlindMessage;

  @NonNull
  public final MaterialButton btnComment;

  @NonNull
  public final MaterialButton btnTranslate;

  @NonNull
  public final MaterialCheckBox cbLike;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final FrameLayout layoutBlind;

  /**
   * Included-layout binding; its own variables and views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutGoodsTagBinding layoutGoodsTag;

  @NonNull
  public final LayoutCommentProfileBinding layoutProfile;

  @NonNull
  public final TextView tvText;

  @Bindable
  protected FeedComment mComment;

  @Bindable
  protected Boolean mIsAuthoredByMe;

  @Bindable
  protected Boolean mIsTranslated;

  @Bindable
  protected Social mAuthor;

  /**
   * Each reference is final and assigned once here, so holders may cache these views for the
   * binding's whole lifetime.
   */
  protected ItemFeedCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBlindMessage, MaterialButton btnComment, MaterialButton btnTranslate,
      MaterialCheckBox cbLike, MaterialDivider divider, FrameLayout layoutBlind,
      LayoutGoodsTagBinding layoutGoodsTag, LayoutCommentProfileBinding layoutProfile,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlindMessage = btnBlindMessage;
    this.btnComment = btnComment;
    this.btnTranslate = btnTranslate;
    this.cbLike = cbLike;
    this.divider = divider;
    this.layoutBlind = layoutBlind;
    this.layoutGoodsTag = layoutGoodsTag;
    this.layoutProfile = layoutProfile;
    this.tvText = tvText;
  }

  /**
   * Abstract: ItemFeedCommentBindingImpl writes mComment, flags it dirty, notifies listeners and
   * requests a rebind, so getComment reflects the value at once while the views update on the next
   * pass.
   */
  public abstract void setComment(@Nullable FeedComment comment);

  @Nullable
  public FeedComment getComment() {
    return mComment;
  }

  public abstract void setIsAuthoredByMe(@Nullable Boolean isAuthoredByMe);

  @Nullable
  public Boolean getIsAuthoredByMe() {
    return mIsAuthoredByMe;
  }

  /**
   * Boxed Boolean so null is accepted; ItemFeedCommentBindingImpl unboxes null as false when
   * choosing the translate label.
   */
  public abstract void setIsTranslated(@Nullable Boolean isTranslated);

  @Nullable
  public Boolean getIsTranslated() {
    return mIsTranslated;
  }

  /**
   * Author is a separate variable from the comment; ItemFeedCommentBindingImpl reads only its
   * activity's isBlock and also forwards it to layoutProfile.
   */
  public abstract void setAuthor(@Nullable Social author);

  @Nullable
  public Social getAuthor() {
    return mAuthor;
  }

  @NonNull
  public static ItemFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with the default component, giving a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_feed_comment and returns its binding; a non-null root with attachToRoot true
    // also adds the view to root.
    return ViewDataBinding.<ItemFeedCommentBinding>inflateInternal(inflater, R.layout.item_feed_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedCommentBinding>inflateInternal(inflater, R.layout.item_feed_comment, null, false, component);
  }

  public static ItemFeedCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view; the layout id selects the binding, and the result
    // is cast to this type.
    return (ItemFeedCommentBinding)bind(component, view, R.layout.item_feed_comment);
  }
}
