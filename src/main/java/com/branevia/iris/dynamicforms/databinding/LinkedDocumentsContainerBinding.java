/*
 * Exposes the three views of the linked_documents_container layout: the documents RecyclerView,
 * the emptyFilesView panel and fileImage. It also keeps a DocumentPresenter reference. The static
 * inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.linked_documents_container, and the subclass returned there implements setPresenter.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentPresenter;

public abstract class LinkedDocumentsContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView documents;

  @NonNull
  public final RelativeLayout emptyFilesView;

  @NonNull
  public final AppCompatImageView fileImage;

  /**
   * Holds whatever setPresenter last stored and is read back through getPresenter; it is null
   * until set.
   */
  @Bindable
  protected DocumentPresenter mPresenter;

  /**
   * Receives the three child views the subclass located by slot, in field order; the subclass
   * keeps the root view itself.
   */
  protected LinkedDocumentsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView documents, RelativeLayout emptyFilesView,
      AppCompatImageView fileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documents = documents;
    this.emptyFilesView = emptyFilesView;
    this.fileImage = fileImage;
  }

  /**
   * The shown implementation only stores the reference and requests no rebind, so no view content
   * depends on it.
   */
  public abstract void setPresenter(@Nullable DocumentPresenter presenter);

  @Nullable
  public DocumentPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LinkedDocumentsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a null root with attachToRoot false returns a detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LinkedDocumentsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LinkedDocumentsContainerBinding>inflateInternal(inflater, R.layout.linked_documents_container, root, attachToRoot, component);
  }

  @NonNull
  public static LinkedDocumentsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LinkedDocumentsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater cannot resolve the root's layout params against a container,
    // so the caller attaches getRoot() itself.
    return ViewDataBinding.<LinkedDocumentsContainerBinding>inflateInternal(inflater, R.layout.linked_documents_container, null, false, component);
  }

  public static LinkedDocumentsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LinkedDocumentsContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of a linked_documents_container layout.
    return (LinkedDocumentsContainerBinding)bind(component, view, R.layout.linked_documents_container);
  }
}
