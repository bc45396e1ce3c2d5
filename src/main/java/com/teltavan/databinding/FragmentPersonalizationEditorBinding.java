/*
 * Typed view holder for the fragment_personalization_editor layout: nineteen of its views are
 * exposed as final fields, and four bindable values (isExpand, isSavable, nickname, personal) are
 * held for a subclass to push into those views. Getters here only read the stored fields while
 * every setter is abstract, so storing a value and refreshing the layout both happen in the
 * subclass. The inflate and bind overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it, which call into
 * ViewDataBinding with this layout's id.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.account.PersonalInfo;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

public abstract class FragmentPersonalizationEditorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPersonalizationEditorBeauty;

  @NonNull
  public final MaterialButton btnPersonalizationEditorInformation;

  @NonNull
  public final MaterialButton btnPersonalizationEditorSave;

  @NonNull
  public final CheckBox cbPersonalizationEditorAgreed;

  @NonNull
  public final MaterialCardView cvPersonalizationEditorColor;

  @NonNull
  public final MaterialCardView cvPersonalizationEditorFashion;

  @NonNull
  public final MaterialCardView cvPersonalizationEditorMakeup;

  @NonNull
  public final MaterialCardView cvPersonalizationEditorPhysical;

  @NonNull
  public final MaterialCardView cvPersonalizationEditorSkinTone;

  @NonNull
  public final MaterialCardView cvPersonalizationEditorSkinType;

  @NonNull
  public final MaterialCardView cvPersonalizationEditorTemperature;

  @NonNull
  public final MaterialDivider dividerEditor;

  @NonNull
  public final LinearLayout layoutPersonalizationEditorBeautyFashion;

  @NonNull
  public final ScrollView scrollPersonalizationEditor;

  @NonNull
  public final Toolbar toolbarPersonalizationEditor;

  @NonNull
  public final TextView tvPersonalizationEditorFashion;

  @NonNull
  public final TextView tvPersonalizationEditorNickname;

  @NonNull
  public final TextView tvPersonalizationEditorPersonal;

  @NonNull
  public final TextView tvPersonalizationEditorSubtitle;

  /**
   * Boxed Boolean rather than boolean, so the value is null until set and any code unboxing it
   * must check for null first; the same holds for mIsSavable.
   */
  @Bindable
  protected Boolean mIsExpand;

  @Bindable
  protected Boolean mIsSavable;

  @Bindable
  protected String mNickname;

  /**
   * Null until setPersonal stores a value; getPersonal returns whatever reference is held here.
   */
  @Bindable
  protected PersonalInfo mPersonal;

  /**
   * The nineteen view arguments follow the alphabetical order of the field names, the same order
   * they are assigned below, so a caller must keep this order or fields will point at the wrong
   * views.
   */
  protected FragmentPersonalizationEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnPersonalizationEditorBeauty,
      MaterialButton btnPersonalizationEditorInformation,
      MaterialButton btnPersonalizationEditorSave, CheckBox cbPersonalizationEditorAgreed,
      MaterialCardView cvPersonalizationEditorColor,
      MaterialCardView cvPersonalizationEditorFashion,
      MaterialCardView cvPersonalizationEditorMakeup,
      MaterialCardView cvPersonalizationEditorPhysical,
      MaterialCardView cvPersonalizationEditorSkinTone,
      MaterialCardView cvPersonalizationEditorSkinType,
      MaterialCardView cvPersonalizationEditorTemperature, MaterialDivider dividerEditor,
      LinearLayout layoutPersonalizationEditorBeautyFashion, ScrollView scrollPersonalizationEditor,
      Toolbar toolbarPersonalizationEditor, TextView tvPersonalizationEditorFashion,
      TextView tvPersonalizationEditorNickname, TextView tvPersonalizationEditorPersonal,
      TextView tvPersonalizationEditorSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPersonalizationEditorBeauty = btnPersonalizationEditorBeauty;
    this.btnPersonalizationEditorInformation = btnPersonalizationEditorInformation;
    this.btnPersonalizationEditorSave = btnPersonalizationEditorSave;
    this.cbPersonalizationEditorAgreed = cbPersonalizationEditorAgreed;
    this.cvPersonalizationEditorColor = cvPersonalizationEditorColor;
    this.cvPersonalizationEditorFashion = cvPersonalizationEditorFashion;
    this.cvPersonalizationEditorMakeup = cvPersonalizationEditorMakeup;
    this.cvPersonalizationEditorPhysical = cvPersonalizationEditorPhysical;
    this.cvPersonalizationEditorSkinTone = cvPersonalizationEditorSkinTone;
    this.cvPersonalizationEditorSkinType = cvPersonalizationEditorSkinType;
    this.cvPersonalizationEditorTemperature = cvPersonalizationEditorTemperature;
    this.dividerEditor = dividerEditor;
    this.layoutPersonalizationEditorBeautyFashion = layoutPersonalizationEditorBeautyFashion;
    this.scrollPersonalizationEditor = scrollPersonalizationEditor;
    this.toolbarPersonalizationEditor = toolbarPersonalizationEditor;
    this.tvPersonalizationEditorFashion = tvPersonalizationEditorFashion;
    this.tvPersonalizationEditorNickname = tvPersonalizationEditorNickname;
    this.tvPersonalizationEditorPersonal = tvPersonalizationEditorPersonal;
    this.tvPersonalizationEditorSubtitle = tvPersonalizationEditorSubtitle;
  }

  /**
   * getIsExpand reads only mIsExpand, so an implementation has to store the value there for the
   * getter to see it.
   */
  public abstract void setIsExpand(@Nullable Boolean IsExpand);

  @Nullable
  public Boolean getIsExpand() {
    return mIsExpand;
  }

  /**
   * Null is accepted here, and getIsSavable then hands that null back unchanged.
   */
  public abstract void setIsSavable(@Nullable Boolean IsSavable);

  @Nullable
  public Boolean getIsSavable() {
    return mIsSavable;
  }

  /**
   * Accepts null; getNickname returns whatever was last stored, including null.
   */
  public abstract void setNickname(@Nullable String Nickname);

  @Nullable
  public String getNickname() {
    return mNickname;
  }

  /**
   * An implementation has to write mPersonal, since getPersonal reads nothing else.
   */
  public abstract void setPersonal(@Nullable PersonalInfo Personal);

  @Nullable
  public PersonalInfo getPersonal() {
    return mPersonal;
  }

  @NonNull
  public static FragmentPersonalizationEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout parameters only and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_personalization_editor, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalizationEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalizationEditorBinding>inflateInternal(inflater, R.layout.fragment_personalization_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalizationEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_personalization_editor, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalizationEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalizationEditorBinding>inflateInternal(inflater, R.layout.fragment_personalization_editor, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating; the view must be the root of a
   * fragment_personalization_editor layout, because that layout id is what the binding is looked
   * up by.
   */
  public static FragmentPersonalizationEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPersonalizationEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type.
    return (FragmentPersonalizationEditorBinding)bind(component, view, R.layout.fragment_personalization_editor);
  }
}
