/*
 * Holds the section title view and the bindable link-type wrapper of the linked-document header
 * row, with typed inflate and bind entry points. All overloads pass the header layout id to the
 * ViewDataBinding helpers. Those without a component argument use the default DataBindingUtil
 * component. The subclass writes the wrapper's header name into the title view.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentPresenter;

public abstract class LinkedDocumentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionHeader;

  /**
   * Written only by setItem. When it is null, the next pass gives the title null text.
   */
  @Bindable
  protected DocumentPresenter.LinksTypeWrapper mItem;

  protected LinkedDocumentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionHeader = sectionHeader;
  }

  /**
   * Implementations store the wrapper, set its dirty bit, notify listeners and schedule a rebind.
   */
  public abstract void setItem(@Nullable DocumentPresenter.LinksTypeWrapper item);

  @Nullable
  public DocumentPresenter.LinksTypeWrapper getItem() {
    return mItem;
  }

  @NonNull
  public static LinkedDocumentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkedDocumentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params to the inflated header.
    return ViewDataBinding.<LinkedDocumentHeaderBinding>inflateInternal(inflater, R.layout.linked_document_header, root, attachToRoot, component);
  }

  @NonNull
  public static LinkedDocumentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkedDocumentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LinkedDocumentHeaderBinding>inflateInternal(inflater, R.layout.linked_document_header, null, false, component);
  }

  public static LinkedDocumentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkedDocumentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated header view and casts the result to this type.
    return (LinkedDocumentHeaderBinding)bind(component, view, R.layout.linked_document_header);
  }
}
