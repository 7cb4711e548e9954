/*
 * Gives typed access to the activity_document_list layout, exposing the progress bar, the root
 * relative layout and the world-map image view as final fields, plus one bindable variable for the
 * list activity. Instances come from the inflate overloads for R.layout.activity_document_list or
 * from bind on a view that is already inflated, all through ViewDataBinding, which builds the
 * concrete subclass. setView is left to that subclass, and getView returns whatever it stored.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.ui.activity.DocumentListActivity;
import com.branevia.iris.dynamicforms.ui.customView.AspectImageView;

public abstract class ActivityDocumentListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AspectImageView worldMap;

  /**
   * Written only through the abstract setView; getView reads it back.
   */
  @Bindable
  protected DocumentListActivity mView;

  /**
   * Receives views the subclass already found by index; the subclass passes 0 observed fields.
   */
  protected ActivityDocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RelativeLayout rootView, AspectImageView worldMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.worldMap = worldMap;
  }

  public abstract void setView(@Nullable DocumentListActivity View);

  @Nullable
  public DocumentListActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is the subclass registered for R.layout.activity_document_list.
    return ViewDataBinding.<ActivityDocumentListBinding>inflateInternal(inflater, R.layout.activity_document_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller attaches the root view.
    return ViewDataBinding.<ActivityDocumentListBinding>inflateInternal(inflater, R.layout.activity_document_list, null, false, component);
  }

  public static ActivityDocumentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_document_list.
    return (ActivityDocumentListBinding)bind(component, view, R.layout.activity_document_list);
  }
}
