/*
 * Holds the views of the view_signature_property layout: a ConstraintLayout drawing area, a name
 * TextView, a hint MaterialTextView and a SignaturePad. It declares no bindable variables, so it
 * acts only as a typed holder for those views. Callers get an instance through an inflate overload
 * or through bind on an existing view, then work with the views directly. Overloads without a
 * component forward DataBindingUtil's default component to the deprecated variants.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.textview.MaterialTextView;
import com.branevia.iris.dynamicforms.R;

public abstract class ViewSignaturePropertyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout drawView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final MaterialTextView signatureHintView;

  /**
   * The SignaturePad captures the drawn strokes; reading or clearing the signature goes through
   * this field.
   */
  @NonNull
  public final SignaturePad valueView;

  /**
   * The subclass supplies the four views after mapping the layout. They are final, so each field
   * keeps the same view object.
   */
  protected ViewSignaturePropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout drawView, TextView nameView, MaterialTextView signatureHintView,
      SignaturePad valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawView = drawView;
    this.nameView = nameView;
    this.signatureHintView = signatureHintView;
    this.valueView = valueView;
  }

  /**
   * attachToRoot true adds the layout to root; false uses root only to build layout parameters.
   */
  @NonNull
  public static ViewSignaturePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSignaturePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_signature_property and returns the binding created for its root.
    return ViewDataBinding.<ViewSignaturePropertyBinding>inflateInternal(inflater, R.layout.view_signature_property, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSignaturePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSignaturePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result stays detached until the caller adds it.
    return ViewDataBinding.<ViewSignaturePropertyBinding>inflateInternal(inflater, R.layout.view_signature_property, null, false, component);
  }

  public static ViewSignaturePropertyBinding bind(@NonNull View view) {
    // Attaches to an already inflated view using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSignaturePropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_signature_property.
    return (ViewSignaturePropertyBinding)bind(component, view, R.layout.view_signature_property);
  }
}
