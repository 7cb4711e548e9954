/*
 * Holds the typed view handles and the single bindable variable for the advanced selection screen
 * layout, plus static entry points that inflate or attach R.layout.activty_adv_selection.
 * Overloads without a component use DataBindingUtil's default component and delegate to the
 * @Deprecated forms, which call ViewDataBinding.inflateInternal or bind. The variable is written
 * only through the abstract setView, and getView returns the stored value, which is null until
 * set.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.ui.property.AdvancedSelectionActivity;

public abstract class ActivtyAdvSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AdvancedSelectionActivity mView;

  /**
   * Stores the list, root layout and toolbar once; _localFieldCount goes unchanged to the
   * ViewDataBinding constructor.
   */
  protected ActivtyAdvSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout rootView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable AdvancedSelectionActivity view);

  @Nullable
  public AdvancedSelectionActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivtyAdvSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivtyAdvSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivtyAdvSelectionBinding>inflateInternal(inflater, R.layout.activty_adv_selection, root, attachToRoot, component);
  }

  /**
   * Parentless form: inflates with a null root and attachToRoot false, so the caller attaches the
   * result.
   */
  @NonNull
  public static ActivtyAdvSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtyAdvSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivtyAdvSelectionBinding>inflateInternal(inflater, R.layout.activty_adv_selection, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ActivtyAdvSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivtyAdvSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivtyAdvSelectionBinding)bind(component, view, R.layout.activty_adv_selection);
  }
}
