/*
 * Abstract binding for a feed reply row that exposes its eight views and four bindable variables:
 * the reply comment, its author, and two Boolean states, isAuthoredByMe and isTranslated. Two of
 * the view fields are nested bindings for included layouts, so their views are reached through
 * those objects. Each getter only returns its stored field. The setters are abstract, so a
 * concrete subclass stores the value and schedules the rebind that refreshes the views. The static
 * inflate and bind factories resolve through ViewDataBinding with item_feed_reply, and the runtime
 * constructs that subclass.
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

public abstract class ItemFeedReplyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBlindMessage;

  @NonNull
  public final MaterialButton btnTranslate;

  @NonNull
  public final MaterialCheckBox cbLike;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final FrameLayout layoutBlind;

  /**
   * An included layout arrives as its own binding object, not a View, so it has separate variables
   * and pending state.
   */
  @NonNull
  public final LayoutGoodsTagBinding layoutGoodsTag;

  @NonNull
  public final LayoutCommentProfileBinding layoutProfile;

  @NonNull
  public final TextView tvText;

  @Bindable
  protected Social mAuthor;

  /**
   * These are boxed Booleans, so an unset value reads back as null rather than false, and callers
   * must handle null.
   */
  @Bindable
  protected Boolean mIsAuthoredByMe;

  @Bindable
  protected Boolean mIsTranslated;

  @Bindable
  protected FeedComment mReply;

  /**
   * The view parameters must arrive in the order the concrete subclass passes its mapped views, or
   * each field would hold the wrong view.
   */
  protected ItemFeedReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBlindMessage, MaterialButton btnTranslate, MaterialCheckBox cbLike,
      MaterialDivider divider, FrameLayout layoutBlind, LayoutGoodsTagBinding layoutGoodsTag,
      LayoutCommentProfileBinding layoutProfile, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlindMessage = btnBlindMessage;
    this.btnTranslate = btnTranslate;
    this.cbLike = cbLike;
    this.divider = divider;
    this.layoutBlind = layoutBlind;
    this.layoutGoodsTag = layoutGoodsTag;
    this.layoutProfile = layoutProfile;
    this.tvText = tvText;
  }

  /**
   * Abstract. getAuthor returns mAuthor, so an implementation has to assign mAuthor for the getter
   * to reflect the call.
   */
  public abstract void setAuthor(@Nullable Social author);

  @Nullable
  public Social getAuthor() {
    return mAuthor;
  }

  public abstract void setIsAuthoredByMe(@Nullable Boolean isAuthoredByMe);

  @Nullable
  public Boolean getIsAuthoredByMe() {
    return mIsAuthoredByMe;
  }

  public abstract void setIsTranslated(@Nullable Boolean isTranslated);

  @Nullable
  public Boolean getIsTranslated() {
    return mIsTranslated;
  }

  /**
   * The reply is the FeedComment the row shows, and it is null until set.
   */
  public abstract void setReply(@Nullable FeedComment reply);

  @Nullable
  public FeedComment getReply() {
    return mReply;
  }

  @NonNull
  public static ItemFeedReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate overloads end here with item_feed_reply. attachToRoot true adds the row to
    // root, which must then be non-null.
    return ViewDataBinding.<ItemFeedReplyBinding>inflateInternal(inflater, R.layout.item_feed_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedReplyBinding>inflateInternal(inflater, R.layout.item_feed_reply, null, false, component);
  }

  @NonNull
  public static ItemFeedReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_feed_reply.
    return (ItemFeedReplyBinding)bind(component, view, R.layout.item_feed_reply);
  }
}
