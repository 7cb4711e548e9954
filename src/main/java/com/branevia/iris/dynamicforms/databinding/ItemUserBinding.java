/*
 * Abstract binding for R.layout.item_user that exposes an avatar ImageView, a name TextView and a
 * bindable User item. The inflate and bind factories all pass this layout id to
 * ViewDataBinding.inflateInternal or bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A subclass implements setItem and writes the item into
 * the views.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User;

public abstract class ItemUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  /**
   * Assigned only through the subclass's setItem. getItem returns it as stored and may return
   * null.
   */
  @Bindable
  protected User mItem;

  protected ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
  }

  /**
   * Implementations store the user and schedule a rebind. A null user is allowed and leaves both
   * views without values.
   */
  public abstract void setItem(@Nullable User Item);

  @Nullable
  public User getItem() {
    return mItem;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated root to root. Either way, the returned binding
    // owns the views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, null, false, component);
  }

  public static ItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_user. The cast assumes the view
    // came from that layout.
    return (ItemUserBinding)bind(component, view, R.layout.item_user);
  }
}
