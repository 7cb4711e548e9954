/*
 * Declares the typed handle for the sync-documents screen: five final view fields, filled once by
 * the constructor, and static factories for inflating or binding the layout. The layout declares
 * no variables, so there are no bindable fields or setters. Each factory without a component
 * argument adds DataBindingUtil's default component and calls its deprecated counterpart, which
 * works through ViewDataBinding with R.layout.activity_sync_documents.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branevia.iris.dynamicforms.R;

/**
 * Binding for R.layout.activity_sync_documents: toolbar, sync progress bar and the list of
 * unsynchronized documents in a frame the empty stub is added to.
 */
public abstract class ActivitySyncDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the layout's root view. The subclass passes slot 0 here, so it is the same view as the
   * binding's root.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  @NonNull
  public final FrameLayout stubLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView unsyncDocuments;

  /**
   * The subclass passes 0 for _localFieldCount because no observable field is watched.
   */
  protected ActivitySyncDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, CoordinatorLayout rootCoordinatorLayout,
      FrameLayout stubLayout, Toolbar toolbar, RecyclerView unsyncDocuments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
    this.stubLayout = stubLayout;
    this.toolbar = toolbar;
    this.unsyncDocuments = unsyncDocuments;
  }

  @NonNull
  public static ActivitySyncDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated
    // layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyncDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySyncDocumentsBinding>inflateInternal(inflater, R.layout.activity_sync_documents, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySyncDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyncDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container until the caller
    // adds it to one.
    return ViewDataBinding.<ActivitySyncDocumentsBinding>inflateInternal(inflater, R.layout.activity_sync_documents, null, false, component);
  }

  @NonNull
  public static ActivitySyncDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyncDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_sync_documents.
    return (ActivitySyncDocumentsBinding)bind(component, view, R.layout.activity_sync_documents);
  }
}
