/*
 * Keeps the name TextView of item_contact and the Contacts value shown there. The static factories
 * inflate or wrap that layout through ViewDataBinding, and the subclass's setItem carries the
 * value to the view.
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
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts;

/**
 * Holds the name TextView of item_contact together with its Contacts item.
 */
public abstract class ItemContactBinding extends ViewDataBinding {
  /**
   * Fixed by the constructor to the view the subclass found at index 1 of its bindings.
   */
  @NonNull
  public final TextView name;

  /**
   * Stays null until setItem; getItem returns it unchanged.
   */
  @Bindable
  protected Contacts mItem;

  protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  /**
   * ItemContactBindingImpl reads only getFullName from the value, and does so on the next binding
   * pass.
   */
  public abstract void setItem(@Nullable Contacts item);

  @Nullable
  public Contacts getItem() {
    return mItem;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, is also the parent the row
    // is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, null, false, component);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View view) {
    // Creates a binding over a view already inflated from item_contact instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContactBinding)bind(component, view, R.layout.item_contact);
  }
}
