/*
 * Declares the typed handle for the search screen: four final view fields set once by the
 * constructor, the query variable, and static factories. Each factory without a component argument
 * adds DataBindingUtil's default component and calls its deprecated counterpart, which inflates or
 * binds R.layout.activity_search through ViewDataBinding.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.ui.customView.stub.StubLayout;
import com.stepango.rxdatabindings.ObservableString;

/**
 * Binding for R.layout.activity_search: the toolbar with its search field, and the result list
 * inside a StubLayout that can show a loading, empty or error stub instead.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * These four fields are assigned once in the constructor and are marked non-null.
   */
  @NonNull
  public final RecyclerView searchResultView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final StubLayout stubLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The search text; the search field writes every change into it.
   */
  @Bindable
  protected ObservableString mQuery;

  /**
   * Takes views the subclass has already found. The subclass passes 1 for _localFieldCount: the
   * one observed field is the query.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView searchResultView, SearchView searchView, StubLayout stubLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultView = searchResultView;
    this.searchView = searchView;
    this.stubLayout = stubLayout;
    this.toolbar = toolbar;
  }

  /**
   * The subclass setter also registers for the query's change events and schedules a rebind.
   * Assigning mQuery directly would skip both.
   */
  public abstract void setQuery(@Nullable ObservableString query);

  @Nullable
  public ObservableString getQuery() {
    // Returns the last value given to setQuery, or null before any call.
    return mQuery;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated
    // layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
