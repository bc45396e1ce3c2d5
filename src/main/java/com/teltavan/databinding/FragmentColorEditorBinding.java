/*
 * Declares the view handles and three nullable variables (isInputted, group and isExpanded) for
 * the color editor layout, plus static helpers that inflate R.layout.fragment_color_editor or bind
 * an existing view of it through ViewDataBinding. The subclass implements each setter: it stores
 * the value in the matching protected field and schedules a rebind. The getters return the stored
 * value, which is null until set.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentColorEditorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnColorEditorClose;

  @NonNull
  public final MaterialButton btnColorEditorInput;

  @NonNull
  public final LinearLayout layoutColorEditorExpandable;

  @NonNull
  public final ConstraintLayout layoutColorEditorGroup;

  @NonNull
  public final RecyclerView rvColorEditorChild;

  @NonNull
  public final TextView tvColorEditorTitle;

  /**
   * A null value is unboxed as false when bound, which leaves the input button disabled.
   */
  @Bindable
  protected Boolean mIsInputted;

  /**
   * Passed unchanged, including null, to the adapter that colors the group label.
   */
  @Bindable
  protected String mGroup;

  /**
   * A null value is treated as collapsed: the arrow shows ">" and the child list and divider are
   * hidden.
   */
  @Bindable
  protected Boolean mIsExpanded;

  /**
   * Only views exposed as public fields arrive here; the local field count tells the base class
   * how many observable fields are watched.
   */
  protected FragmentColorEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnColorEditorClose, MaterialButton btnColorEditorInput,
      LinearLayout layoutColorEditorExpandable, ConstraintLayout layoutColorEditorGroup,
      RecyclerView rvColorEditorChild, TextView tvColorEditorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnColorEditorClose = btnColorEditorClose;
    this.btnColorEditorInput = btnColorEditorInput;
    this.layoutColorEditorExpandable = layoutColorEditorExpandable;
    this.layoutColorEditorGroup = layoutColorEditorGroup;
    this.rvColorEditorChild = rvColorEditorChild;
    this.tvColorEditorTitle = tvColorEditorTitle;
  }

  /**
   * Stores the value and schedules a bind pass; the view changes only when that pass runs.
   */
  public abstract void setIsInputted(@Nullable Boolean isInputted);

  @Nullable
  public Boolean getIsInputted() {
    return mIsInputted;
  }

  public abstract void setGroup(@Nullable String group);

  @Nullable
  public String getGroup() {
    return mGroup;
  }

  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  @NonNull
  public static FragmentColorEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root supplies only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentColorEditorBinding>inflateInternal(inflater, R.layout.fragment_color_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentColorEditorBinding>inflateInternal(inflater, R.layout.fragment_color_editor, null, false, component);
  }

  public static FragmentColorEditorBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColorEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_color_editor.
    return (FragmentColorEditorBinding)bind(component, view, R.layout.fragment_color_editor);
  }
}
