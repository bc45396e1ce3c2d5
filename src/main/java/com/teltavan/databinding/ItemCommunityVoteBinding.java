/*
 * Declares the data-binding base for the item_community_vote layout: non-null fields for its
 * views, nested bindings for included layouts, and fourteen nullable @Bindable variables, each
 * with a getter and an abstract setter. A subclass implements the setters and writes the protected
 * fields, while the getters here only return what was last stored. The static inflate and bind
 * methods all go through ViewDataBinding, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.widget.EmojiTextView;

import com.teltavan.R;
import com.teltavan.data.post.Post;
import com.teltavan.data.translation.Translation;
import com.teltavan.data.vote.VoteHead;
import com.google.android.material.button.MaterialButton;

public abstract class ItemCommunityVoteBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnCommunityVote;

  @NonNull
  public final TextView ivCommunityVoteBadge;

  @NonNull
  public final FrameLayout layoutAdContainer;

  @NonNull
  public final LinearLayout layoutCommunityVote;

  /**
   * Four ItemVoteBinding fields, numbered 0 to 3, each bound to its own included vote-row layout.
   */
  @NonNull
  public final ItemVoteBinding layoutCommunityVote0;

  @NonNull
  public final ItemVoteBinding layoutCommunityVote1;

  @NonNull
  public final ItemVoteBinding layoutCommunityVote2;

  @NonNull
  public final ItemVoteBinding layoutCommunityVote3;

  /**
   * The author row uses ItemCommunityProfileBinding, so it has the profile, nickname, timestamp
   * and menu-visibility variables of that binding.
   */
  @NonNull
  public final ItemCommunityProfileBinding layoutCommunityVoteAuthor;

  @NonNull
  public final ItemBlurWindowBinding layoutCommunityVoteBlurWindow;

  @NonNull
  public final ItemCommunityFunctionBinding layoutCommunityVoteFunction;

  @NonNull
  public final FrameLayout layoutCommunityVoteThumbnail;

  @NonNull
  public final EmojiTextView tvCommunityVoteText;

  @NonNull
  public final EmojiTextView tvCommunityVoteTitle;

  @Bindable
  protected Integer mFavorites;

  @Bindable
  protected Boolean mIsAdRequest;

  @Bindable
  protected Boolean mIsBlocked;

  @Bindable
  protected Boolean mIsBlur;

  @Bindable
  protected Boolean mIsBookmarked;

  @Bindable
  protected Boolean mIsFavorite;

  @Bindable
  protected Boolean mIsTranslated;

  @Bindable
  protected Boolean mIsVoted;

  @Bindable
  protected Integer mMenuVisibility;

  @Bindable
  protected Post mPost;

  @Bindable
  protected Integer mTopRankIndex;

  @Bindable
  protected Translation mTranslation;

  @Bindable
  protected VoteHead mVote;

  @Bindable
  protected Integer mVoteTotal;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size the observable fields
   * it tracks; the views come already resolved from the caller.
   */
  protected ItemCommunityVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCommunityVote, TextView ivCommunityVoteBadge,
      FrameLayout layoutAdContainer, LinearLayout layoutCommunityVote,
      ItemVoteBinding layoutCommunityVote0, ItemVoteBinding layoutCommunityVote1,
      ItemVoteBinding layoutCommunityVote2, ItemVoteBinding layoutCommunityVote3,
      ItemCommunityProfileBinding layoutCommunityVoteAuthor,
      ItemBlurWindowBinding layoutCommunityVoteBlurWindow,
      ItemCommunityFunctionBinding layoutCommunityVoteFunction,
      FrameLayout layoutCommunityVoteThumbnail, EmojiTextView tvCommunityVoteText,
      EmojiTextView tvCommunityVoteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommunityVote = btnCommunityVote;
    this.ivCommunityVoteBadge = ivCommunityVoteBadge;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutCommunityVote = layoutCommunityVote;
    this.layoutCommunityVote0 = layoutCommunityVote0;
    this.layoutCommunityVote1 = layoutCommunityVote1;
    this.layoutCommunityVote2 = layoutCommunityVote2;
    this.layoutCommunityVote3 = layoutCommunityVote3;
    this.layoutCommunityVoteAuthor = layoutCommunityVoteAuthor;
    this.layoutCommunityVoteBlurWindow = layoutCommunityVoteBlurWindow;
    this.layoutCommunityVoteFunction = layoutCommunityVoteFunction;
    this.layoutCommunityVoteThumbnail = layoutCommunityVoteThumbnail;
    this.tvCommunityVoteText = tvCommunityVoteText;
    this.tvCommunityVoteTitle = tvCommunityVoteTitle;
  }

  @NonNull
  public static ItemCommunityVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_community_vote and builds the binding for that layout
    // id; attachToRoot is passed through unchanged.
    return ViewDataBinding.<ItemCommunityVoteBinding>inflateInternal(inflater, R.layout.item_community_vote, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the view gets no layout params from a parent.
    return ViewDataBinding.<ItemCommunityVoteBinding>inflateInternal(inflater, R.layout.item_community_vote, null, false, component);
  }

  public static ItemCommunityVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the given layout id, and the result is cast to this
    // type.
    return (ItemCommunityVoteBinding)bind(component, view, R.layout.item_community_vote);
  }

  /**
   * Each abstract setter is implemented by the subclass and pairs with the getter below it, which
   * reports the last value stored.
   */
  public abstract void setFavorites(@Nullable Integer Favorites);

  @Nullable
  public Integer getFavorites() {
    return mFavorites;
  }

  public abstract void setIsAdRequest(@Nullable Boolean IsAdRequest);

  @Nullable
  public Boolean getIsAdRequest() {
    return mIsAdRequest;
  }

  public abstract void setIsBlocked(@Nullable Boolean IsBlocked);

  @Nullable
  public Boolean getIsBlocked() {
    return mIsBlocked;
  }

  public abstract void setIsBlur(@Nullable Boolean IsBlur);

  @Nullable
  public Boolean getIsBlur() {
    return mIsBlur;
  }

  public abstract void setIsBookmarked(@Nullable Boolean IsBookmarked);

  @Nullable
  public Boolean getIsBookmarked() {
    return mIsBookmarked;
  }

  public abstract void setIsFavorite(@Nullable Boolean IsFavorite);

  @Nullable
  public Boolean getIsFavorite() {
    return mIsFavorite;
  }

  public abstract void setIsTranslated(@Nullable Boolean IsTranslated);

  @Nullable
  public Boolean getIsTranslated() {
    return mIsTranslated;
  }

  public abstract void setIsVoted(@Nullable Boolean IsVoted);

  @Nullable
  public Boolean getIsVoted() {
    return mIsVoted;
  }

  public abstract void setMenuVisibility(@Nullable Integer MenuVisibility);

  @Nullable
  public Integer getMenuVisibility() {
    return mMenuVisibility;
  }

  public abstract void setPost(@Nullable Post Post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  public abstract void setTopRankIndex(@Nullable Integer TopRankIndex);

  @Nullable
  public Integer getTopRankIndex() {
    return mTopRankIndex;
  }

  public abstract void setTranslation(@Nullable Translation Translation);

  @Nullable
  public Translation getTranslation() {
    return mTranslation;
  }

  public abstract void setVote(@Nullable VoteHead Vote);

  @Nullable
  public VoteHead getVote() {
    return mVote;
  }

  public abstract void setVoteTotal(@Nullable Integer VoteTotal);

  @Nullable
  public Integer getVoteTotal() {
    return mVoteTotal;
  }
}
