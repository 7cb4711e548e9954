/*
 * Declares the binding for a document-linking popup. It exposes twelve views of the
 * linking_docs_selection_popup layout as public final fields, plus one bindable observable query
 * string. The concrete subclass supplies setLinkDocsQuery, which registers for changes and
 * schedules a rebind. getLinkDocsQuery returns the last value set. Every static inflate and bind
 * overload resolves to the base class's routine with this layout's resource id. Those without a
 * component argument take the default from DataBindingUtil, and each result is cast to this type.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LinkingDocsSelectionPopupBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.RelativeLayout botAView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton createNewDocBtn;
  @NonNull
  public final android.widget.TextView docsAmount;
  @NonNull
  public final android.widget.RelativeLayout emptyDocsView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView fileImage;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView linkDocButton;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView linkDocRecView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView linkingDocBackButton;
  @NonNull
  public final android.widget.TextView linkingDocPageName;
  @NonNull
  public final android.widget.TextView linkingDocPopupTitle;
  @NonNull
  public final android.widget.TextView linkingDocProjectName;
  @NonNull
  public final androidx.appcompat.widget.SearchView linkingDocSearchView;
  // variables
  @Bindable
  protected com.stepango.rxdatabindings.ObservableString mLinkDocsQuery;

  protected LinkingDocsSelectionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RelativeLayout botAView
      , androidx.appcompat.widget.AppCompatButton createNewDocBtn
      , android.widget.TextView docsAmount
      , android.widget.RelativeLayout emptyDocsView
      , androidx.appcompat.widget.AppCompatImageView fileImage
      , androidx.appcompat.widget.AppCompatTextView linkDocButton
      , androidx.recyclerview.widget.RecyclerView linkDocRecView
      , androidx.appcompat.widget.AppCompatTextView linkingDocBackButton
      , android.widget.TextView linkingDocPageName
      , android.widget.TextView linkingDocPopupTitle
      , android.widget.TextView linkingDocProjectName
      , androidx.appcompat.widget.SearchView linkingDocSearchView
      ) {
    // _localFieldCount is the number of observables the subclass watches; the popup implementation
    // passes 1, for the query.
    super(_bindingComponent, _root, _localFieldCount);
    this.botAView = botAView;
    this.createNewDocBtn = createNewDocBtn;
    this.docsAmount = docsAmount;
    this.emptyDocsView = emptyDocsView;
    this.fileImage = fileImage;
    this.linkDocButton = linkDocButton;
    this.linkDocRecView = linkDocRecView;
    this.linkingDocBackButton = linkingDocBackButton;
    this.linkingDocPageName = linkingDocPageName;
    this.linkingDocPopupTitle = linkingDocPopupTitle;
    this.linkingDocProjectName = linkingDocProjectName;
    this.linkingDocSearchView = linkingDocSearchView;
  }

  /**
   * LinkingDocsSelectionPopupBindingImpl updates its listener registration for slot 0 before
   * storing the new value, including when it is null.
   */
  public abstract void setLinkDocsQuery(@Nullable com.stepango.rxdatabindings.ObservableString LinkDocsQuery);

  @Nullable
  public com.stepango.rxdatabindings.ObservableString getLinkDocsQuery() {
    return mLinkDocsQuery;
  }

  @NonNull
  public static LinkingDocsSelectionPopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the inflated popup is added to
    // root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LinkingDocsSelectionPopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the popup layout by resource id and casts the resulting binding to this type.
    return (LinkingDocsSelectionPopupBinding)ViewDataBinding.inflateInternal(inflater, com.branevia.iris.dynamicforms.R.layout.linking_docs_selection_popup, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LinkingDocsSelectionPopupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LinkingDocsSelectionPopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with a null parent and no attach, so no parent layout parameters are applied and
    // the caller adds the view itself.
    return (LinkingDocsSelectionPopupBinding)ViewDataBinding.inflateInternal(inflater, com.branevia.iris.dynamicforms.R.layout.linking_docs_selection_popup, null, false, bindingComponent);
  }
  @NonNull
  public static LinkingDocsSelectionPopupBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LinkingDocsSelectionPopupBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Attaches the binding to a view already inflated from this layout.
    return (LinkingDocsSelectionPopupBinding)bind(bindingComponent, view, com.branevia.iris.dynamicforms.R.layout.linking_docs_selection_popup);
  }
}
