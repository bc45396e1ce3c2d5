/*
 * Abstract data binding type for the bar graph item, exposing the progress bar, its
 * ConstraintLayout container and four text labels as public final fields. Each static inflate or
 * bind entry point resolves to ViewDataBinding's inflate or bind with R.layout.item_bar_graph and
 * casts the result to this type.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

/**
 * Data binding base for item_bar_graph; the layout binds no variable.
 */
public abstract class ItemBarGraphBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar barGraph;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout graphRoot;

  @NonNull
  public final android.widget.TextView leftSide1;

  @NonNull
  public final android.widget.TextView leftSide2;

  @NonNull
  public final android.widget.TextView rightSide1;

  @NonNull
  public final android.widget.TextView rightSide2;

  protected ItemBarGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar barGraph,
      androidx.constraintlayout.widget.ConstraintLayout graphRoot,
      android.widget.TextView leftSide1,
      android.widget.TextView leftSide2,
      android.widget.TextView rightSide1,
      android.widget.TextView rightSide2) {
    // The superclass receives the component, root and observable field count; the subclass passes
    // the views already cast to these types.
    super(_bindingComponent, _root, _localFieldCount);
    this.barGraph = barGraph;
    this.graphRoot = graphRoot;
    this.leftSide1 = leftSide1;
    this.leftSide2 = leftSide2;
    this.rightSide1 = rightSide1;
    this.rightSide2 = rightSide2;
  }

  @NonNull
  public static ItemBarGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBarGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds; the result is cast to
    // ItemBarGraphBinding.
    return ViewDataBinding.<ItemBarGraphBinding>inflateInternal(inflater, R.layout.item_bar_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBarGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBarGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.<ItemBarGraphBinding>inflateInternal(inflater, R.layout.item_bar_graph, null, false, component);
  }

  public static ItemBarGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBarGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_bar_graph layout so its child views
    // can be mapped.
    return (ItemBarGraphBinding)bind(component, view, R.layout.item_bar_graph);
  }
}
