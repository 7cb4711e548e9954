/*
 * Base binding for the empty-state layout; it declares no views or variables of its own. Its
 * static methods inflate view_stub_empty or wrap a view that already holds it. They all end in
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
 * Binding for R.layout.view_stub_empty. Shown by StubLayout when a list has no items.
 */
public abstract class ViewStubEmptyBinding extends ViewDataBinding {

  protected ViewStubEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is passed through unchanged; the subclass passes 0, since the layout
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewStubEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which stays null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStubEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ViewStubEmptyBinding>inflateInternal(inflater, R.layout.view_stub_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStubEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStubEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root unattached and without parent layout params.
    return ViewDataBinding.<ViewStubEmptyBinding>inflateInternal(inflater, R.layout.view_stub_empty, null, false, component);
  }

  @NonNull
  public static ViewStubEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStubEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_stub_empty layout, because bind creates the
    // binding for that layout id.
    return (ViewStubEmptyBinding)bind(component, view, R.layout.view_stub_empty);
  }
}
