/*
 * Holds the toolbar, list and root layout of the single linked-document screen, plus one bindable
 * reference to the activity. Each inflate and bind overload passes the screen's layout id to the
 * ViewDataBinding helpers. Overloads without a component argument supply the default
 * DataBindingUtil component. The concrete subclass fills the three view fields and implements
 * setView.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.ui.activity.property.LinkDocumentActivity;

public abstract class LinkSingleDocumentActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setView or setVariable supplies the activity.
   */
  @Bindable
  protected LinkDocumentActivity mView;

  protected LinkSingleDocumentActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, RelativeLayout rootView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Nullable
  public LinkDocumentActivity getView() {
    return mView;
  }

  /**
   * The subclass implements this as a plain store, with no dirty bit and no rebind.
   */
  public abstract void setView(@Nullable LinkDocumentActivity View);

  @NonNull
  public static LinkSingleDocumentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkSingleDocumentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; with attachToRoot false, root only provides layout params.
    return ViewDataBinding.<LinkSingleDocumentActivityBinding>inflateInternal(inflater, R.layout.link_single_document_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LinkSingleDocumentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkSingleDocumentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<LinkSingleDocumentActivityBinding>inflateInternal(inflater, R.layout.link_single_document_activity, null, false, component);
  }

  public static LinkSingleDocumentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkSingleDocumentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (LinkSingleDocumentActivityBinding)bind(component, view, R.layout.link_single_document_activity);
  }
}
