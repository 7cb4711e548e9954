/*
 * Gives typed access to the error text and the retry button of view_stub_error, plus one bindable
 * ErrorStubHolder. The static inflate and bind methods create a binding for that layout or wrap a
 * view that already holds it. The subclass implements setHolder and connects the button's clicks
 * to the holder.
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

import com.google.android.material.button.MaterialButton;
import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.ui.customView.stub.ErrorStubHolder;

/**
 * Binding for R.layout.view_stub_error: the error message and a retry button that calls the
 * holder's onRetry.
 */
public abstract class ViewStubErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorView;

  @NonNull
  public final MaterialButton retryButton;

  @Bindable
  protected ErrorStubHolder mHolder;

  protected ViewStubErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorView, MaterialButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.retryButton = retryButton;
  }

  /**
   * Implementations store the holder, set its dirty bit and request a rebind.
   */
  public abstract void setHolder(@Nullable ErrorStubHolder holder);

  @Nullable
  public ErrorStubHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ViewStubErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which stays null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStubErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ViewStubErrorBinding>inflateInternal(inflater, R.layout.view_stub_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStubErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStubErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root unattached and without parent layout params.
    return ViewDataBinding.<ViewStubErrorBinding>inflateInternal(inflater, R.layout.view_stub_error, null, false, component);
  }

  @NonNull
  public static ViewStubErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStubErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_stub_error layout, because bind creates the
    // binding for that layout id.
    return (ViewStubErrorBinding)bind(component, view, R.layout.view_stub_error);
  }
}
