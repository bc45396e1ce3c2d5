/*
 * Declares the typed handle for the item_vote layout. It holds one CheckedTextView field, three
 * nullable Boolean values with getters, and static factories that inflate or attach the layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * component-taking ones, which give the item_vote layout id to ViewDataBinding.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class ItemVoteBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView tvItemVote;

  /**
   * Starts as null, so the getters return null rather than false until a setter runs.
   */
  @Bindable
  protected Boolean mIsVoted;

  @Bindable
  protected Boolean mIsChecked;

  @Bindable
  protected Boolean mIsTopRank;

  /**
   * The single view is stored as given and never reassigned.
   */
  protected ItemVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView tvItemVote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemVote = tvItemVote;
  }

  /**
   * Only declared here; the subclass decides which view updates each value triggers.
   */
  public abstract void setIsVoted(@Nullable Boolean isVoted);

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  public abstract void setIsTopRank(@Nullable Boolean isTopRank);

  @Nullable
  public Boolean getIsVoted() {
    return mIsVoted;
  }

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  @Nullable
  public Boolean getIsTopRank() {
    return mIsTopRank;
  }

  @NonNull
  public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<ItemVoteBinding>inflateInternal(inflater, R.layout.item_vote, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemVoteBinding>inflateInternal(inflater, R.layout.item_vote, null, false, component);
  }

  /**
   * Expects a view that was already inflated from item_vote.
   */
  public static ItemVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoteBinding)bind(component, view, R.layout.item_vote);
  }
}
