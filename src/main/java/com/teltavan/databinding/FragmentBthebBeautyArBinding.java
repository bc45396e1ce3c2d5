/*
 * Declares the typed view fields and bindable variables for the fragment_btheb_beauty_ar layout: a
 * camera view, product image and text views, a similar-goods list, and header and footer
 * containers. Each variable (brand, name, loading flag, color, goods) has a getter here that
 * returns its protected field. The setters are abstract and are implemented in
 * FragmentBthebBeautyArBindingImpl, which records the value and schedules a rebind. The static
 * inflate and bind methods go through ViewDataBinding with this layout id and the default binding
 * component, and return the binding typed as this class.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.teltavan.data.goods.Goods;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.renvivel.perfectlib.CameraView;

public abstract class FragmentBthebBeautyArBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final CameraView cameraSurfaceView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final RecyclerView rvGoodsSimilar;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalColorBadge;

  @NonNull
  public final TextView tvSimilarText;

  /**
   * These fields are written only by the subclass setters; reading them through the getters never
   * triggers a view update.
   */
  @Bindable
  protected String mBrand;

  @Bindable
  protected String mName;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected String mColor;

  @Bindable
  protected Goods mGoods;

  /**
   * The view arguments are stored as-is in the public final fields; _localFieldCount tells the
   * base class how many observable local fields to track.
   */
  protected FragmentBthebBeautyArBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPrevious, CameraView cameraSurfaceView, ShapeableImageView ivImage,
      ConstraintLayout layoutFooter, FrameLayout layoutHeader, FrameLayout layoutRoot,
      RecyclerView rvGoodsSimilar, TextView tvBrand, TextView tvColor, TextView tvName,
      TextView tvPersonalColorBadge, TextView tvSimilarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrevious = btnPrevious;
    this.cameraSurfaceView = cameraSurfaceView;
    this.ivImage = ivImage;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.rvGoodsSimilar = rvGoodsSimilar;
    this.tvBrand = tvBrand;
    this.tvColor = tvColor;
    this.tvName = tvName;
    this.tvPersonalColorBadge = tvPersonalColorBadge;
    this.tvSimilarText = tvSimilarText;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so views change on the
   * next binding pass rather than at once.
   */
  public abstract void setBrand(@Nullable String Brand);

  @Nullable
  public String getBrand() {
    return mBrand;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setIsLoading(@Nullable Boolean IsLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setColor(@Nullable String Color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  public abstract void setGoods(@Nullable Goods Goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  @NonNull
  public static FragmentBthebBeautyArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBthebBeautyArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and attaches the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentBthebBeautyArBinding>inflateInternal(inflater, R.layout.fragment_btheb_beauty_ar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBthebBeautyArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBthebBeautyArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root's layout parameters are not resolved against any container,
    // and the view is never attached.
    return ViewDataBinding.<FragmentBthebBeautyArBinding>inflateInternal(inflater, R.layout.fragment_btheb_beauty_ar, null, false, component);
  }

  public static FragmentBthebBeautyArBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBthebBeautyArBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects the binding by this layout id; the cast fails if the view was inflated
    // from a different layout.
    return (FragmentBthebBeautyArBinding)bind(component, view, R.layout.fragment_btheb_beauty_ar);
  }
}
