/*
 * Holds typed references to the views of the drawing style picker dialog layout and to the dialog
 * fragment bound to it. The views are the colour picker, the brightness bar, the thickness slider
 * with its thin and thick icons, and the accept and discard buttons. Callers get an instance
 * through one of the static inflate or bind methods, and each of them resolves to the same layout
 * resource. A concrete subclass supplies setView and wires up the clicks. The view fields are
 * fixed at construction, while the bound fragment can be replaced later through setView.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.ui.fragment.DrawingStylePickerDialogFragment;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

public abstract class FragmentDrawingStylePickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final BrightnessSlideBar brightnessSlider;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final MaterialButton discardButton;

  @NonNull
  public final AppCompatImageView iconThick;

  @NonNull
  public final AppCompatImageView iconThin;

  @NonNull
  public final Slider thicknessSlider;

  /**
   * Returned by getView and null until setView stores a fragment; it is protected so that the
   * subclass setter can write it alongside its own rebind bookkeeping.
   */
  @Bindable
  protected DrawingStylePickerDialogFragment mView;

  protected FragmentDrawingStylePickerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton acceptButton, BrightnessSlideBar brightnessSlider,
      ColorPickerView colorPickerView, MaterialButton discardButton, AppCompatImageView iconThick,
      AppCompatImageView iconThin, Slider thicknessSlider) {
    // Each view is stored once in a final field, so the views cannot be swapped after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.brightnessSlider = brightnessSlider;
    this.colorPickerView = colorPickerView;
    this.discardButton = discardButton;
    this.iconThick = iconThick;
    this.iconThin = iconThin;
    this.thicknessSlider = thicknessSlider;
  }

  public abstract void setView(@Nullable DrawingStylePickerDialogFragment view);

  @Nullable
  public DrawingStylePickerDialogFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentDrawingStylePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so this overload behaves like the four-argument one
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrawingStylePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDrawingStylePickerDialogBinding>inflateInternal(inflater, R.layout.fragment_drawing_style_picker_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrawingStylePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrawingStylePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached and the caller must add it to a
    // container itself.
    return ViewDataBinding.<FragmentDrawingStylePickerDialogBinding>inflateInternal(inflater, R.layout.fragment_drawing_style_picker_dialog, null, false, component);
  }

  public static FragmentDrawingStylePickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrawingStylePickerDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view tree using this layout's resource id and narrows the result
    // to this type.
    return (FragmentDrawingStylePickerDialogBinding)bind(component, view, R.layout.fragment_drawing_style_picker_dialog);
  }
}
