/*
 * Declares the typed binding for the feed profile header: it holds the nine views found in
 * layout_feed_profile and five bindable variables, which are an ad user, an author, a creation
 * time and two Boolean flags. Each getter returns whatever was last assigned to its field. The
 * setters are abstract, so a subclass decides how each assignment marks views for refresh. Callers
 * get an instance through the static inflate or bind overloads, which all reach ViewDataBinding
 * with R.layout.layout_feed_profile.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.feed.AdUser;
import com.teltavan.data.social.Social;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutFeedProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final MaterialButton btnMenu;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ShapeableImageView ivStyleColor;

  @NonNull
  public final ConstraintLayout layoutSocial;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPersonalInfo;

  /**
   * Protected so the subclass setters can write it directly; getAdUser reads the same field, so a
   * getter reflects a setter call at once, before any rebind has run.
   */
  @Bindable
  protected AdUser mAdUser;

  @Bindable
  protected Social mAuthor;

  @Bindable
  protected Long mCreatedAt;

  @Bindable
  protected Boolean mIsAd;

  @Bindable
  protected Boolean mIsAuthoredByMe;

  /**
   * Receives every view already resolved by the subclass, in a fixed parameter order, and keeps
   * each in a final field; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected LayoutFeedProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFollow, MaterialButton btnMenu, ImageView ivBadge,
      ShapeableImageView ivImage, ShapeableImageView ivStyleColor, ConstraintLayout layoutSocial,
      TextView tvAd, TextView tvNickname, TextView tvPersonalInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.btnMenu = btnMenu;
    this.ivBadge = ivBadge;
    this.ivImage = ivImage;
    this.ivStyleColor = ivStyleColor;
    this.layoutSocial = layoutSocial;
    this.tvAd = tvAd;
    this.tvNickname = tvNickname;
    this.tvPersonalInfo = tvPersonalInfo;
  }

  /**
   * Abstract so the subclass can both store the value and flag the views that depend on it; the
   * getter below only reads the stored field.
   */
  public abstract void setAdUser(@Nullable AdUser adUser);

  @Nullable
  public AdUser getAdUser() {
    return mAdUser;
  }

  public abstract void setAuthor(@Nullable Social author);

  @Nullable
  public Social getAuthor() {
    return mAuthor;
  }

  public abstract void setCreatedAt(@Nullable Long createdAt);

  @Nullable
  public Long getCreatedAt() {
    return mCreatedAt;
  }

  public abstract void setIsAd(@Nullable Boolean isAd);

  @Nullable
  public Boolean getIsAd() {
    return mIsAd;
  }

  public abstract void setIsAuthoredByMe(@Nullable Boolean isAuthoredByMe);

  @Nullable
  public Boolean getIsAuthoredByMe() {
    return mIsAuthoredByMe;
  }

  /**
   * Supplies DataBindingUtil's default component; when attachToRoot is true the inflated layout is
   * added to root, as with a plain LayoutInflater call.
   */
  @NonNull
  public static LayoutFeedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<LayoutFeedProfileBinding>inflateInternal(inflater, R.layout.layout_feed_profile, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFeedProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<LayoutFeedProfileBinding>inflateInternal(inflater, R.layout.layout_feed_profile, null, false, component);
  }

  @NonNull
  public static LayoutFeedProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id; the result is cast to this type, so the view
    // passed in must come from layout_feed_profile.
    return (LayoutFeedProfileBinding)bind(component, view, R.layout.layout_feed_profile);
  }
}
