/*
 * Gives typed access to the checkbox, the root RelativeLayout and the name text of
 * link_document_item, plus one bindable DocumentForm. The static inflate and bind methods create a
 * binding for that layout or wrap a view that already holds it. The subclass implements setItem
 * and copies the form's values into the views. rootView is the layout's root itself, kept with its
 * concrete type.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm;

/**
 * Views of link_document_item (a document that can be linked) and its DocumentForm item.
 */
public abstract class LinkDocumentItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxLink;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textDocName;

  @Bindable
  protected DocumentForm mItem;

  protected LinkDocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxLink, RelativeLayout rootView, TextView textDocName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxLink = checkboxLink;
    this.rootView = rootView;
    this.textDocName = textDocName;
  }

  /**
   * Implementations store the form, set its dirty bit and request a rebind.
   */
  public abstract void setItem(@Nullable DocumentForm item);

  @Nullable
  public DocumentForm getItem() {
    return mItem;
  }

  @NonNull
  public static LinkDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which stays null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<LinkDocumentItemBinding>inflateInternal(inflater, R.layout.link_document_item, root, attachToRoot, component);
  }

  @NonNull
  public static LinkDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root unattached and without parent layout params.
    return ViewDataBinding.<LinkDocumentItemBinding>inflateInternal(inflater, R.layout.link_document_item, null, false, component);
  }

  public static LinkDocumentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkDocumentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated link_document_item layout, because bind creates the
    // binding for that layout id.
    return (LinkDocumentItemBinding)bind(component, view, R.layout.link_document_item);
  }
}
