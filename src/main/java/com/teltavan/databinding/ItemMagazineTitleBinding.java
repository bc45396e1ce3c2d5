/*
 * Declares the data-binding type for the magazine title header. It exposes the top image, ad
 * container, title, author name and image, creation time, a translation toggle button, a
 * translation panel and six language buttons. One bindable value, the language string, is stored
 * in mLanguage. Only its getter is implemented here; the setter is abstract, so a subclass decides
 * how a new language updates the views. Instances come from the inflate and bind overloads, which
 * pass R.layout.item_magazine_title and the default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemMagazineTitleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMagazineTranslation;

  @NonNull
  public final MaterialButton btnTranslateChinese;

  @NonNull
  public final MaterialButton btnTranslateEnglish;

  @NonNull
  public final MaterialButton btnTranslateIndonesian;

  @NonNull
  public final MaterialButton btnTranslateJapanese;

  @NonNull
  public final MaterialButton btnTranslateKorean;

  @NonNull
  public final MaterialButton btnTranslateVietnamese;

  @NonNull
  public final ShapeableImageView ivAuthorImage;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final FrameLayout layoutAdContainerTop;

  @NonNull
  public final ConstraintLayout layoutTranslation;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the current language. It is written only through setLanguage and read by the subclass
   * when it rebinds; it is null until set.
   */
  @Bindable
  protected String mLanguage;

  /**
   * Each view is passed in ready-made by the subclass, which maps them from the inflated layout
   * before calling this constructor.
   */
  protected ItemMagazineTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMagazineTranslation, MaterialButton btnTranslateChinese,
      MaterialButton btnTranslateEnglish, MaterialButton btnTranslateIndonesian,
      MaterialButton btnTranslateJapanese, MaterialButton btnTranslateKorean,
      MaterialButton btnTranslateVietnamese, ShapeableImageView ivAuthorImage, ImageView ivTopImage,
      FrameLayout layoutAdContainerTop, ConstraintLayout layoutTranslation,
      TextView tvAuthorName, TextView tvCreatedAt, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMagazineTranslation = btnMagazineTranslation;
    this.btnTranslateChinese = btnTranslateChinese;
    this.btnTranslateEnglish = btnTranslateEnglish;
    this.btnTranslateIndonesian = btnTranslateIndonesian;
    this.btnTranslateJapanese = btnTranslateJapanese;
    this.btnTranslateKorean = btnTranslateKorean;
    this.btnTranslateVietnamese = btnTranslateVietnamese;
    this.ivAuthorImage = ivAuthorImage;
    this.ivTopImage = ivTopImage;
    this.layoutAdContainerTop = layoutAdContainerTop;
    this.layoutTranslation = layoutTranslation;
    this.tvAuthorName = tvAuthorName;
    this.tvCreatedAt = tvCreatedAt;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value and schedule a rebind, so the view update happens on the next
   * binding pass, not during this call.
   */
  public abstract void setLanguage(@Nullable String language);

  @Nullable
  public String getLanguage() {
    // Returns whatever was last given to setLanguage, or null if it was never called.
    return mLanguage;
  }

  @NonNull
  public static ItemMagazineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so no custom component reaches the binding through
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMagazineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the inflated view as a child; when it is false,
    // root only shapes the layout params.
    return ViewDataBinding.<ItemMagazineTitleBinding>inflateInternal(inflater, R.layout.item_magazine_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMagazineTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMagazineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, and the caller must attach getRoot() before the views appear on
    // screen.
    return ViewDataBinding.<ItemMagazineTitleBinding>inflateInternal(inflater, R.layout.item_magazine_title, null, false, component);
  }

  @NonNull
  public static ItemMagazineTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMagazineTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for item_magazine_title. The view must come from that layout for the
    // cast to hold.
    return (ItemMagazineTitleBinding)bind(component, view, R.layout.item_magazine_title);
  }
}
