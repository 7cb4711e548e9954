/*
 * Holds the toolbar, list, progress bar and root layout of the linked-document picker screen,
 * together with two bindable references: the presenter and the selectable activity. The static
 * inflate and bind overloads all resolve to the ViewDataBinding helpers with the screen's layout
 * id. Overloads without a component argument use the default DataBindingUtil component. The
 * concrete subclass supplies the views through the protected constructor and implements both
 * setters.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.LinkDocumentPresenter;
import com.branevia.iris.dynamicforms.ui.activity.property.LinkDocumentSelectableActivity;

public abstract class LinkDocumentViewActivityBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until the screen supplies it through setPresenter or setVariable.
   */
  @Bindable
  protected LinkDocumentPresenter mPresenter;

  /**
   * Activity reference for the layout's view variable, null until setView or setVariable supplies
   * it.
   */
  @Bindable
  protected LinkDocumentSelectableActivity mView;

  protected LinkDocumentViewActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, RecyclerView recyclerView,
      RelativeLayout rootView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Nullable
  public LinkDocumentSelectableActivity getView() {
    return mView;
  }

  @Nullable
  public LinkDocumentPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * In the subclass this only stores the reference; it sets no dirty bit and requests no rebind.
   */
  public abstract void setView(@Nullable LinkDocumentSelectableActivity View);

  /**
   * Same as setView: the subclass stores the presenter and leaves the views untouched.
   */
  public abstract void setPresenter(@Nullable LinkDocumentPresenter Presenter);

  @NonNull
  public static LinkDocumentViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkDocumentViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the screen layout under root; with attachToRoot false, root only lends layout
    // params.
    return ViewDataBinding.<LinkDocumentViewActivityBinding>inflateInternal(inflater, R.layout.link_document_view_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LinkDocumentViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkDocumentViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<LinkDocumentViewActivityBinding>inflateInternal(inflater, R.layout.link_document_view_activity, null, false, component);
  }

  public static LinkDocumentViewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkDocumentViewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (LinkDocumentViewActivityBinding)bind(component, view, R.layout.link_document_view_activity);
  }
}
