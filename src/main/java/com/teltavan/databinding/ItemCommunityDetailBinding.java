/*
 * Declares the binding for the item_community_detail layout. It exposes the layout's views and
 * included bindings as final fields and holds bindable values, such as the post, vote,
 * translation, counts and flags, that the getters return. The setters are left abstract for a
 * concrete subclass that writes those fields and updates the views. The static inflate and bind
 * methods produce an instance either by inflating the layout or by wrapping a view that is already
 * inflated, both through the data binding library.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Instances are obtained through the static inflate and bind methods below.
 */
public abstract class ItemCommunityDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnCommunityVote;
    /**
     * The author header reuses the ItemCommunityProfileBinding type that the comment row also
     * includes.
     */
    @NonNull
    public final ItemCommunityProfileBinding layoutCommunityAuthor;
    @NonNull
    public final com.teltavan.databinding.ItemCommunityFunctionBinding layoutCommunityFunction;
    /**
     * Four separately included vote rows, slots 0 to 3, each with its own ItemVoteBinding.
     */
    @NonNull
    public final com.teltavan.databinding.ItemVoteBinding layoutCommunityVote0;
    @NonNull
    public final com.teltavan.databinding.ItemVoteBinding layoutCommunityVote1;
    @NonNull
    public final com.teltavan.databinding.ItemVoteBinding layoutCommunityVote2;
    @NonNull
    public final com.teltavan.databinding.ItemVoteBinding layoutCommunityVote3;
    @NonNull
    public final androidx.emoji2.widget.EmojiTextView tvCommunityText;
    @NonNull
    public final androidx.emoji2.widget.EmojiTextView tvCommunityTitle;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpCommunityImage;
  /**
   * Protected, so the subclass's setters can assign these values; the getters below only read them
   * and never trigger a rebind.
   */
  @Bindable
    protected Integer mFavorites;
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
    protected com.teltavan.data.post.Post mPost;
  @Bindable
    protected Integer mTopRankIndex;
  @Bindable
    protected com.teltavan.data.translation.Translation mTranslation;
  @Bindable
    protected com.teltavan.data.vote.VoteHead mVote;
  @Bindable
    protected Integer mVoteTotal;

    /**
     * _localFieldCount goes to the base class, which sizes its table of observed fields. The other
     * arguments are stored unchanged, in the order the subclass passes them from its mapped views.
     */
    protected ItemCommunityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnCommunityVote
        , ItemCommunityProfileBinding layoutCommunityAuthor
        , com.teltavan.databinding.ItemCommunityFunctionBinding layoutCommunityFunction
        , com.teltavan.databinding.ItemVoteBinding layoutCommunityVote0
        , com.teltavan.databinding.ItemVoteBinding layoutCommunityVote1
        , com.teltavan.databinding.ItemVoteBinding layoutCommunityVote2
        , com.teltavan.databinding.ItemVoteBinding layoutCommunityVote3
        , androidx.emoji2.widget.EmojiTextView tvCommunityText
        , androidx.emoji2.widget.EmojiTextView tvCommunityTitle
        , androidx.viewpager2.widget.ViewPager2 vpCommunityImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommunityVote = btnCommunityVote;
        this.layoutCommunityAuthor = layoutCommunityAuthor;
        this.layoutCommunityFunction = layoutCommunityFunction;
        this.layoutCommunityVote0 = layoutCommunityVote0;
        this.layoutCommunityVote1 = layoutCommunityVote1;
        this.layoutCommunityVote2 = layoutCommunityVote2;
        this.layoutCommunityVote3 = layoutCommunityVote3;
        this.tvCommunityText = tvCommunityText;
        this.tvCommunityTitle = tvCommunityTitle;
        this.vpCommunityImage = vpCommunityImage;
    }
    /**
     * Implemented by the subclass; every setter accepts null.
     */
    public abstract void setFavorites(@Nullable Integer Favorites);
    public abstract void setIsBookmarked(@Nullable Boolean IsBookmarked);
    public abstract void setIsFavorite(@Nullable Boolean IsFavorite);
    public abstract void setIsTranslated(@Nullable Boolean IsTranslated);
    public abstract void setIsVoted(@Nullable Boolean IsVoted);
    public abstract void setMenuVisibility(@Nullable Integer MenuVisibility);
    public abstract void setPost(@Nullable com.teltavan.data.post.Post Post);
    public abstract void setTopRankIndex(@Nullable Integer TopRankIndex);
    public abstract void setTranslation(@Nullable com.teltavan.data.translation.Translation Translation);
    public abstract void setVote(@Nullable com.teltavan.data.vote.VoteHead Vote);
    public abstract void setVoteTotal(@Nullable Integer VoteTotal);
    /**
     * Returns the last value set, including null, with no unboxing.
     */
    @Nullable
    public Integer getFavorites() {
        return mFavorites;
    }
    @Nullable
    public Boolean getIsBookmarked() {
        return mIsBookmarked;
    }
    @Nullable
    public Boolean getIsFavorite() {
        return mIsFavorite;
    }
    @Nullable
    public Boolean getIsTranslated() {
        return mIsTranslated;
    }
    @Nullable
    public Boolean getIsVoted() {
        return mIsVoted;
    }
    @Nullable
    public Integer getMenuVisibility() {
        return mMenuVisibility;
    }
    @Nullable
    public com.teltavan.data.post.Post getPost() {
        return mPost;
    }
    @Nullable
    public Integer getTopRankIndex() {
        return mTopRankIndex;
    }
    @Nullable
    public com.teltavan.data.translation.Translation getTranslation() {
        return mTranslation;
    }
    @Nullable
    public com.teltavan.data.vote.VoteHead getVote() {
        return mVote;
    }
    @Nullable
    public Integer getVoteTotal() {
        return mVoteTotal;
    }
    /**
     * Uses the default binding component. With attachToRoot true the inflated view is added to
     * root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemCommunityDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload for callers that pass their own component; it inflates by this layout's id.
     */
    @NonNull
    @Deprecated
    public static ItemCommunityDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemCommunityDetailBinding>inflateInternal(inflater, com.teltavan.R.layout.item_community_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the view has no layout parameters until it is added to one.
     */
    @NonNull
    public static ItemCommunityDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommunityDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemCommunityDetailBinding>inflateInternal(inflater, com.teltavan.R.layout.item_community_detail, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_community_detail instead of inflating a new one.
     */
    @NonNull
    public static ItemCommunityDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommunityDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout id.
        return (ItemCommunityDetailBinding)bind(component, view, com.teltavan.R.layout.item_community_detail);
    }
}
