/*
 * Base binding for the loading-state layout; it declares no views or variables of its own. Its
 * static methods inflate view_stub_loading or wrap a view that already holds it. They all end in
 * inflateInternal or ViewDataBinding.bind with that layout id.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;

/**
 * Binding for R.layout.view_stub_loading. Shown by StubLayout while a list loads.
 */
public abstract class ViewStubLoadingBinding extends ViewDataBinding {

  protected ViewStubLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is passed through unchanged; the subclass passes 0, since the layout
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewStubLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which stays null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStubLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ViewStubLoadingBinding>inflateInternal(inflater, R.layout.view_stub_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStubLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStubLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root unattached and without parent layout params.
    return ViewDataBinding.<ViewStubLoadingBinding>inflateInternal(inflater, R.layout.view_stub_loading, null, false, component);
  }

  @NonNull
  public static ViewStubLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStubLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_stub_loading layout, because bind creates the
    // binding for that layout id.
    return (ViewStubLoadingBinding)bind(component, view, R.layout.view_stub_loading);
  }
}
