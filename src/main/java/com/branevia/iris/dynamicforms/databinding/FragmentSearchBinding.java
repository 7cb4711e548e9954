/*
 * Declares the seven views and two bindable variables of the fragment_search layout, and the
 * static routes that create a binding for it. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to their deprecated twins, which hand the fixed layout
 * id to ViewDataBinding. The concrete subclass created that way fills the view fields through the
 * protected constructor and implements both setters. The getters return the protected fields that
 * those setters write.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.ui.common.SearchFragment;
import com.branevia.iris.dynamicforms.ui.customView.stub.StubLayout;
import com.stepango.rxdatabindings.ObservableString;

/**
 * Binding for R.layout.fragment_search: the search field, the info block with the selection
 * progress and the path chosen so far, and the result list inside a StubLayout.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView searchResultView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final StubLayout stubLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Stays null until the subclass's setView stores a fragment; getView returns it as is.
   */
  @Bindable
  protected SearchFragment mView;

  /**
   * The search text; the search field writes every change into it.
   */
  @Bindable
  protected ObservableString mQuery;

  /**
   * The views arrive already cast from the subclass's mapped bindings array and are stored once,
   * so each field keeps the same view for the binding's lifetime. _localFieldCount tells the base
   * class how many observable slots the subclass tracks.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infoContainer, ProgressBar progressBar, RecyclerView searchResultView,
      SearchView searchView, StubLayout stubLayout, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoContainer = infoContainer;
    this.progressBar = progressBar;
    this.searchResultView = searchResultView;
    this.searchView = searchView;
    this.stubLayout = stubLayout;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setView(@Nullable SearchFragment view);

  @Nullable
  public SearchFragment getView() {
    return mView;
  }

  /**
   * Each implementation decides whether a new query marks the binding dirty and starts a rebind.
   */
  public abstract void setQuery(@Nullable ObservableString query);

  @Nullable
  public ObservableString getQuery() {
    return mQuery;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, so the caller must
    // add it to a parent.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_search layout, because the layout id passed here
    // fixes which binding is created.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
