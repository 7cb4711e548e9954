/*
 * Exposes the views of the linked_document_item layout as public fields and keeps the DocumentForm
 * shown in them. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.linked_document_item. The concrete subclass returned there implements setItem
 * and copies the item into the views. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the deprecated Object forms are needed only to choose
 * a specific component.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm;

public abstract class LinkedDocumentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView botAView;

  @NonNull
  public final TextView bottomBView;

  @NonNull
  public final FrameLayout removeView;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView topAView;

  @NonNull
  public final AppCompatImageView unlink;

  @NonNull
  public final LinearLayout viewBackground;

  @NonNull
  public final RelativeLayout viewForeground;

  @NonNull
  public final FrameLayout workflowStateView;

  /**
   * Written by the subclass's setItem, which also schedules a rebind; getItem returns it unchanged
   * and returns null before any item has been set.
   */
  @Bindable
  protected DocumentForm mItem;

  /**
   * Receives the views the subclass has already located in the inflated hierarchy, in field order;
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected LinkedDocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView botAView, TextView bottomBView, FrameLayout removeView, FrameLayout rootView,
      TextView topAView, AppCompatImageView unlink, LinearLayout viewBackground,
      RelativeLayout viewForeground, FrameLayout workflowStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botAView = botAView;
    this.bottomBView = bottomBView;
    this.removeView = removeView;
    this.rootView = rootView;
    this.topAView = topAView;
    this.unlink = unlink;
    this.viewBackground = viewBackground;
    this.viewForeground = viewForeground;
    this.workflowStateView = workflowStateView;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind; null is accepted,
   * and the bound texts are then cleared.
   */
  public abstract void setItem(@Nullable DocumentForm item);

  @Nullable
  public DocumentForm getItem() {
    return mItem;
  }

  @NonNull
  public static LinkedDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false the view comes back detached; with a root and true
    // the inflated row is added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LinkedDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LinkedDocumentItemBinding>inflateInternal(inflater, R.layout.linked_document_item, root, attachToRoot, component);
  }

  @NonNull
  public static LinkedDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout params are not resolved against any
    // container and the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LinkedDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LinkedDocumentItemBinding>inflateInternal(inflater, R.layout.linked_document_item, null, false, component);
  }

  public static LinkedDocumentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LinkedDocumentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of a
    // linked_document_item layout.
    return (LinkedDocumentItemBinding)bind(component, view, R.layout.linked_document_item);
  }
}
