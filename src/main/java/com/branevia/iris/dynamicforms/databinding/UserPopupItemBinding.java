/*
 * Holds the views of the user_popup_item layout, an avatar card, email and full-name text views
 * and a RelativeLayout container, together with a bindable AuthorizationHistory item. A subclass
 * implements setItem and copies the item's fields into the views. Callers obtain the binding
 * through inflate or bind, then set the item. Overloads without a component forward
 * DataBindingUtil's default component to the deprecated variants.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory;

public abstract class UserPopupItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView avatarView;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userFullName;

  @NonNull
  public final RelativeLayout userItemContainer;

  /**
   * Last AuthorizationHistory passed to setItem, possibly null. The subclass reads it when it
   * rebinds.
   */
  @Bindable
  protected AuthorizationHistory mItem;

  /**
   * The subclass passes the layout's root RelativeLayout here as userItemContainer, so that field
   * is also the binding's root view.
   */
  protected UserPopupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView avatarView, TextView userEmail, TextView userFullName,
      RelativeLayout userItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.userEmail = userEmail;
    this.userFullName = userFullName;
    this.userItemContainer = userItemContainer;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind; the views change only on
   * the next pass.
   */
  public abstract void setItem(@Nullable AuthorizationHistory Item);

  @Nullable
  public AuthorizationHistory getItem() {
    return mItem;
  }

  /**
   * attachToRoot true adds the item to root; false uses root only for layout parameters.
   */
  @NonNull
  public static UserPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates user_popup_item and returns the binding created for its root.
    return ViewDataBinding.<UserPopupItemBinding>inflateInternal(inflater, R.layout.user_popup_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated item is not attached anywhere.
    return ViewDataBinding.<UserPopupItemBinding>inflateInternal(inflater, R.layout.user_popup_item, null, false, component);
  }

  public static UserPopupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPopupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from user_popup_item.
    return (UserPopupItemBinding)bind(component, view, R.layout.user_popup_item);
  }
}
