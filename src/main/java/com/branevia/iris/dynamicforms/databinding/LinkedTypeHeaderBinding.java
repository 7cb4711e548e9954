/*
 * Exposes the sectionHeader text view of the linked_type_header layout and keeps a
 * DocumentPresenter.InternalTypeHeader item for it. The inflate and bind overloads all lead to
 * ViewDataBinding with R.layout.linked_type_header. The concrete binding returned there implements
 * setItem, which decides how the item reaches the view.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentPresenter;

public abstract class LinkedTypeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionHeader;

  /**
   * Null until setItem stores a header; getItem returns it unchanged.
   */
  @Bindable
  protected DocumentPresenter.InternalTypeHeader mItem;

  /**
   * Takes the header text view already found in the inflated layout.
   */
  protected LinkedTypeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionHeader = sectionHeader;
  }

  /**
   * The signature accepts null; what the view shows in that case depends on the implementation.
   */
  public abstract void setItem(@Nullable DocumentPresenter.InternalTypeHeader item);

  @Nullable
  public DocumentPresenter.InternalTypeHeader getItem() {
    return mItem;
  }

  @NonNull
  public static LinkedTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the header to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LinkedTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LinkedTypeHeaderBinding>inflateInternal(inflater, R.layout.linked_type_header, root, attachToRoot, component);
  }

  @NonNull
  public static LinkedTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LinkedTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the header comes back detached, and the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<LinkedTypeHeaderBinding>inflateInternal(inflater, R.layout.linked_type_header, null, false, component);
  }

  public static LinkedTypeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LinkedTypeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a linked_type_header layout.
    return (LinkedTypeHeaderBinding)bind(component, view, R.layout.linked_type_header);
  }
}
