/*
 * Gives typed access to the views of activity_tasklist and to its TaskListActivity variable, while
 * the concrete subclass does the view lookup and the dirty tracking. Callers get an instance
 * either from one of the inflate overloads, which all end in ViewDataBinding.inflateInternal with
 * this layout's id, or from bind on a view already inflated from it. In both cases the registered
 * mappers pick the concrete class, and that class's constructor passes the views up to this one.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.ui.activity.property.TaskListActivity;

/**
 * Typed handle for the activity_tasklist layout: one final field per view with an id, plus a
 * bindable TaskListActivity variable. The subclass fills the fields once, in its constructor.
 */
public abstract class ActivityTasklistBinding extends ViewDataBinding {
  /**
   * Each of the seven view fields is non-null and final, set from the subclass's bindings array
   * and never reassigned, so a reference a caller keeps stays valid for the life of the binding.
   */
  @NonNull
  public final FrameLayout paginationView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton scrollFAB;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read back by getView; it is written only through the subclass's setView, because this class
   * leaves the setter abstract.
   */
  @Bindable
  protected TaskListActivity mView;

  /**
   * The views arrive in alphabetical field order, not layout order, and the subclass passes each
   * from its own slot index, so reordering these parameters needs the matching change there.
   */
  protected ActivityTasklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout paginationView, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout refresh, RelativeLayout rootView, FloatingActionButton scrollFAB,
      Toolbar toolbar) {
    // The super call must come first; _localFieldCount sizes the observed-field slots, and the
    // subclass passes 0 because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.paginationView = paginationView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.rootView = rootView;
    this.scrollFAB = scrollFAB;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete binding decides what a new activity triggers; getView returns
   * whatever was last set, or null before any set.
   */
  public abstract void setView(@Nullable TaskListActivity view);

  @Nullable
  public TaskListActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up at call time and is null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTasklistBinding>inflateInternal(inflater, R.layout.activity_tasklist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTasklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add binding.getRoot() to its hierarchy itself.
    return ViewDataBinding.<ActivityTasklistBinding>inflateInternal(inflater, R.layout.activity_tasklist, null, false, component);
  }

  /**
   * Expects a view inflated from activity_tasklist, since the result is cast to this binding
   * type.
   */
  public static ActivityTasklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTasklistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTasklistBinding)bind(component, view, R.layout.activity_tasklist);
  }
}
