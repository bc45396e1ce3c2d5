/*
 * Holds typed references to the views of the my-page layout together with the data values that
 * layout binds, on top of the androidx data binding base class. The static inflate and bind
 * factories are the way in: they either inflate R.layout.fragment_my_page or attach to a view
 * already inflated from it. Each returns an instance whose view fields the constructor filled
 * once. The bindable values start as null and change only through the abstract setters that a
 * concrete subclass implements, while the getters here just read those fields back.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavan.R;
import com.teltavan.data.social.Social;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract because the seven setters have no body here, and callers get instances only through the
 * static factories since the constructor is protected.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentMyPageBinding extends ViewDataBinding {
  /**
   * The view fields are final and non-null, so each is assigned exactly once in the constructor;
   * adding a view means adding a field, a constructor parameter and an assignment in the same
   * position.
   */
  @NonNull
  public final MaterialButton btnEditProfile;

  @NonNull
  public final MaterialButton btnFacebookLink;

  @NonNull
  public final MaterialButton btnInstagramLink;

  @NonNull
  public final MaterialButton btnLemon8Link;

  @NonNull
  public final MaterialButton btnSetting;

  @NonNull
  public final MaterialButton btnShoppingCart;

  @NonNull
  public final MaterialButton btnTiktokLink;

  @NonNull
  public final MaterialButton btnWebLink;

  @NonNull
  public final MaterialButton btnXiaohongshuLink;

  @NonNull
  public final MaterialCardView cardColorTestResult;

  @NonNull
  public final MaterialCardView cardOrderHistory;

  @NonNull
  public final MaterialCardView cardTemperatureTestResult;

  @NonNull
  public final MaterialDivider dividerProfile;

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
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final ConstraintLayout layoutUserActivity;

  @NonNull
  public final NestedScrollView scrollMyPage;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCartBadge;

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
   * These bindable fields have no initializer and the constructor never touches them, so each one
   * reads null until its setter runs; boxed Integer and Boolean keep null as a possible value,
   * which callers must check before unboxing.
   */
  @Bindable
  protected String mBadgeText;

  @Bindable
  protected Integer mFeedCount;

  @Bindable
  protected String mFeedId;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsTextEmpty;

  @Bindable
  protected Social mSocial;

  @Bindable
  protected Boolean mUseShop;

  /**
   * Takes the already located views by position; many parameters share a type, such as the run of
   * TextViews, so swapping two arguments would still compile but wire the wrong view to a field.
   */
  protected FragmentMyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnEditProfile, MaterialButton btnFacebookLink,
      MaterialButton btnInstagramLink, MaterialButton btnLemon8Link, MaterialButton btnSetting,
      MaterialButton btnShoppingCart, MaterialButton btnTiktokLink, MaterialButton btnWebLink,
      MaterialButton btnXiaohongshuLink, MaterialCardView cardColorTestResult,
      MaterialCardView cardOrderHistory, MaterialCardView cardTemperatureTestResult,
      MaterialDivider dividerProfile, ImageView ivBadge, ShapeableImageView ivProfileBackground,
      ShapeableImageView ivProfileImage, ShapeableImageView ivProfileImageShape,
      FrameLayout layoutFollowers, FrameLayout layoutFollowing, FrameLayout layoutHelp,
      FrameLayout layoutPosts, SwipeRefreshLayout layoutRefresh, TabLayout layoutTab,
      ConstraintLayout layoutUserActivity, NestedScrollView scrollMyPage, MaterialToolbar toolbar,
      TextView tvCartBadge, TextView tvFollowers, TextView tvFollowersCount, TextView tvFollowing,
      TextView tvFollowingCount, TextView tvHelp, TextView tvHelpCount, TextView tvNickname,
      TextView tvPosts, TextView tvPostsCount, TextView tvSocialId, MaterialTextView tvUserInfo,
      TextView tvUserProfileText, TextView tvUserRanking, ViewPager2 vpMyPage) {
    // Java requires this call first, and it hands the base class the binding component, the root
    // view and the count of observed local fields before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditProfile = btnEditProfile;
    this.btnFacebookLink = btnFacebookLink;
    this.btnInstagramLink = btnInstagramLink;
    this.btnLemon8Link = btnLemon8Link;
    this.btnSetting = btnSetting;
    this.btnShoppingCart = btnShoppingCart;
    this.btnTiktokLink = btnTiktokLink;
    this.btnWebLink = btnWebLink;
    this.btnXiaohongshuLink = btnXiaohongshuLink;
    this.cardColorTestResult = cardColorTestResult;
    this.cardOrderHistory = cardOrderHistory;
    this.cardTemperatureTestResult = cardTemperatureTestResult;
    this.dividerProfile = dividerProfile;
    this.ivBadge = ivBadge;
    this.ivProfileBackground = ivProfileBackground;
    this.ivProfileImage = ivProfileImage;
    this.ivProfileImageShape = ivProfileImageShape;
    this.layoutFollowers = layoutFollowers;
    this.layoutFollowing = layoutFollowing;
    this.layoutHelp = layoutHelp;
    this.layoutPosts = layoutPosts;
    this.layoutRefresh = layoutRefresh;
    this.layoutTab = layoutTab;
    this.layoutUserActivity = layoutUserActivity;
    this.scrollMyPage = scrollMyPage;
    this.toolbar = toolbar;
    this.tvCartBadge = tvCartBadge;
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
   * How the value is stored is left to the subclass; getBadgeText returns mBadgeText unchanged, so
   * it is null both before any call and after a call with null.
   */
  public abstract void setBadgeText(@Nullable String badgeText);

  @Nullable
  public String getBadgeText() {
    return mBadgeText;
  }

  /**
   * getFeedCount can return null, so code doing arithmetic on it must guard against a
   * NullPointerException from unboxing.
   */
  public abstract void setFeedCount(@Nullable Integer feedCount);

  @Nullable
  public Integer getFeedCount() {
    return mFeedCount;
  }

  public abstract void setFeedId(@Nullable String feedId);

  @Nullable
  public String getFeedId() {
    return mFeedId;
  }

  /**
   * Three-state value: true, false or null, where null also covers never set, so a plain if on the
   * getter result can throw.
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
   * The getter returns the same Social reference the setter stored, not a copy made here.
   */
  public abstract void setSocial(@Nullable Social social);

  @Nullable
  public Social getSocial() {
    return mSocial;
  }

  public abstract void setUseShop(@Nullable Boolean useShop);

  @Nullable
  public Boolean getUseShop() {
    return mUseShop;
  }

  /**
   * Preferred inflate entry: it supplies the default component from DataBindingUtil, and with
   * attachToRoot true the new layout is added to root, while with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that accepts a caller-chosen component; inflateInternal inflates the fixed
   * layout resource and builds the binding for it.
   */
  @Deprecated
  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPageBinding>inflateInternal(inflater, R.layout.fragment_my_page, root, attachToRoot, component);
  }

  /**
   * Traced: inflate(inflater) passes the default component to the two-argument overload, which
   * calls inflateInternal with parent null and attachToRoot false, so the view is created detached
   * and its root layout parameters cannot be resolved against a parent.
   */
  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag are fixed here, which is what makes this overload produce a
    // detached view.
    return ViewDataBinding.<FragmentMyPageBinding>inflateInternal(inflater, R.layout.fragment_my_page, null, false, component);
  }

  /**
   * Binds to a view that already came from fragment_my_page rather than inflating a new one, again
   * using the default component.
   */
  public static FragmentMyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPageBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, hence the cast; the layout id tells
    // the library which binding to build for the view.
    return (FragmentMyPageBinding)bind(component, view, R.layout.fragment_my_page);
  }
}
