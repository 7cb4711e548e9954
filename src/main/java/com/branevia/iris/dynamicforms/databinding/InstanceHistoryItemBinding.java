/*
 * Holds the views of the instance_history_item layout and the AuthorizationHistory they show. The
 * static inflate and bind methods pass layout creation or lookup to ViewDataBinding, which returns
 * the concrete subclass. Callers then hand an item to setItem, and the subclass decides when its
 * values reach the views; getItem returns the last item stored.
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
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory;

/**
 * Row of the saved-logins list (InstanceHistoryAdapter): the account's avatar, name, e-mail and
 * instance address, all read from the item variable.
 */
public abstract class InstanceHistoryItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from views the subclass found in the inflated layout; instanceUrl,
   * userEmail and userFullName cannot be replaced afterwards.
   */
  @NonNull
  public final TextView instanceUrl;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userFullName;

  /**
   * Null until setItem runs; getItem returns exactly what was last passed in, null included.
   */
  @Bindable
  protected AuthorizationHistory mItem;

  /**
   * _localFieldCount is the number of observable values the subclass tracks;
   * InstanceHistoryItemBindingImpl passes zero because it observes nothing.
   */
  protected InstanceHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView instanceUrl, TextView userEmail, TextView userFullName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instanceUrl = instanceUrl;
    this.userEmail = userEmail;
    this.userFullName = userFullName;
  }

  public abstract void setItem(@Nullable AuthorizationHistory item);

  @Nullable
  public AuthorizationHistory getItem() {
    return mItem;
  }

  @NonNull
  public static InstanceHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered through
    // DataBindingUtil.setDefaultComponent, or null when none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static InstanceHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstanceHistoryItemBinding>inflateInternal(inflater, R.layout.instance_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static InstanceHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row comes back detached, and LayoutInflater ignores the root's layout
    // parameters because there is no parent to build them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static InstanceHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InstanceHistoryItemBinding>inflateInternal(inflater, R.layout.instance_history_item, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from instance_history_item instead of inflating
   * a new row.
   */
  public static InstanceHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static InstanceHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class from the layout id, so the cast matches what
    // it returns.
    return (InstanceHistoryItemBinding)bind(component, view, R.layout.instance_history_item);
  }
}
