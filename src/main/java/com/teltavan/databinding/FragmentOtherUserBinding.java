/*
 * Gives typed access to the views of the fragment_other_user layout and to six bindable values
 * that the layout can read, built on the data binding library's ViewDataBinding. Callers get an
 * instance only through the static inflate or bind methods, which hand the layout resource id to
 * the library. The library returns a concrete subclass, whose constructor call stores every view
 * reference here once. Each value has an abstract setter that the subclass implements and a getter
 * here that returns the matching protected field.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavan.R;
import com.teltavan.data.social.Social;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract, so it cannot be created directly; the inflate and bind factories below are the entry
 * points, and the concrete class supplies the six setters.
 */
public abstract class FragmentOtherUserBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked NonNull, and is assigned exactly once in the constructor,
   * so callers can read it directly instead of searching the view tree.
   */
  @NonNull
  public final MaterialButton btnFacebookLink;

  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final MaterialButton btnInstagramLink;

  @NonNull
  public final MaterialButton btnLemon8Link;

  @NonNull
  public final MaterialButton btnTiktokLink;

  @NonNull
  public final MaterialButton btnTranslate;

  @NonNull
  public final MaterialButton btnWebLink;

  @NonNull
  public final MaterialButton btnXiaohongshuLink;

  @NonNull
  public final MaterialDivider dividerProfile;

  @NonNull
  public final MaterialButton ibFunction;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ShapeableImageView ivProfileBackground;

  @NonNull
  public final ShapeableImageView ivProfileImage;

  @NonNull
  public final ShapeableImageView ivProfileImageShape;

  @NonNull
  public final FrameLayout layoutFollowers;

  @NonNull
  public final FrameLayout layoutFollowing;

  @NonNull
  public final FrameLayout layoutHelp;

  @NonNull
  public final FrameLayout layoutPosts;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final ConstraintLayout layoutUserActivity;

  @NonNull
  public final Toolbar toolbarOtherUser;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowersCount;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvFollowingCount;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHelpCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPosts;

  @NonNull
  public final TextView tvPostsCount;

  @NonNull
  public final TextView tvSocialId;

  @NonNull
  public final MaterialTextView tvUserInfo;

  @NonNull
  public final TextView tvUserProfileText;

  @NonNull
  public final TextView tvUserRanking;

  @NonNull
  public final ViewPager2 vpMyPage;

  /**
   * The bindable fields use boxed types (String, Integer, Boolean, Social), so null is a separate
   * state from 0 or false. Each getter below returns null until the field is assigned.
   */
  @Bindable
  protected String mFeedId;

  @Bindable
  protected Integer mFeedCount;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsTextEmpty;

  @Bindable
  protected Social mSocial;

  @Bindable
  protected Boolean mIsTranslated;

  /**
   * The views arrive as one long parameter list, and each is copied into the field of the same
   * name. Callers must pass them in exactly this order, because many neighbours share a type
   * (MaterialButton, TextView), so a swap would still compile.
   */
  protected FragmentOtherUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFacebookLink, MaterialButton btnFollow, MaterialButton btnInstagramLink,
      MaterialButton btnLemon8Link, MaterialButton btnTiktokLink, MaterialButton btnTranslate,
      MaterialButton btnWebLink, MaterialButton btnXiaohongshuLink, MaterialDivider dividerProfile,
      MaterialButton ibFunction, ImageView ivBadge, ShapeableImageView ivProfileBackground,
      ShapeableImageView ivProfileImage, ShapeableImageView ivProfileImageShape,
      FrameLayout layoutFollowers, FrameLayout layoutFollowing, FrameLayout layoutHelp,
      FrameLayout layoutPosts, TabLayout layoutTab, ConstraintLayout layoutUserActivity,
      Toolbar toolbarOtherUser, TextView tvFollowers, TextView tvFollowersCount, TextView tvFollowing,
      TextView tvFollowingCount, TextView tvHelp, TextView tvHelpCount, TextView tvNickname,
      TextView tvPosts, TextView tvPostsCount, TextView tvSocialId, MaterialTextView tvUserInfo,
      TextView tvUserProfileText, TextView tvUserRanking, ViewPager2 vpMyPage) {
    // Java requires the superclass call first. It hands the binding component, the root view and
    // the count of local fields to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFacebookLink = btnFacebookLink;
    this.btnFollow = btnFollow;
    this.btnInstagramLink = btnInstagramLink;
    this.btnLemon8Link = btnLemon8Link;
    this.btnTiktokLink = btnTiktokLink;
    this.btnTranslate = btnTranslate;
    this.btnWebLink = btnWebLink;
    this.btnXiaohongshuLink = btnXiaohongshuLink;
    this.dividerProfile = dividerProfile;
    this.ibFunction = ibFunction;
    this.ivBadge = ivBadge;
    this.ivProfileBackground = ivProfileBackground;
    this.ivProfileImage = ivProfileImage;
    this.ivProfileImageShape = ivProfileImageShape;
    this.layoutFollowers = layoutFollowers;
    this.layoutFollowing = layoutFollowing;
    this.layoutHelp = layoutHelp;
    this.layoutPosts = layoutPosts;
    this.layoutTab = layoutTab;
    this.layoutUserActivity = layoutUserActivity;
    this.toolbarOtherUser = toolbarOtherUser;
    this.tvFollowers = tvFollowers;
    this.tvFollowersCount = tvFollowersCount;
    this.tvFollowing = tvFollowing;
    this.tvFollowingCount = tvFollowingCount;
    this.tvHelp = tvHelp;
    this.tvHelpCount = tvHelpCount;
    this.tvNickname = tvNickname;
    this.tvPosts = tvPosts;
    this.tvPostsCount = tvPostsCount;
    this.tvSocialId = tvSocialId;
    this.tvUserInfo = tvUserInfo;
    this.tvUserProfileText = tvUserProfileText;
    this.tvUserRanking = tvUserRanking;
    this.vpMyPage = vpMyPage;
  }

  /**
   * Only declared here; the subclass decides how a new feed id is stored and how the layout is
   * refreshed.
   */
  public abstract void setFeedId(@Nullable String feedId);

  /**
   * Returns the stored field as it is, so it gives null until the feed id has been set.
   */
  @Nullable
  public String getFeedId() {
    return mFeedId;
  }

  public abstract void setFeedCount(@Nullable Integer feedCount);

  @Nullable
  public Integer getFeedCount() {
    return mFeedCount;
  }

  /**
   * Takes a Boolean rather than a boolean, so callers may pass null as well as true or false.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsTextEmpty(@Nullable Boolean isTextEmpty);

  @Nullable
  public Boolean getIsTextEmpty() {
    return mIsTextEmpty;
  }

  /**
   * Takes a com.teltavan.data.social.Social object, the only value here that is not a String,
   * Integer or Boolean.
   */
  public abstract void setSocial(@Nullable Social social);

  @Nullable
  public Social getSocial() {
    return mSocial;
  }

  public abstract void setIsTranslated(@Nullable Boolean isTranslated);

  @Nullable
  public Boolean getIsTranslated() {
    return mIsTranslated;
  }

  /**
   * Uses the library's default binding component and otherwise behaves like the four-argument
   * form. With attachToRoot true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentOtherUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_other_user and builds the binding for it; the
    // type argument fixes the result to this class.
    return ViewDataBinding.<FragmentOtherUserBinding>inflateInternal(inflater, R.layout.fragment_other_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params are taken from a container and the caller must
   * attach the root view itself.
   */
  @NonNull
  public static FragmentOtherUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated tree is detached. This is the same as the
    // three-argument form called with root = null and attachToRoot = false.
    return ViewDataBinding.<FragmentOtherUserBinding>inflateInternal(inflater, R.layout.fragment_other_user, null, false, component);
  }

  /**
   * For a view that already exists, such as the root view of a fragment inflated elsewhere, using
   * the default component.
   */
  public static FragmentOtherUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding for the given layout id, so the result
    // is cast to this type before it is returned.
    return (FragmentOtherUserBinding)bind(component, view, R.layout.fragment_other_user);
  }
}
