/*
 * Declares the binding type for the activity_expanded_form_document_table layout. It exposes seven
 * views: the form document table, progress bar, root layout, two text labels, toolbar and vertical
 * scroll view. It also holds bindable view and presenter variables, typed as
 * ExpandedFormDocumentTableActivity and LinkDocumentPresenter, whose setters a subclass
 * implements. The inflate and bind factories build instances through ViewDataBinding with that
 * layout id, and the overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.LinkDocumentPresenter;
import com.branevia.iris.dynamicforms.ui.activity.property.ExpandedFormDocumentTableActivity;
import com.branevia.iris.dynamicforms.ui.customView.FormDocumentTableView;

public abstract class ActivityExpandedFormDocumentTableBinding extends ViewDataBinding {
  @NonNull
  public final FormDocumentTableView expandedTableView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView showHidden;

  @NonNull
  public final TextView tableName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView verticalTableScrollView;

  /**
   * Subclasses write this in setView, and getView returns the last value, which may be null.
   */
  @Bindable
  protected ExpandedFormDocumentTableActivity mView;

  /**
   * The presenter type here is LinkDocumentPresenter; it is set only through setPresenter and read
   * back unchanged by getPresenter.
   */
  @Bindable
  protected LinkDocumentPresenter mPresenter;

  /**
   * The view arguments arrive in the order the subclass reads them from its bindings array and are
   * kept for the life of the binding. _localFieldCount tells the base class how many observed
   * fields to track.
   */
  protected ActivityExpandedFormDocumentTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormDocumentTableView expandedTableView, ProgressBar progressBar,
      RelativeLayout rootView, TextView showHidden, TextView tableName, Toolbar toolbar,
      NestedScrollView verticalTableScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandedTableView = expandedTableView;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.showHidden = showHidden;
    this.tableName = tableName;
    this.toolbar = toolbar;
    this.verticalTableScrollView = verticalTableScrollView;
  }

  public abstract void setView(@Nullable ExpandedFormDocumentTableActivity view);

  @Nullable
  public ExpandedFormDocumentTableActivity getView() {
    return mView;
  }

  public abstract void setPresenter(@Nullable LinkDocumentPresenter presenter);

  @Nullable
  public LinkDocumentPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only takes layout
   * parameters from it.
   */
  @NonNull
  public static ActivityExpandedFormDocumentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpandedFormDocumentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpandedFormDocumentTableBinding>inflateInternal(inflater, R.layout.activity_expanded_form_document_table, root, attachToRoot, component);
  }

  /**
   * Without a parent, the layout is inflated detached, matching the null and false passed by the
   * overload below.
   */
  @NonNull
  public static ActivityExpandedFormDocumentTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpandedFormDocumentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExpandedFormDocumentTableBinding>inflateInternal(inflater, R.layout.activity_expanded_form_document_table, null, false, component);
  }

  /**
   * Binds an existing view hierarchy, which is expected to be the
   * activity_expanded_form_document_table layout since that id is passed to bind.
   */
  @NonNull
  public static ActivityExpandedFormDocumentTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpandedFormDocumentTableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects bind to return the binding class registered for this layout.
    return (ActivityExpandedFormDocumentTableBinding)bind(component, view, R.layout.activity_expanded_form_document_table);
  }
}
