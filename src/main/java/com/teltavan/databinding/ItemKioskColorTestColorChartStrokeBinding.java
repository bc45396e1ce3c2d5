/*
 * Declares the views and bindable values of the stroke variant of the colour-chart row and leaves
 * the setters to a subclass, which must mark state dirty and schedule a rebind. Static inflate and
 * bind helpers create or attach a binding for the item_kiosk_color_test_color_chart_stroke layout.
 * They fall back to the default binding component where none is given.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.self_test.ColorChartType;
import com.teltavan.ui.kiosk.self_test.KioskColorTestViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemKioskColorTestColorChartStrokeBinding extends ViewDataBinding {
  /**
   * The four chart cards, the selector and the title are set once in the constructor and never
   * reassigned; the subclass tints and wires them.
   */
  public final MaterialCardView cvColorChartItem1;

  public final MaterialCardView cvColorChartItem2;

  public final MaterialCardView cvColorChartItem3;

  public final MaterialCardView cvColorChartItem4;

  public final ImageView ivColorChartSelector;

  public final TextView tvColorChartTitle;

  @Bindable
  protected boolean mIsChecked;

  @Bindable
  protected ColorChartType mColorChartType;

  @Bindable
  protected int mIndex;

  @Bindable
  protected String mTitle;

  @Bindable
  protected KioskColorTestViewModel mColorTestViewModel;

  /**
   * Passes the local field count to the base class and stores the views the caller has already
   * located from the mapped layout.
   */
  protected ItemKioskColorTestColorChartStrokeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvColorChartItem1,
      MaterialCardView cvColorChartItem2, MaterialCardView cvColorChartItem3,
      MaterialCardView cvColorChartItem4, ImageView ivColorChartSelector, TextView tvColorChartTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvColorChartItem1 = cvColorChartItem1;
    this.cvColorChartItem2 = cvColorChartItem2;
    this.cvColorChartItem3 = cvColorChartItem3;
    this.cvColorChartItem4 = cvColorChartItem4;
    this.ivColorChartSelector = ivColorChartSelector;
    this.tvColorChartTitle = tvColorChartTitle;
  }

  /**
   * Each setter must store its value and trigger a rebind; the getters only return the stored
   * field and do no binding work.
   */
  public abstract void setIsChecked(boolean isChecked);

  public abstract void setColorChartType(ColorChartType colorChartType);

  public abstract void setIndex(int index);

  public abstract void setTitle(String title);

  public abstract void setColorTestViewModel(KioskColorTestViewModel colorTestViewModel);

  public boolean getIsChecked() {
    return mIsChecked;
  }

  public ColorChartType getColorChartType() {
    return mColorChartType;
  }

  public int getIndex() {
    return mIndex;
  }

  public String getTitle() {
    return mTitle;
  }

  public KioskColorTestViewModel getColorTestViewModel() {
    return mColorTestViewModel;
  }

  /**
   * Inflates the layout with the default component; root and attachToRoot have their usual
   * LayoutInflater meaning.
   */
  public static ItemKioskColorTestColorChartStrokeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above but with an explicit component, which is typed as Object.
   */
  @Deprecated
  public static ItemKioskColorTestColorChartStrokeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemKioskColorTestColorChartStrokeBinding>inflateInternal(inflater, R.layout.item_kiosk_color_test_color_chart_stroke, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply and the view is not attached
   * anywhere.
   */
  public static ItemKioskColorTestColorChartStrokeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKioskColorTestColorChartStrokeBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemKioskColorTestColorChartStrokeBinding>inflateInternal(inflater, R.layout.item_kiosk_color_test_color_chart_stroke, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemKioskColorTestColorChartStrokeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKioskColorTestColorChartStrokeBinding bind(View view,
      Object component) {
    // The layout id tells the lookup which binding class to create for this view.
    return (ItemKioskColorTestColorChartStrokeBinding)bind(component, view, R.layout.item_kiosk_color_test_color_chart_stroke);
  }
}
