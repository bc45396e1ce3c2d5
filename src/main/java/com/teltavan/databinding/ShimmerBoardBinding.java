/*
 * Binds the shimmer_board layout to typed view references. inflate builds the view tree from
 * R.layout.shimmer_board and passes its root to bind. bind resolves twelve child ids beneath that
 * root and throws a NullPointerException naming the first id it cannot find. Only when every
 * lookup succeeds does bind call the private constructor, so each public field of a returned
 * binding points at a view from that one tree. Callers can inflate a fresh tree or call bind on a
 * view already inflated from the same layout.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

public final class ShimmerBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is never null on a constructed binding, because bind
   * constructs only after each lookup has returned a view.
   */
  @NonNull
  public final MaterialDivider dividerFunction;

  @NonNull
  public final MaterialDivider dividerItem;

  @NonNull
  public final View shimmerBadge;

  @NonNull
  public final View shimmerBookmark;

  @NonNull
  public final View shimmerComment;

  @NonNull
  public final View shimmerLike;

  @NonNull
  public final View shimmerNick;

  @NonNull
  public final View shimmerPersonal;

  @NonNull
  public final ShapeableImageView shimmerProfile;

  @NonNull
  public final View shimmerText;

  @NonNull
  public final View shimmerTitle;

  @NonNull
  public final View shimmerTranslate;

  /**
   * Only bind can call this constructor. Most arguments share the type View, so swapping two of
   * them would still compile but silently give fields the wrong views. Argument order must
   * therefore follow the call in bind exactly.
   */
  private ShimmerBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider dividerFunction, @NonNull MaterialDivider dividerItem,
      @NonNull View shimmerBadge, @NonNull View shimmerBookmark, @NonNull View shimmerComment,
      @NonNull View shimmerLike, @NonNull View shimmerNick, @NonNull View shimmerPersonal,
      @NonNull ShapeableImageView shimmerProfile, @NonNull View shimmerText,
      @NonNull View shimmerTitle, @NonNull View shimmerTranslate) {
    this.rootView = rootView;
    this.dividerFunction = dividerFunction;
    this.dividerItem = dividerItem;
    this.shimmerBadge = shimmerBadge;
    this.shimmerBookmark = shimmerBookmark;
    this.shimmerComment = shimmerComment;
    this.shimmerLike = shimmerLike;
    this.shimmerNick = shimmerNick;
    this.shimmerPersonal = shimmerPersonal;
    this.shimmerProfile = shimmerProfile;
    this.shimmerText = shimmerText;
    this.shimmerTitle = shimmerTitle;
    this.shimmerTranslate = shimmerTranslate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout parameters from it, while false stops the
    // inflater attaching the view. The value returned is therefore the layout root itself, not the
    // parent.
    View root = inflater.inflate(R.layout.shimmer_board, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBoardBinding bind(@NonNull View rootView) {
    // This is reassigned before each lookup, so after a break it still holds the id whose lookup
    // came back null.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path.
    // Checks run in the order written, so if both divider_function and shimmer_title are missing,
    // only divider_function is reported.
    missingId: {
      id = R.id.divider_function;
      MaterialDivider dividerFunction = ViewBindings.findChildViewById(rootView, id);
      if (dividerFunction == null) {
        break missingId;
      }

      id = R.id.divider_item;
      MaterialDivider dividerItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerItem == null) {
        break missingId;
      }

      id = R.id.shimmer_badge;
      View shimmerBadge = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBadge == null) {
        break missingId;
      }

      id = R.id.shimmer_bookmark;
      View shimmerBookmark = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBookmark == null) {
        break missingId;
      }

      id = R.id.shimmer_comment;
      View shimmerComment = ViewBindings.findChildViewById(rootView, id);
      if (shimmerComment == null) {
        break missingId;
      }

      id = R.id.shimmer_like;
      View shimmerLike = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLike == null) {
        break missingId;
      }

      id = R.id.shimmer_nick;
      View shimmerNick = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNick == null) {
        break missingId;
      }

      id = R.id.shimmer_personal;
      View shimmerPersonal = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPersonal == null) {
        break missingId;
      }

      id = R.id.shimmer_profile;
      ShapeableImageView shimmerProfile = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProfile == null) {
        break missingId;
      }

      id = R.id.shimmer_text;
      View shimmerText = ViewBindings.findChildViewById(rootView, id);
      if (shimmerText == null) {
        break missingId;
      }

      id = R.id.shimmer_title;
      View shimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitle == null) {
        break missingId;
      }

      id = R.id.shimmer_translate;
      View shimmerTranslate = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTranslate == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. A root of any other type
      // fails here with a ClassCastException, even after every child was found.
      return new ShimmerBoardBinding((ConstraintLayout) rootView, dividerFunction, dividerItem,
          shimmerBadge, shimmerBookmark, shimmerComment, shimmerLike, shimmerNick, shimmerPersonal,
          shimmerProfile, shimmerText, shimmerTitle, shimmerTranslate);
    }
    // Converts the numeric id into its full resource name so the exception message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
