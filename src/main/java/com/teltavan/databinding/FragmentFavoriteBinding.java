/*
 * Declares the typed view fields of the favorites screen, including category and tone radio
 * groups, season and type tabs, brand and cosmetic lists, a toolbar and divider lines. It also
 * provides the static ways to obtain an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_favorite, and bind goes through
 * ViewDataBinding's bind with the same layout id. The data binding library then builds the
 * concrete binding, which passes the found views to the protected constructor. The overloads
 * without a component fill in DataBindingUtil's default component.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

/**
 * Data binding base for fragment_favorite; FragmentFavoriteBindingImpl holds the expressions.
 */
public abstract class FragmentFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout layoutFavoriteCosmetic;

  @NonNull
  public final android.widget.RadioButton rbFavoriteCategoryAll;

  @NonNull
  public final android.widget.RadioButton rbFavoriteCategoryBlusher;

  @NonNull
  public final android.widget.RadioButton rbFavoriteCategoryEye;

  @NonNull
  public final android.widget.RadioButton rbFavoriteCategoryLip;

  @NonNull
  public final android.widget.RadioButton rbFavoriteToneAll;

  @NonNull
  public final android.widget.RadioButton rbFavoriteToneFirst;

  @NonNull
  public final android.widget.RadioButton rbFavoriteToneSecond;

  @NonNull
  public final android.widget.RadioGroup rgFavoriteCategory;

  @NonNull
  public final android.widget.RadioGroup rgFavoriteTone;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFavoriteBrand;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFavoriteCosmetic;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabFavoriteSeason;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabFavoriteType;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarFavorite;

  @NonNull
  public final android.view.View viewFavoriteDivisionLine1;

  @NonNull
  public final android.view.View viewFavoriteDivisionLine2;

  protected FragmentFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.coordinatorlayout.widget.CoordinatorLayout layoutFavoriteCosmetic,
      android.widget.RadioButton rbFavoriteCategoryAll,
      android.widget.RadioButton rbFavoriteCategoryBlusher,
      android.widget.RadioButton rbFavoriteCategoryEye,
      android.widget.RadioButton rbFavoriteCategoryLip,
      android.widget.RadioButton rbFavoriteToneAll,
      android.widget.RadioButton rbFavoriteToneFirst,
      android.widget.RadioButton rbFavoriteToneSecond,
      android.widget.RadioGroup rgFavoriteCategory,
      android.widget.RadioGroup rgFavoriteTone,
      androidx.recyclerview.widget.RecyclerView rvFavoriteBrand,
      androidx.recyclerview.widget.RecyclerView rvFavoriteCosmetic,
      com.google.android.material.tabs.TabLayout tabFavoriteSeason,
      com.google.android.material.tabs.TabLayout tabFavoriteType,
      androidx.appcompat.widget.Toolbar toolbarFavorite,
      android.view.View viewFavoriteDivisionLine1,
      android.view.View viewFavoriteDivisionLine2) {
    // Must come first, as Java requires. ViewDataBinding uses the count to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFavoriteCosmetic = layoutFavoriteCosmetic;
    this.rbFavoriteCategoryAll = rbFavoriteCategoryAll;
    this.rbFavoriteCategoryBlusher = rbFavoriteCategoryBlusher;
    this.rbFavoriteCategoryEye = rbFavoriteCategoryEye;
    this.rbFavoriteCategoryLip = rbFavoriteCategoryLip;
    this.rbFavoriteToneAll = rbFavoriteToneAll;
    this.rbFavoriteToneFirst = rbFavoriteToneFirst;
    this.rbFavoriteToneSecond = rbFavoriteToneSecond;
    this.rgFavoriteCategory = rgFavoriteCategory;
    this.rgFavoriteTone = rgFavoriteTone;
    this.rvFavoriteBrand = rvFavoriteBrand;
    this.rvFavoriteCosmetic = rvFavoriteCosmetic;
    this.tabFavoriteSeason = tabFavoriteSeason;
    this.tabFavoriteType = tabFavoriteType;
    this.toolbarFavorite = toolbarFavorite;
    this.viewFavoriteDivisionLine1 = viewFavoriteDivisionLine1;
    this.viewFavoriteDivisionLine2 = viewFavoriteDivisionLine2;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. The component is whatever
    // DataBindingUtil currently holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload lets the caller pass its own component; the explicit type argument
    // makes the result come back as this type.
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is inflated detached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here matches the three-argument form called with no parent.
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, null, false, component);
  }

  public static FragmentFavoriteBinding bind(@NonNull View view) {
    // The result is not marked @NonNull, unlike the inflate methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to build for view, and the cast
    // narrows the returned ViewDataBinding to this type.
    return (FragmentFavoriteBinding)bind(component, view, R.layout.fragment_favorite);
  }
}
