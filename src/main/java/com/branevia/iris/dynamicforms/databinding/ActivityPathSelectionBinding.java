/*
 * Gives typed access to the path selection screen's layout: a progress bar and the root
 * RelativeLayout, set once by the constructor. Instances come from inflate, which inflates
 * activity_path_selection, or from bind, which wraps a view already inflated from it. The
 * overloads without a component argument fill in the default binding component. The subclass
 * implements setView, whose stored value getView returns.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.ui.activity.PathSelectionActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityPathSelectionBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Null until setView stores a PathSelectionActivity; getView returns whatever it holds.
   */
  @Bindable
  protected PathSelectionActivity mView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the two
   * widgets arrive in the order the subclass extracts them.
   */
  protected ActivityPathSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, RelativeLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rootView = rootView;
  }

  public abstract void setView(@Nullable PathSelectionActivity view);

  @Nullable
  public PathSelectionActivity getView() {
    return mView;
  }

  /**
   * When attachToRoot is false, the root only lends layout parameters and the caller attaches the
   * returned root view.
   */
  @NonNull
  public static ActivityPathSelectionBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityPathSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_path_selection and casts the binding that this layout resolves to.
    return ViewDataBinding.<ActivityPathSelectionBinding>inflateInternal(inflater, R.layout.activity_path_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPathSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPathSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the inflated tree has no parent and no parent-derived
    // layout parameters.
    return ViewDataBinding.<ActivityPathSelectionBinding>inflateInternal(inflater, R.layout.activity_path_selection, null, false, component);
  }

  public static ActivityPathSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityPathSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should come from activity_path_selection, because that layout id selects the
    // binding built for it.
    return (ActivityPathSelectionBinding)bind(component, view, R.layout.activity_path_selection);
  }
}
