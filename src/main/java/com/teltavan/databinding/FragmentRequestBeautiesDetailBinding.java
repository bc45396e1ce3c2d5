/*
 * Holds typed references to the views of the fragment_request_beauties_detail layout, plus the
 * bindable variables that its expressions read. The static inflate and bind methods are the entry
 * points: each hands the layout id to ViewDataBinding and returns the binding built for it, whose
 * constructor receives every view. The setters are abstract, so a concrete subclass stores values
 * into the m-prefixed fields and refreshes the views. The getters here only read those fields
 * back. The view references are final and fixed at construction, while the variables start as null
 * and may be replaced at any time.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.widget.EmojiEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavan.R;
import com.teltavan.data.request_beauty.RequestBeauty;
import com.teltavan.data.translation.Translation;
import com.teltavan.ui.request_beauty.RequestBeautiesViewModel;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract base for this layout's binding: it owns the view references and the variable fields but
 * leaves the setters to a subclass, so callers obtain an instance only through inflate or bind.
 */
public abstract class FragmentRequestBeautiesDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnRequestBeautiesSend;

  @NonNull
  public final ConstraintLayout containerCuriousAndCommentAndTranslate;

  @NonNull
  public final MaterialDivider dividerComment;

  @NonNull
  public final MaterialDivider dividerFunction;

  @NonNull
  public final EmojiEditText etRequestBeautiesComment;

  @NonNull
  public final EmojiEditText etRequestBeautiesCommentWriting;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final Guideline guideLine3;

  @NonNull
  public final ImageButton ibBeautyRemoveWriting;

  @NonNull
  public final ImageButton ibCommentImageRemoveWriting;

  @NonNull
  public final ImageButton ibMoreBtn;

  @NonNull
  public final ImageButton ibRequestBeautiesAddBeauty;

  @NonNull
  public final ImageButton ibRequestBeautiesAddBeautyWriting;

  @NonNull
  public final ImageButton ibRequestBeautiesAddPhoto;

  @NonNull
  public final ImageButton ibRequestBeautiesAddPhotoWriting;

  @NonNull
  public final ImageButton ibRequestBeautiesSendCommentWriting;

  @NonNull
  public final ImageView ivBadgeIcon;

  @NonNull
  public final ImageView ivBeautyImageWriting;

  @NonNull
  public final ShapeableImageView ivProfileImage;

  @NonNull
  public final ImageView ivRequestBeautiesCommentImageWriting;

  @NonNull
  public final ConstraintLayout layoutBadge;

  @NonNull
  public final ConstraintLayout layoutBeautySearchResultWriting;

  @NonNull
  public final ConstraintLayout layoutCommentField;

  @NonNull
  public final ConstraintLayout layoutCommentImageAndBeautyWriting;

  @NonNull
  public final ConstraintLayout layoutControlBadge;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final ConstraintLayout layoutRequestBeautiesCommentField;

  @NonNull
  public final ConstraintLayout layoutRequestBeautiesEditField;

  /**
   * Kept as its own field like every other view, separate from the root view that ViewDataBinding
   * tracks through the _root constructor argument.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRequestBeautiesComments;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbarRequestBeautiesDetail;

  @NonNull
  public final TextView tvBadgeDone;

  @NonNull
  public final TextView tvBadgeFail;

  @NonNull
  public final TextView tvBadgeRequest;

  @NonNull
  public final TextView tvBadgeText;

  @NonNull
  public final TextView tvBeautyColorWriting;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final MaterialTextView tvComment;

  @NonNull
  public final MaterialTextView tvCurious;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvProfileInfo;

  @NonNull
  public final MaterialTextView tvTranslate;

  /**
   * Image pager for the request; its adapter and pages are set elsewhere, since this class only
   * holds the reference.
   */
  @NonNull
  public final ViewPager2 vpRequestBeautiesImage;

  /**
   * A boxed Boolean, so it has three states: null before any set, then true or false; expressions
   * reading it must handle null as well as false.
   */
  @Bindable
  protected Boolean mIsInputted;

  /**
   * Same tri-state Boolean as mIsInputted, paired with mTranslation below.
   */
  @Bindable
  protected Boolean mIsTranslated;

  /**
   * The view model the layout expressions can call into; nothing here retains or clears it beyond
   * this field.
   */
  @Bindable
  protected RequestBeautiesViewModel mRequestBeautiesViewModel;

  /**
   * The request record the layout reads its displayed values from; null until setRequestBeauty
   * runs.
   */
  @Bindable
  protected RequestBeauty mRequestBeauty;

  /**
   * Kept as a raw String; nothing in this class parses or checks it as a color.
   */
  @Bindable
  protected String mRequestNameColor;

  /**
   * Translation data for the request, alongside the mIsTranslated flag.
   */
  @Bindable
  protected Translation mTranslation;

  /**
   * Protected so only a subclass can build the binding; it must pass the views in exactly this
   * parameter order, because each argument is assigned to the field of the same name with no
   * lookup by id.
   */
  protected FragmentRequestBeautiesDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnRequestBeautiesSend,
      ConstraintLayout containerCuriousAndCommentAndTranslate, MaterialDivider dividerComment,
      MaterialDivider dividerFunction, EmojiEditText etRequestBeautiesComment,
      EmojiEditText etRequestBeautiesCommentWriting, Guideline guideLine2, Guideline guideLine3,
      ImageButton ibBeautyRemoveWriting, ImageButton ibCommentImageRemoveWriting,
      ImageButton ibMoreBtn, ImageButton ibRequestBeautiesAddBeauty,
      ImageButton ibRequestBeautiesAddBeautyWriting, ImageButton ibRequestBeautiesAddPhoto,
      ImageButton ibRequestBeautiesAddPhotoWriting, ImageButton ibRequestBeautiesSendCommentWriting,
      ImageView ivBadgeIcon, ImageView ivBeautyImageWriting, ShapeableImageView ivProfileImage,
      ImageView ivRequestBeautiesCommentImageWriting, ConstraintLayout layoutBadge,
      ConstraintLayout layoutBeautySearchResultWriting, ConstraintLayout layoutCommentField,
      ConstraintLayout layoutCommentImageAndBeautyWriting, ConstraintLayout layoutControlBadge,
      ConstraintLayout layoutProfile, ConstraintLayout layoutRequestBeautiesCommentField,
      ConstraintLayout layoutRequestBeautiesEditField, ConstraintLayout rootView,
      RecyclerView rvRequestBeautiesComments, NestedScrollView scrollView,
      Toolbar toolbarRequestBeautiesDetail, TextView tvBadgeDone, TextView tvBadgeFail,
      TextView tvBadgeRequest, TextView tvBadgeText, TextView tvBeautyColorWriting, TextView tvBrand,
      MaterialTextView tvComment, MaterialTextView tvCurious, TextView tvName, TextView tvNickname,
      TextView tvProfileInfo, MaterialTextView tvTranslate, ViewPager2 vpRequestBeautiesImage) {
    // Java requires the super call first; _localFieldCount tells ViewDataBinding how many
    // observable local fields to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestBeautiesSend = btnRequestBeautiesSend;
    this.containerCuriousAndCommentAndTranslate = containerCuriousAndCommentAndTranslate;
    this.dividerComment = dividerComment;
    this.dividerFunction = dividerFunction;
    this.etRequestBeautiesComment = etRequestBeautiesComment;
    this.etRequestBeautiesCommentWriting = etRequestBeautiesCommentWriting;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.ibBeautyRemoveWriting = ibBeautyRemoveWriting;
    this.ibCommentImageRemoveWriting = ibCommentImageRemoveWriting;
    this.ibMoreBtn = ibMoreBtn;
    this.ibRequestBeautiesAddBeauty = ibRequestBeautiesAddBeauty;
    this.ibRequestBeautiesAddBeautyWriting = ibRequestBeautiesAddBeautyWriting;
    this.ibRequestBeautiesAddPhoto = ibRequestBeautiesAddPhoto;
    this.ibRequestBeautiesAddPhotoWriting = ibRequestBeautiesAddPhotoWriting;
    this.ibRequestBeautiesSendCommentWriting = ibRequestBeautiesSendCommentWriting;
    this.ivBadgeIcon = ivBadgeIcon;
    this.ivBeautyImageWriting = ivBeautyImageWriting;
    this.ivProfileImage = ivProfileImage;
    this.ivRequestBeautiesCommentImageWriting = ivRequestBeautiesCommentImageWriting;
    this.layoutBadge = layoutBadge;
    this.layoutBeautySearchResultWriting = layoutBeautySearchResultWriting;
    this.layoutCommentField = layoutCommentField;
    this.layoutCommentImageAndBeautyWriting = layoutCommentImageAndBeautyWriting;
    this.layoutControlBadge = layoutControlBadge;
    this.layoutProfile = layoutProfile;
    this.layoutRequestBeautiesCommentField = layoutRequestBeautiesCommentField;
    this.layoutRequestBeautiesEditField = layoutRequestBeautiesEditField;
    this.rootView = rootView;
    this.rvRequestBeautiesComments = rvRequestBeautiesComments;
    this.scrollView = scrollView;
    this.toolbarRequestBeautiesDetail = toolbarRequestBeautiesDetail;
    this.tvBadgeDone = tvBadgeDone;
    this.tvBadgeFail = tvBadgeFail;
    this.tvBadgeRequest = tvBadgeRequest;
    this.tvBadgeText = tvBadgeText;
    this.tvBeautyColorWriting = tvBeautyColorWriting;
    this.tvBrand = tvBrand;
    this.tvComment = tvComment;
    this.tvCurious = tvCurious;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvProfileInfo = tvProfileInfo;
    this.tvTranslate = tvTranslate;
    this.vpRequestBeautiesImage = vpRequestBeautiesImage;
  }

  /**
   * The subclass stores the value in mIsInputted and schedules the view update; passing null is
   * allowed.
   */
  public abstract void setIsInputted(@Nullable Boolean isInputted);

  /**
   * Returns the last value set, or null if setIsInputted was never called.
   */
  @Nullable
  public Boolean getIsInputted() {
    return mIsInputted;
  }

  /**
   * Subclass stores into mIsTranslated; null is accepted like the other setters.
   */
  public abstract void setIsTranslated(@Nullable Boolean isTranslated);

  @Nullable
  public Boolean getIsTranslated() {
    return mIsTranslated;
  }

  /**
   * Subclass writes mRequestBeautiesViewModel; setting it again replaces the earlier instance.
   */
  public abstract void setRequestBeautiesViewModel(
      @Nullable RequestBeautiesViewModel requestBeautiesViewModel);

  @Nullable
  public RequestBeautiesViewModel getRequestBeautiesViewModel() {
    return mRequestBeautiesViewModel;
  }

  /**
   * Subclass writes mRequestBeauty so layout expressions can read the new record.
   */
  public abstract void setRequestBeauty(@Nullable RequestBeauty requestBeauty);

  @Nullable
  public RequestBeauty getRequestBeauty() {
    return mRequestBeauty;
  }

  /**
   * Subclass writes mRequestNameColor; the string passes through unchanged here.
   */
  public abstract void setRequestNameColor(@Nullable String requestNameColor);

  @Nullable
  public String getRequestNameColor() {
    return mRequestNameColor;
  }

  /**
   * Subclass writes mTranslation; null clears it.
   */
  public abstract void setTranslation(@Nullable Translation translation);

  /**
   * Returns the stored Translation or null; it does not consult mIsTranslated.
   */
  @Nullable
  public Translation getTranslation() {
    return mTranslation;
  }

  /**
   * Delegates to the four-argument overload with the default binding component. With attachToRoot
   * true the inflated view is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRequestBeautiesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; all inflate paths end here or in the
   * two-argument twin, passing the fixed layout id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentRequestBeautiesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestBeautiesDetailBinding>inflateInternal(inflater, R.layout.fragment_request_beauties_detail, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent, for example before a fragment returns its view; it forwards with
   * the default component.
   */
  @NonNull
  public static FragmentRequestBeautiesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestBeautiesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is not attached and receives no parent layout
    // parameters.
    return ViewDataBinding.<FragmentRequestBeautiesDetailBinding>inflateInternal(inflater, R.layout.fragment_request_beauties_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentRequestBeautiesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestBeautiesDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding keyed by the layout id, which is cast to this type
    // for callers.
    return (FragmentRequestBeautiesDetailBinding)bind(component, view, R.layout.fragment_request_beauties_detail);
  }
}
