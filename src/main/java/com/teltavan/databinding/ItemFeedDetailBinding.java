/*
 * Declares typed view references and bindable variables for a feed post in item_feed_detail:
 * buttons, a like CheckBox, an image ViewPager2 with a ScrollingPagerIndicator, text views and two
 * included layout bindings. Seven variables (feed, author, comment, currentPosition and three
 * Boolean flags) are set through abstract setters that a concrete subclass must implement. The
 * getters only return the protected m fields that the subclass writes. The static inflate and bind
 * overloads pass the item_feed_detail layout id to ViewDataBinding, supplying DataBindingUtil's
 * default component unless a caller passes one.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavan.R;
import com.teltavan.data.feed.Feed;
import com.teltavan.data.social.Social;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class ItemFeedDetailBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnBlindMessage;

  @NonNull
  public final MaterialButton btnComment;

  @NonNull
  public final MaterialButton btnMoreText;

  @NonNull
  public final MaterialButton btnTranslate;

  @NonNull
  public final CheckBox cbLike;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ScrollingPagerIndicator indicatorImage;

  /**
   * Included-layout bindings; their inner views and variables are reached through these objects
   * rather than through fields here.
   */
  @NonNull
  public final LayoutAllFeedCheckedBinding layoutAllFeedChecked;

  @NonNull
  public final FrameLayout layoutBlind;

  @NonNull
  public final LayoutFeedProfileBinding layoutProfile;

  @NonNull
  public final MaterialTextView tvAdImage;

  @NonNull
  public final MaterialTextView tvAdLink;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final MaterialTextView tvImageCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ViewPager2 vpImage;

  /**
   * Unlike ItemFeedCommentBinding, comment here is an Integer rather than a FeedComment; it stays
   * null until its setter runs.
   */
  @Bindable
  protected Integer mComment;

  /**
   * Boxed types, so every getter may return null before its setter runs or when null was set.
   */
  @Bindable
  protected Integer mCurrentPosition;

  @Bindable
  protected Feed mFeed;

  @Bindable
  protected Boolean mIsAuthoredByMe;

  @Bindable
  protected Boolean mIsSection;

  @Bindable
  protected Boolean mIsTranslated;

  @Bindable
  protected Social mAuthor;

  /**
   * Each reference is final and assigned once, so holders may cache these views for the binding's
   * lifetime; cbLike is a plain CheckBox, not a MaterialCheckBox.
   */
  protected ItemFeedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBlindMessage, MaterialButton btnComment, MaterialButton btnMoreText,
      MaterialButton btnTranslate, CheckBox cbLike, MaterialDivider divider,
      ScrollingPagerIndicator indicatorImage, LayoutAllFeedCheckedBinding layoutAllFeedChecked,
      FrameLayout layoutBlind, LayoutFeedProfileBinding layoutProfile, MaterialTextView tvAdImage,
      MaterialTextView tvAdLink, TextView tvCreatedAt, MaterialTextView tvImageCount,
      TextView tvLikeCount, TextView tvText, ViewPager2 vpImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlindMessage = btnBlindMessage;
    this.btnComment = btnComment;
    this.btnMoreText = btnMoreText;
    this.btnTranslate = btnTranslate;
    this.cbLike = cbLike;
    this.divider = divider;
    this.indicatorImage = indicatorImage;
    this.layoutAllFeedChecked = layoutAllFeedChecked;
    this.layoutBlind = layoutBlind;
    this.layoutProfile = layoutProfile;
    this.tvAdImage = tvAdImage;
    this.tvAdLink = tvAdLink;
    this.tvCreatedAt = tvCreatedAt;
    this.tvImageCount = tvImageCount;
    this.tvLikeCount = tvLikeCount;
    this.tvText = tvText;
    this.vpImage = vpImage;
  }

  /**
   * Setter and getter pairs share one m field; which views a setter refreshes depends entirely on
   * the subclass that implements it.
   */
  public abstract void setComment(@Nullable Integer comment);

  @Nullable
  public Integer getComment() {
    return mComment;
  }

  public abstract void setCurrentPosition(@Nullable Integer currentPosition);

  @Nullable
  public Integer getCurrentPosition() {
    return mCurrentPosition;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  public abstract void setIsAuthoredByMe(@Nullable Boolean isAuthoredByMe);

  @Nullable
  public Boolean getIsAuthoredByMe() {
    return mIsAuthoredByMe;
  }

  public abstract void setIsSection(@Nullable Boolean isSection);

  @Nullable
  public Boolean getIsSection() {
    return mIsSection;
  }

  public abstract void setIsTranslated(@Nullable Boolean isTranslated);

  @Nullable
  public Boolean getIsTranslated() {
    return mIsTranslated;
  }

  public abstract void setAuthor(@Nullable Social author);

  @Nullable
  public Social getAuthor() {
    return mAuthor;
  }

  @NonNull
  public static ItemFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which passes a null root and attachToRoot
    // false, so the view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a fresh item_feed_detail and returns its binding; with attachToRoot true the view
    // is also added to root.
    return ViewDataBinding.<ItemFeedDetailBinding>inflateInternal(inflater, R.layout.item_feed_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedDetailBinding>inflateInternal(inflater, R.layout.item_feed_detail, null, false, component);
  }

  public static ItemFeedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view; the layout id selects the binding, and the result
    // is cast to this type.
    return (ItemFeedDetailBinding)bind(component, view, R.layout.item_feed_detail);
  }
}
