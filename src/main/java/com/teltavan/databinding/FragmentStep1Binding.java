/*
 * Holds typed references to the views of the fragment_step1 layout: four radio groups of five
 * buttons each, the text labels, a next button and the binding of an included toolbar, all as
 * public final fields set once in the constructor. Callers get an instance in one of two ways: the
 * static inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that is already inflated. In both cases the data binding library
 * builds the concrete object. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() and lead to the same two calls.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

/**
 * Abstract because construction goes through the library. The concrete subclass resolves each view
 * and passes it into the protected constructor.
 */
public abstract class FragmentStep1Binding extends ViewDataBinding {
  @NonNull
  public final TextView eyeBrightness;

  @NonNull
  public final RadioButton eyeBrightness1;

  @NonNull
  public final RadioButton eyeBrightness2;

  @NonNull
  public final RadioButton eyeBrightness3;

  @NonNull
  public final RadioButton eyeBrightness4;

  @NonNull
  public final RadioButton eyeBrightness5;

  /**
   * The RadioGroup and its five RadioButton fields are separate references. Reading a selection
   * means asking the group, for example through getCheckedRadioButtonId, and comparing the result
   * with one of the button ids.
   */
  @NonNull
  public final RadioGroup eyeBrightnessGroup;

  @NonNull
  public final TextView eyeColor;

  @NonNull
  public final RadioButton eyeColor1;

  @NonNull
  public final RadioButton eyeColor2;

  @NonNull
  public final RadioButton eyeColor3;

  @NonNull
  public final RadioButton eyeColor4;

  @NonNull
  public final RadioButton eyeColor5;

  @NonNull
  public final RadioGroup eyeColorGroup;

  @NonNull
  public final RadioButton face1;

  @NonNull
  public final RadioButton face2;

  @NonNull
  public final RadioButton face3;

  @NonNull
  public final RadioButton face4;

  @NonNull
  public final RadioButton face5;

  @NonNull
  public final RadioGroup faceGroup;

  @NonNull
  public final TextView hair;

  @NonNull
  public final RadioButton hair1;

  @NonNull
  public final RadioButton hair2;

  @NonNull
  public final RadioButton hair3;

  @NonNull
  public final RadioButton hair4;

  @NonNull
  public final RadioButton hair5;

  @NonNull
  public final RadioGroup hairGroup;

  /**
   * Typed as AppCompatButton, so the layout must declare this view as that class or a subclass,
   * otherwise the cast during binding fails.
   */
  @NonNull
  public final AppCompatButton nextTestButton;

  /**
   * A nested binding rather than a View. Its own views and variables are reached through this
   * object, and its root is part of this layout.
   */
  @NonNull
  public final ItemXButtonToolbarBinding selfTestToolbar;

  @NonNull
  public final TextView skin;

  /**
   * Called only by subclasses. The parameters arrive in alphabetical field order, not in layout
   * order, so a subclass must pass each view in the matching position.
   */
  protected FragmentStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eyeBrightness, RadioButton eyeBrightness1, RadioButton eyeBrightness2,
      RadioButton eyeBrightness3, RadioButton eyeBrightness4, RadioButton eyeBrightness5,
      RadioGroup eyeBrightnessGroup, TextView eyeColor, RadioButton eyeColor1,
      RadioButton eyeColor2, RadioButton eyeColor3, RadioButton eyeColor4,
      RadioButton eyeColor5, RadioGroup eyeColorGroup, RadioButton face1, RadioButton face2,
      RadioButton face3, RadioButton face4, RadioButton face5, RadioGroup faceGroup, TextView hair,
      RadioButton hair1, RadioButton hair2, RadioButton hair3, RadioButton hair4,
      RadioButton hair5, RadioGroup hairGroup, AppCompatButton nextTestButton,
      ItemXButtonToolbarBinding selfTestToolbar, TextView skin) {
    // _localFieldCount sizes the base class's table of observed objects. The subclass passes the
    // number of objects it watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.eyeBrightness = eyeBrightness;
    this.eyeBrightness1 = eyeBrightness1;
    this.eyeBrightness2 = eyeBrightness2;
    this.eyeBrightness3 = eyeBrightness3;
    this.eyeBrightness4 = eyeBrightness4;
    this.eyeBrightness5 = eyeBrightness5;
    this.eyeBrightnessGroup = eyeBrightnessGroup;
    this.eyeColor = eyeColor;
    this.eyeColor1 = eyeColor1;
    this.eyeColor2 = eyeColor2;
    this.eyeColor3 = eyeColor3;
    this.eyeColor4 = eyeColor4;
    this.eyeColor5 = eyeColor5;
    this.eyeColorGroup = eyeColorGroup;
    this.face1 = face1;
    this.face2 = face2;
    this.face3 = face3;
    this.face4 = face4;
    this.face5 = face5;
    this.faceGroup = faceGroup;
    this.hair = hair;
    this.hair1 = hair1;
    this.hair2 = hair2;
    this.hair3 = hair3;
    this.hair4 = hair4;
    this.hair5 = hair5;
    this.hairGroup = hairGroup;
    this.nextTestButton = nextTestButton;
    this.selfTestToolbar = selfTestToolbar;
    this.skin = skin;
  }

  /**
   * For the usual fragment case: pass the parent container with attachToRoot false, and the
   * fragment returns getRoot() as its view.
   */
  @NonNull
  public static FragmentStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All four-argument calls funnel here. R.layout.fragment_step1 fixes which layout is inflated,
   * so the returned object always matches the declared fields.
   */
  @NonNull
  @Deprecated
  public static FragmentStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStep1Binding>inflateInternal(inflater, R.layout.fragment_step1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters from a container are not applied to the root.
   */
  @NonNull
  public static FragmentStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the new root is never attached to anything. The caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentStep1Binding>inflateInternal(inflater, R.layout.fragment_step1, null, false, component);
  }

  /**
   * Use this when the view was inflated without a binding. The view must come from fragment_step1,
   * or the layout check in the base bind fails.
   */
  public static FragmentStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked at compile time and relies on the library returning the subclass
    // registered for this layout id.
    return (FragmentStep1Binding)bind(component, view, R.layout.fragment_step1);
  }
}
