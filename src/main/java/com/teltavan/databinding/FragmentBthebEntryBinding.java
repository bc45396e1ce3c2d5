/*
 * Gives typed access to the views of the fragment_btheb_entry layout, including the language
 * buttons, the start panels with their icons and texts, and a Media3 PlayerView. Both inflate
 * overloads inflate the layout and hand the new tree to bind, which can also be called directly on
 * an existing tree. bind resolves every required child by id before constructing the object, so a
 * returned binding never holds a null view. The constructor only copies the found references into
 * final fields.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentBthebEntryBinding implements ViewBinding {
  /**
   * Root of the tree; bind stores this same object in layoutRoot too, so getRoot() and layoutRoot
   * always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLanguageEnglish;

  @NonNull
  public final MaterialButton btnLanguageKorean;

  @NonNull
  public final ImageView ivApplicationName;

  @NonNull
  public final ImageView ivBeautyIcon;

  @NonNull
  public final ImageView ivColorTestIcon;

  @NonNull
  public final FrameLayout layoutBeautyStart;

  @NonNull
  public final FrameLayout layoutColorTestStart;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvBeautyStart;

  @NonNull
  public final TextView tvBeautyText;

  @NonNull
  public final TextView tvBeautyTitle;

  @NonNull
  public final TextView tvColorTestStart;

  @NonNull
  public final TextView tvColorTestText;

  @NonNull
  public final TextView tvColorTestTitle;

  @NonNull
  public final TextView tvEntry;

  @NonNull
  public final TextView tvEntryIntroduction;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final PlayerView videoView;

  /**
   * Private so that instances come only from bind, after every argument has been found in the
   * tree.
   */
  private FragmentBthebEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLanguageEnglish, @NonNull MaterialButton btnLanguageKorean,
      @NonNull ImageView ivApplicationName, @NonNull ImageView ivBeautyIcon,
      @NonNull ImageView ivColorTestIcon, @NonNull FrameLayout layoutBeautyStart,
      @NonNull FrameLayout layoutColorTestStart, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView tvBeautyStart, @NonNull TextView tvBeautyText,
      @NonNull TextView tvBeautyTitle, @NonNull TextView tvColorTestStart,
      @NonNull TextView tvColorTestText, @NonNull TextView tvColorTestTitle,
      @NonNull TextView tvEntry, @NonNull TextView tvEntryIntroduction,
      @NonNull TextView tvLanguage, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.btnLanguageEnglish = btnLanguageEnglish;
    this.btnLanguageKorean = btnLanguageKorean;
    this.ivApplicationName = ivApplicationName;
    this.ivBeautyIcon = ivBeautyIcon;
    this.ivColorTestIcon = ivColorTestIcon;
    this.layoutBeautyStart = layoutBeautyStart;
    this.layoutColorTestStart = layoutColorTestStart;
    this.layoutRoot = layoutRoot;
    this.tvBeautyStart = tvBeautyStart;
    this.tvBeautyText = tvBeautyText;
    this.tvBeautyTitle = tvBeautyTitle;
    this.tvColorTestStart = tvColorTestStart;
    this.tvColorTestText = tvColorTestText;
    this.tvColorTestTitle = tvColorTestTitle;
    this.tvEntry = tvEntry;
    this.tvEntryIntroduction = tvEntryIntroduction;
    this.tvLanguage = tvLanguage;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentBthebEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBthebEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are created from it. The false flag
    // keeps the inflater from attaching; attaching is done by hand below, so the returned root is
    // always the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.fragment_btheb_entry, parent, false);
    if (attachToParent) {
      // Callers must pass a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // A layout lacking a required id fails here exactly as a direct bind call would.
    return bind(root);
  }

  @NonNull
  public static FragmentBthebEntryBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the block is left early, it holds the id that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block; only the final statement returns from
    // inside it, so reaching the code after the block always means a required view is missing.
    missingId: {
      id = R.id.btn_language_english;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // lookups run in a fixed order and stop at the first absent one.
      MaterialButton btnLanguageEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguageEnglish == null) {
        break missingId;
      }

      id = R.id.btn_language_korean;
      MaterialButton btnLanguageKorean = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguageKorean == null) {
        break missingId;
      }

      id = R.id.iv_application_name;
      ImageView ivApplicationName = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicationName == null) {
        break missingId;
      }

      id = R.id.iv_beauty_icon;
      ImageView ivBeautyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBeautyIcon == null) {
        break missingId;
      }

      id = R.id.iv_color_test_icon;
      ImageView ivColorTestIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivColorTestIcon == null) {
        break missingId;
      }

      id = R.id.layout_beauty_start;
      FrameLayout layoutBeautyStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeautyStart == null) {
        break missingId;
      }

      id = R.id.layout_color_test_start;
      FrameLayout layoutColorTestStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutColorTestStart == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-id message.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_beauty_start;
      TextView tvBeautyStart = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyStart == null) {
        break missingId;
      }

      id = R.id.tv_beauty_text;
      TextView tvBeautyText = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyText == null) {
        break missingId;
      }

      id = R.id.tv_beauty_title;
      TextView tvBeautyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyTitle == null) {
        break missingId;
      }

      id = R.id.tv_color_test_start;
      TextView tvColorTestStart = ViewBindings.findChildViewById(rootView, id);
      if (tvColorTestStart == null) {
        break missingId;
      }

      id = R.id.tv_color_test_text;
      TextView tvColorTestText = ViewBindings.findChildViewById(rootView, id);
      if (tvColorTestText == null) {
        break missingId;
      }

      id = R.id.tv_color_test_title;
      TextView tvColorTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColorTestTitle == null) {
        break missingId;
      }

      id = R.id.tv_entry;
      TextView tvEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvEntry == null) {
        break missingId;
      }

      id = R.id.tv_entry_introduction;
      TextView tvEntryIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the rootView and layoutRoot arguments are
      // the same object.
      return new FragmentBthebEntryBinding((ConstraintLayout) rootView, btnLanguageEnglish,
          btnLanguageKorean, ivApplicationName, ivBeautyIcon, ivColorTestIcon, layoutBeautyStart,
          layoutColorTestStart, layoutRoot, tvBeautyStart, tvBeautyText, tvBeautyTitle,
          tvColorTestStart, tvColorTestText, tvColorTestTitle, tvEntry, tvEntryIntroduction,
          tvLanguage, videoView);
    }
    // Turns the numeric id into its resource name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view produces a NullPointerException, whichever id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
