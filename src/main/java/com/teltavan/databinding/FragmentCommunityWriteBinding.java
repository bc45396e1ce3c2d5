/*
 * Gives typed access to each view with an id in the fragment_community_write layout. That covers a
 * toolbar with a completion button, and a scroll area holding a topic label, title and body inputs
 * and an image list. It also covers a vote section with a check box, four TextInputEditText fields
 * with four TextInputLayout wrappers and two add buttons, plus a gallery button and a photo size
 * label. The static inflate and bind methods all pass the layout id to ViewDataBinding, which
 * picks the concrete binder and runs the constructor with views already found in the hierarchy.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because the concrete subclass supplies executeBindings and the dirty-flag cycle;
 * callers hold this type and read its final view fields directly.
 */
public abstract class FragmentCommunityWriteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddVote1;

  @NonNull
  public final AppCompatButton btnAddVote2;

  @NonNull
  public final Button btnCommunityWriteComplete;

  @NonNull
  public final ImageView btnCommunityWriteGallery;

  @NonNull
  public final CheckBox cbVoteCheck;

  @NonNull
  public final EditText etCommunityWriteText;

  @NonNull
  public final EditText etCommunityWriteTitle;

  @NonNull
  public final TextInputEditText etVoteWrite1;

  @NonNull
  public final TextInputEditText etVoteWrite2;

  @NonNull
  public final TextInputEditText etVoteWrite3;

  @NonNull
  public final TextInputEditText etVoteWrite4;

  @NonNull
  public final ImageView ivExpandBtn;

  @NonNull
  public final ConstraintLayout layoutCommunityWrite;

  @NonNull
  public final ConstraintLayout layoutDescription;

  @NonNull
  public final ConstraintLayout layoutVote;

  @NonNull
  public final TextInputLayout layoutVoteWrite1;

  @NonNull
  public final TextInputLayout layoutVoteWrite2;

  @NonNull
  public final TextInputLayout layoutVoteWrite3;

  @NonNull
  public final TextInputLayout layoutVoteWrite4;

  @NonNull
  public final RecyclerView rvCommunityWriteImage;

  @NonNull
  public final ScrollView scrollCommunityWrite;

  @NonNull
  public final Toolbar toolbarCommunityWrite;

  @NonNull
  public final TextView tvCommunityWriteTopic;

  @NonNull
  public final TextView tvPhotoSize;

  @NonNull
  public final TextView tvUploadVote;

  @NonNull
  public final MaterialDivider viewCommunityWrite1;

  @NonNull
  public final MaterialDivider viewCommunityWrite2;

  @NonNull
  public final MaterialDivider viewCommunityWrite3;

  @NonNull
  public final MaterialDivider viewCommunityWrite4;

  /**
   * Each view argument arrives already resolved from the inflated tree, and the subclass passes
   * them in exactly this parameter order. Adding, removing or reordering a view therefore means
   * changing this list and the subclass's cast list together.
   */
  protected FragmentCommunityWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddVote1, AppCompatButton btnAddVote2, Button btnCommunityWriteComplete,
      ImageView btnCommunityWriteGallery, CheckBox cbVoteCheck, EditText etCommunityWriteText,
      EditText etCommunityWriteTitle, TextInputEditText etVoteWrite1, TextInputEditText etVoteWrite2,
      TextInputEditText etVoteWrite3, TextInputEditText etVoteWrite4, ImageView ivExpandBtn,
      ConstraintLayout layoutCommunityWrite, ConstraintLayout layoutDescription,
      ConstraintLayout layoutVote, TextInputLayout layoutVoteWrite1, TextInputLayout layoutVoteWrite2,
      TextInputLayout layoutVoteWrite3, TextInputLayout layoutVoteWrite4,
      RecyclerView rvCommunityWriteImage, ScrollView scrollCommunityWrite, Toolbar toolbarCommunityWrite,
      TextView tvCommunityWriteTopic, TextView tvPhotoSize, TextView tvUploadVote,
      MaterialDivider viewCommunityWrite1, MaterialDivider viewCommunityWrite2,
      MaterialDivider viewCommunityWrite3, MaterialDivider viewCommunityWrite4) {
    // The superclass keeps the component and root and sizes its observer table from
    // _localFieldCount before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddVote1 = btnAddVote1;
    this.btnAddVote2 = btnAddVote2;
    this.btnCommunityWriteComplete = btnCommunityWriteComplete;
    this.btnCommunityWriteGallery = btnCommunityWriteGallery;
    this.cbVoteCheck = cbVoteCheck;
    this.etCommunityWriteText = etCommunityWriteText;
    this.etCommunityWriteTitle = etCommunityWriteTitle;
    this.etVoteWrite1 = etVoteWrite1;
    this.etVoteWrite2 = etVoteWrite2;
    this.etVoteWrite3 = etVoteWrite3;
    this.etVoteWrite4 = etVoteWrite4;
    this.ivExpandBtn = ivExpandBtn;
    this.layoutCommunityWrite = layoutCommunityWrite;
    this.layoutDescription = layoutDescription;
    this.layoutVote = layoutVote;
    this.layoutVoteWrite1 = layoutVoteWrite1;
    this.layoutVoteWrite2 = layoutVoteWrite2;
    this.layoutVoteWrite3 = layoutVoteWrite3;
    this.layoutVoteWrite4 = layoutVoteWrite4;
    this.rvCommunityWriteImage = rvCommunityWriteImage;
    this.scrollCommunityWrite = scrollCommunityWrite;
    this.toolbarCommunityWrite = toolbarCommunityWrite;
    this.tvCommunityWriteTopic = tvCommunityWriteTopic;
    this.tvPhotoSize = tvPhotoSize;
    this.tvUploadVote = tvUploadVote;
    this.viewCommunityWrite1 = viewCommunityWrite1;
    this.viewCommunityWrite2 = viewCommunityWrite2;
    this.viewCommunityWrite3 = viewCommunityWrite3;
    this.viewCommunityWrite4 = viewCommunityWrite4;
  }

  @NonNull
  public static FragmentCommunityWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever component DataBindingUtil.setDefaultComponent installed, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to root. The binder is looked up by the layout id, and its result is cast
    // to this type.
    return ViewDataBinding.<FragmentCommunityWriteBinding>inflateInternal(inflater, R.layout.fragment_community_write, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentCommunityWriteBinding>inflateInternal(inflater, R.layout.fragment_community_write, null, false, component);
  }

  public static FragmentCommunityWriteBinding bind(@NonNull View view) {
    // For a hierarchy inflated elsewhere; the view must be the root of fragment_community_write,
    // because the binder is chosen by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binder found for fragment_community_write being a subclass of this
    // type.
    return (FragmentCommunityWriteBinding)bind(component, view, R.layout.fragment_community_write);
  }
}
