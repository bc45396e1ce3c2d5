/*
 * Implements the category and texture properties of LayoutGoodsTextureBinding with a dirty-bit
 * scheme: setCategory sets 0x1, setTexture sets 0x2, invalidateAll sets 0x4, and each of these
 * then requests a rebind. When the rebind runs, executeBindings takes and clears the bits under
 * the lock. It recomputes section visibility from category when 0x1 or 0x4 is set, and per-texture
 * active flags when 0x2 or 0x4 is set. Category decides which Groups are VISIBLE, and texture is
 * compared against fixed literals to give one boolean per image and text pair, which is handed to
 * BeautyBindingAdapter. The constructor locates all 37 views and ends with invalidateAll, so the
 * first pass updates everything.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutGoodsTextureBindingImpl extends LayoutGoodsTextureBinding {

  /**
   * No included layouts and no views located by id alone, so mapBindings finds every view through
   * its layout tag.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Root ConstraintLayout taken from bindings[0]; it is kept only so that its tag can be cleared.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * mapBindings fills an array of 37 entries: the root at 0, the four Groups at 1 to 4, and the
   * sixteen image and text pairs at 5 to 36.
   */
  public LayoutGoodsTextureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  /**
   * Array indexes follow the view order in the layout, while the super parameters follow field
   * order, which is why the indexes look shuffled. For example, groupTextureLip is bindings[1] and
   * groupTextureBlush is bindings[3]. Each image sits at an odd index and its label at the next
   * even one, such as ivTextureLipSatin at 5 and tvTextureLipSatin at 6.
   */
  private LayoutGoodsTextureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing observable is tracked, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[3]
        , (androidx.constraintlayout.widget.Group) bindings[1]
        , (androidx.constraintlayout.widget.Group) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[2]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[29]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[25]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[27]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[33]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[31]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[35]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[20]
        );
    // After mapBindings has placed every view in the array, the layout tags it read are no longer
    // needed, so each one is cleared.
    this.groupTextureBlush.setTag(null);
    this.groupTextureLip.setTag(null);
    this.groupTexturePalette.setTag(null);
    this.groupTextureShadow.setTag(null);
    this.ivTextureBlushCreamy.setTag(null);
    this.ivTextureBlushGlow.setTag(null);
    this.ivTextureBlushMatte.setTag(null);
    this.ivTextureBlushSatin.setTag(null);
    this.ivTextureLipGlossy.setTag(null);
    this.ivTextureLipMatte.setTag(null);
    this.ivTextureLipOily.setTag(null);
    this.ivTextureLipSatin.setTag(null);
    this.ivTextureLipSemiMatte.setTag(null);
    this.ivTexturePaletteMatte.setTag(null);
    this.ivTexturePaletteMix.setTag(null);
    this.ivTexturePalettePearl.setTag(null);
    this.ivTextureShadowGlitter.setTag(null);
    this.ivTextureShadowGlow.setTag(null);
    this.ivTextureShadowMatte.setTag(null);
    this.ivTextureShadowSatin.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTextureBlushCreamy.setTag(null);
    this.tvTextureBlushGlow.setTag(null);
    this.tvTextureBlushMatte.setTag(null);
    this.tvTextureBlushSatin.setTag(null);
    this.tvTextureLipGlossy.setTag(null);
    this.tvTextureLipMatte.setTag(null);
    this.tvTextureLipOily.setTag(null);
    this.tvTextureLipSatin.setTag(null);
    this.tvTextureLipSemiMatte.setTag(null);
    this.tvTexturePaletteMatte.setTag(null);
    this.tvTexturePaletteMix.setTag(null);
    this.tvTexturePalettePearl.setTag(null);
    this.tvTextureShadowGlitter.setTag(null);
    this.tvTextureShadowGlow.setTag(null);
    this.tvTextureShadowMatte.setTag(null);
    this.tvTextureShadowSatin.setTag(null);
    // setRootTag associates the root view with this binding. invalidateAll comes last so that the
    // first rebind sees every field assigned.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Assigns 0x4 rather than OR-ing it in, replacing any pending bits. 0x4 alone passes both the
   * 0x5 and 0x6 tests in executeBindings, so every view is rewritten.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Returns true while any dirty bit remains, that is, between a setter or invalidateAll and the
   * next executeBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Generic setter: id 23 routes to setCategory and id 211 to setTexture. Any other id returns
   * false, which tells the caller the variable does not belong to this layout. The value is cast
   * to String, so a non-String argument for either id throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (23 == variableId) {
      setCategory((String) variable);
    }
    else if (211 == variableId) {
      setTexture((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is written before the flag so that the pending rebind reads the new value.
   * notifyPropertyChanged(23) informs observers of this binding, then requestRebind schedules
   * executeBindings instead of running it now.
   */
  @Override
  public void setCategory(@Nullable String Category) {
    this.mCategory = Category;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  /**
   * Follows the same order as setCategory, using bit 0x2 and id 211. Setting only the texture
   * leaves Group visibility untouched on the next pass.
   */
  @Override
  public void setTexture(@Nullable String Texture) {
    this.mTexture = Texture;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(211);
    super.requestRebind();
  }

  /**
   * With no observable local fields there is nothing to react to, so this never asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Applies pending property changes to the views, touching only the sections whose dirty bits are
   * set.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset under the lock, so a setter that runs during this pass sets
    // fresh bits and triggers another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The property fields are read outside the lock. The false and 0 defaults below only reach
    // views through sections whose bits are set, and those sections recompute them first.
    java.lang.String category = mCategory;
    java.lang.String texture = mTexture;
    boolean categoryImpression = false;
    int groupTextureBlushVisibility = 0;
    boolean categoryBlusher = false;
    boolean textureSemiMatte = false;
    boolean textureMatte = false;
    boolean categoryPaletteCase = false;
    boolean textureMix = false;
    boolean textureCreamy = false;
    int groupTextureLipVisibility = 0;
    int groupTexturePaletteVisibility = 0;
    boolean texturePearl = false;
    boolean categoryLipstick = false;
    int groupTextureShadowVisibility = 0;
    boolean textureSatin = false;
    boolean textureGlitter = false;
    boolean textureGlow = false;
    boolean textureGlossy = false;
    boolean textureOily = false;

    // Runs when category changed (0x1) or everything was invalidated (0x4).
    if ((dirtyFlags & 0x5L) != 0) {



        // A null category leaves all four booleans false, so every Group becomes GONE. Three
        // checks need an exact match, but the palette check uses contains, so any category that
        // includes that literal as a substring qualifies, even with extra text around it.
        if (category != null) {
          // read category.equals("아이")
          categoryImpression = category.equals("\uc544\uc774");
          // read category.equals("블러셔")
          categoryBlusher = category.equals("\ube14\ub7ec\uc154");
          // read category.contains("팔레트")
          categoryPaletteCase = category.contains("\ud314\ub808\ud2b8");
          // read category.equals("립")
          categoryLipstick = category.equals("\ub9bd");
        }
        if ((dirtyFlags & 0x5L) != 0) {
          if(categoryImpression) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }
        if ((dirtyFlags & 0x5L) != 0) {
          if(categoryBlusher) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
        if ((dirtyFlags & 0x5L) != 0) {
          if(categoryPaletteCase) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }
        if ((dirtyFlags & 0x5L) != 0) {
          if(categoryLipstick) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }


        // Each Group is VISIBLE only when its own flag is true and GONE otherwise. The three
        // equals checks use distinct literals, so at most one of them can be true for a given
        // category.
        groupTextureBlushVisibility = ((categoryBlusher) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        groupTextureLipVisibility = ((categoryLipstick) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        groupTexturePaletteVisibility = ((categoryPaletteCase) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        groupTextureShadowVisibility = ((categoryImpression) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Runs when texture changed (0x2) or on invalidateAll (0x4). A null texture leaves all ten
    // flags false. Each flag is an exact equals against a distinct literal, so at most one flag is
    // true.
    if ((dirtyFlags & 0x6L) != 0) {


        if (texture != null) {
          // read texture.equals("매트")
          textureMatte = texture.equals("\ub9e4\ud2b8");
          // read texture.equals("글로시")
          textureGlossy = texture.equals("\uae00\ub85c\uc2dc");
          // read texture.equals("오일리")
          textureOily = texture.equals("\uc624\uc77c\ub9ac");
          // read texture.equals("혼합")
          textureMix = texture.equals("\ud63c\ud569");
          // read texture.equals("크리미")
          textureCreamy = texture.equals("\ud06c\ub9ac\ubbf8");
          // read texture.equals("펄")
          texturePearl = texture.equals("\ud384");
          // read texture.equals("세미매트")
          textureSemiMatte = texture.equals("\uc138\ubbf8\ub9e4\ud2b8");
          // read texture.equals("새틴")
          textureSatin = texture.equals("\uc0c8\ud2f4");
          // read texture.equals("글리터")
          textureGlitter = texture.equals("\uae00\ub9ac\ud130");
          // read texture.equals("글로우")
          textureGlow = texture.equals("\uae00\ub85c\uc6b0");
        }
    }
    // Visibility is applied only in the category pass, so a texture-only change (0x2) skips it.
    // For example, calling setCategory and then setTexture before the rebind gives 0x3, which
    // passes both tests.
    if ((dirtyFlags & 0x5L) != 0) {

      this.groupTextureBlush.setVisibility(groupTextureBlushVisibility);
      this.groupTextureLip.setVisibility(groupTextureLipVisibility);
      this.groupTexturePalette.setVisibility(groupTexturePaletteVisibility);
      this.groupTextureShadow.setVisibility(groupTextureShadowVisibility);
    }
    // One flag can drive several views: the matte flag goes to the blush, lip, palette and shadow
    // pairs, satin to three pairs and glow to two. Every pair is updated even while its Group is
    // GONE, so a later category change shows the current texture state.
    if ((dirtyFlags & 0x6L) != 0) {

      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveImage(this.ivTextureBlushCreamy, textureCreamy);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveImage(this.ivTextureBlushGlow, textureGlow);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveImage(this.ivTextureBlushMatte, textureMatte);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveImage(this.ivTextureBlushSatin, textureSatin);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveImage(this.ivTextureLipGlossy, textureGlossy);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveImage(this.ivTextureLipMatte, textureMatte);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveImage(this.ivTextureLipOily, textureOily);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveImage(this.ivTextureLipSatin, textureSatin);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveImage(this.ivTextureLipSemiMatte, textureSemiMatte);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveImage(this.ivTexturePaletteMatte, textureMatte);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveImage(this.ivTexturePaletteMix, textureMix);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveImage(this.ivTexturePalettePearl, texturePearl);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveImage(this.ivTextureShadowGlitter, textureGlitter);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveImage(this.ivTextureShadowGlow, textureGlow);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveImage(this.ivTextureShadowMatte, textureMatte);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveImage(this.ivTextureShadowSatin, textureSatin);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveText(this.tvTextureBlushCreamy, textureCreamy);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveText(this.tvTextureBlushGlow, textureGlow);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveText(this.tvTextureBlushMatte, textureMatte);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveText(this.tvTextureBlushSatin, textureSatin);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveText(this.tvTextureLipGlossy, textureGlossy);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveText(this.tvTextureLipMatte, textureMatte);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveText(this.tvTextureLipOily, textureOily);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveText(this.tvTextureLipSatin, textureSatin);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveText(this.tvTextureLipSemiMatte, textureSemiMatte);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveText(this.tvTexturePaletteMatte, textureMatte);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveText(this.tvTexturePaletteMix, textureMix);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveText(this.tvTexturePalettePearl, texturePearl);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveText(this.tvTextureShadowGlitter, textureGlitter);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveText(this.tvTextureShadowGlow, textureGlow);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveText(this.tvTextureShadowMatte, textureMatte);
      com.teltavan.ui.beauty.BeautyBindingAdapter.setTextureActiveText(this.tvTextureShadowSatin, textureSatin);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
   * binding pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
