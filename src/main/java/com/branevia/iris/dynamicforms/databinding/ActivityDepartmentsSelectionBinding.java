/*
 * Typed binding for the activity_departments_selection layout, exposing only its toolbar and a
 * LinearLayoutCompat named valueView as final fields. It also declares one bindable
 * DepartmentsSelectionActivity variable. The static inflate and bind methods all hand
 * R.layout.activity_departments_selection to ViewDataBinding. The subclass they produce fills the
 * two fields and keeps the root to itself.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.ui.activity.property.DepartmentsSelectionActivity;

public abstract class ActivityDepartmentsSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayoutCompat valueView;

  @Bindable
  protected DepartmentsSelectionActivity mView;

  /**
   * Both views are assigned once here and never change afterwards.
   */
  protected ActivityDepartmentsSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, LinearLayoutCompat valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.valueView = valueView;
  }

  /**
   * The subclass implements this by storing the argument in mView.
   */
  public abstract void setView(@Nullable DepartmentsSelectionActivity view);

  @Nullable
  public DepartmentsSelectionActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityDepartmentsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepartmentsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: true attaches the tree to root, false only uses root for layout
    // params.
    return ViewDataBinding.<ActivityDepartmentsSelectionBinding>inflateInternal(inflater, R.layout.activity_departments_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepartmentsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepartmentsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached and must be placed by the caller.
    return ViewDataBinding.<ActivityDepartmentsSelectionBinding>inflateInternal(inflater, R.layout.activity_departments_selection, null, false, component);
  }

  public static ActivityDepartmentsSelectionBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_departments_selection tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepartmentsSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result from the library is cast back to this abstract binding type.
    return (ActivityDepartmentsSelectionBinding)bind(component, view, R.layout.activity_departments_selection);
  }
}
