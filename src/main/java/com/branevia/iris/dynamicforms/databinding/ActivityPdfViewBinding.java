/*
 * Gives typed access to the PDF screen's layout, which exposes one PDFView set by the constructor.
 * inflate builds the binding by inflating activity_pdf_view, and bind wraps a view already
 * inflated from it. The overloads without a component argument pass the default binding component.
 * Unlike the other screens, it declares no bindable variable, so nothing is set on it after
 * creation.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.branevia.iris.dynamicforms.R;

@SuppressWarnings("unchecked")
public abstract class ActivityPdfViewBinding extends ViewDataBinding {

  @NonNull
  public final PDFView pdfView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; pdfView
   * is the one mapped widget.
   */
  protected ActivityPdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned root to a parent.
   */
  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_pdf_view and returns the binding that this layout resolves to, cast to
    // this type.
    return ViewDataBinding.<ActivityPdfViewBinding>inflateInternal(inflater, R.layout.activity_pdf_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated tree comes back detached.
    return ViewDataBinding.<ActivityPdfViewBinding>inflateInternal(inflater, R.layout.activity_pdf_view, null, false, component);
  }

  public static ActivityPdfViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityPdfViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built, so the view should come from
    // activity_pdf_view.
    return (ActivityPdfViewBinding)bind(component, view, R.layout.activity_pdf_view);
  }
}
