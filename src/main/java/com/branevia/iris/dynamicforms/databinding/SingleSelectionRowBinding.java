/*
 * Holds the views of the single_selection_row layout, a radio button and a label, together with a
 * bindable SelectionEntity. Static factories either inflate that layout or attach to a view
 * already inflated from it. A subclass implements setSelection and the rebinding that writes the
 * entity into the views. Callers obtain an instance, then call setSelection. The overloads without
 * a component argument forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.SelectionEntity;

public abstract class SingleSelectionRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton optionRadioBtn;

  @NonNull
  public final TextView optionTxtView;

  @Bindable
  protected SelectionEntity mSelection;

  /**
   * _localFieldCount tells the base class how many observed objects to track. The subclass passes
   * 1, for the selection entity.
   */
  protected SingleSelectionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton optionRadioBtn, TextView optionTxtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionRadioBtn = optionRadioBtn;
    this.optionTxtView = optionTxtView;
  }

  /**
   * Implementations store the entity, mark the bindings dirty and schedule a rebind, so the views
   * update on the next pass rather than at once.
   */
  public abstract void setSelection(@Nullable SelectionEntity Selection);

  @Nullable
  public SelectionEntity getSelection() {
    return mSelection;
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot true the row is added to root, and with false
   * root only supplies layout parameters.
   */
  @NonNull
  public static SingleSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates single_selection_row and returns the binding created for its root
    // view.
    return ViewDataBinding.<SingleSelectionRowBinding>inflateInternal(inflater, R.layout.single_selection_row, root, attachToRoot, component);
  }

  @NonNull
  public static SingleSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the row is never attached and the caller must add it to a container.
    return ViewDataBinding.<SingleSelectionRowBinding>inflateInternal(inflater, R.layout.single_selection_row, null, false, component);
  }

  public static SingleSelectionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleSelectionRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from single_selection_row.
    return (SingleSelectionRowBinding)bind(component, view, R.layout.single_selection_row);
  }
}
