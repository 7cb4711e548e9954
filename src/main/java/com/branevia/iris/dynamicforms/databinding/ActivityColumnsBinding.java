/*
 * Typed binding for the activity_columns layout. It exposes the toolbar, scroll view, container
 * and root RelativeLayout as final fields, plus one bindable LinkDocumentActivity variable. Every
 * static inflate and bind entry point passes R.layout.activity_columns to ViewDataBinding, which
 * builds the concrete subclass that fills these fields. The overloads without a component forward
 * to the deprecated ones using DataBindingUtil.getDefaultComponent().
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.ui.activity.property.LinkDocumentActivity;

public abstract class ActivityColumnsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * The same object as getRoot(). The subclass fills it from slot 0 of the mapped views, which
   * holds the layout root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected LinkDocumentActivity mView;

  /**
   * The widget arguments are assigned once here, in the order the subclass supplies them.
   */
  protected ActivityColumnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RelativeLayout rootView, ScrollView scrollView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the value in mView without scheduling a rebind.
   */
  public abstract void setView(@Nullable LinkDocumentActivity view);

  @Nullable
  public LinkDocumentActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component defaults to DataBindingUtil's global one, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the tree to root, false only borrows root's
    // layout params.
    return ViewDataBinding.<ActivityColumnsBinding>inflateInternal(inflater, R.layout.activity_columns, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityColumnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root.
    return ViewDataBinding.<ActivityColumnsBinding>inflateInternal(inflater, R.layout.activity_columns, null, false, component);
  }

  public static ActivityColumnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityColumnsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_columns tree; the library result is cast to
    // this type.
    return (ActivityColumnsBinding)bind(component, view, R.layout.activity_columns);
  }
}
