/*
 * Holds the views and the bindable document item of the multi-select document row layout, and
 * offers typed ways to inflate that layout or attach to it. Every inflate and bind overload ends
 * in the ViewDataBinding helpers with this layout's id. Overloads without a component argument
 * pass the default DataBindingUtil component. The concrete subclass fills the view fields through
 * the protected constructor and pushes item changes into the check box and name text.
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
import com.branevia.iris.dynamicforms.ui.view.IconTextView;

public abstract class LinkDocumentMultiItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView documentName;

  @NonNull
  public final IconTextView file;

  /**
   * Row data, written only by setItem in the subclass. It may be null, in which case the subclass
   * shows an unchecked box and null text.
   */
  @Bindable
  protected DocumentForm mItem;

  @NonNull
  public final RelativeLayout rootView;

  protected LinkDocumentMultiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView documentName, IconTextView file, RelativeLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.documentName = documentName;
    this.file = file;
    this.rootView = rootView;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind rather than touching the
   * views at once.
   */
  public abstract void setItem(@Nullable DocumentForm item);

  @Nullable
  public DocumentForm getItem() {
    return mItem;
  }

  @NonNull
  public static LinkDocumentMultiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkDocumentMultiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout under root; when attachToRoot is false, root only supplies layout
    // params.
    return ViewDataBinding.<LinkDocumentMultiItemBinding>inflateInternal(inflater, R.layout.link_document_multi_item, root, attachToRoot, component);
  }

  @NonNull
  public static LinkDocumentMultiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkDocumentMultiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the returned root has no parent layout params until
    // the caller adds it somewhere.
    return ViewDataBinding.<LinkDocumentMultiItemBinding>inflateInternal(inflater, R.layout.link_document_multi_item, null, false, component);
  }

  public static LinkDocumentMultiItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkDocumentMultiItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout, then casts the
    // result to this type.
    return (LinkDocumentMultiItemBinding)bind(component, view, R.layout.link_document_multi_item);
  }
}
