/*
 * Declares the row binding for a document list entry. It holds final references to seven views of
 * the linking_doc_rv_row layout and one bindable document-form item, and leaves setItem abstract.
 * Every static inflate and bind method ends in the base class's inflate or bind routine with that
 * layout's resource id. The overloads without a component argument fill in DataBindingUtil's
 * default component. Each result is cast to this type, so the layout resource has to resolve to a
 * subclass of it, or the cast throws.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LinkingDocRvRowBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.cardview.widget.CardView cardLinkDocument;
  @NonNull
  public final android.widget.RelativeLayout linkContainer;
  @NonNull
  public final android.widget.TextView linkDocumentName;
  @NonNull
  public final android.widget.RelativeLayout linkMainView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton linkSingleSelectRadioBtn;
  @NonNull
  public final android.widget.FrameLayout linkTopView;
  @NonNull
  public final android.widget.TextView linkUpdatedOn;
  // variables
  @Bindable
  protected com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm mItem;

  protected LinkingDocRvRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.cardview.widget.CardView cardLinkDocument
      , android.widget.RelativeLayout linkContainer
      , android.widget.TextView linkDocumentName
      , android.widget.RelativeLayout linkMainView
      , androidx.appcompat.widget.AppCompatRadioButton linkSingleSelectRadioBtn
      , android.widget.FrameLayout linkTopView
      , android.widget.TextView linkUpdatedOn
      ) {
    // The third argument is the number of observable fields the subclass watches through listener
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLinkDocument = cardLinkDocument;
    this.linkContainer = linkContainer;
    this.linkDocumentName = linkDocumentName;
    this.linkMainView = linkMainView;
    this.linkSingleSelectRadioBtn = linkSingleSelectRadioBtn;
    this.linkTopView = linkTopView;
    this.linkUpdatedOn = linkUpdatedOn;
  }

  /**
   * LinkingDocRvRowBindingImpl stores the item, marks it dirty and requests a rebind instead of
   * updating the views at once.
   */
  public abstract void setItem(@Nullable com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm Item);

  @Nullable
  public com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm getItem() {
    return mItem;
  }

  @NonNull
  public static LinkingDocRvRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the inflated row is added to
    // root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LinkingDocRvRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the row layout by resource id and casts the resulting binding to this type.
    return (LinkingDocRvRowBinding)ViewDataBinding.inflateInternal(inflater, com.branevia.iris.dynamicforms.R.layout.linking_doc_rv_row, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LinkingDocRvRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LinkingDocRvRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller has to add the
    // returned root view itself.
    return (LinkingDocRvRowBinding)ViewDataBinding.inflateInternal(inflater, com.branevia.iris.dynamicforms.R.layout.linking_doc_rv_row, null, false, bindingComponent);
  }
  @NonNull
  public static LinkingDocRvRowBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LinkingDocRvRowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (LinkingDocRvRowBinding)bind(bindingComponent, view, com.branevia.iris.dynamicforms.R.layout.linking_doc_rv_row);
  }
}
