/*
 * Holds the row's two text views as public final fields and keeps the bound UserProfileActivity in
 * mView, which only the subclass's setView writes. Instances come from the static inflate and bind
 * methods. The overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * deprecated twins, which hand R.layout.item_user_profile_pincode to ViewDataBinding.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.ui.activity.UserProfileActivity;

/**
 * Binding for R.layout.item_user_profile_pincode, the profile row that opens the PIN change
 * dialog.
 */
public abstract class ItemUserProfilePincodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @Bindable
  protected UserProfileActivity mView;

  /**
   * _localFieldCount is 0 from ItemUserProfilePincodeBindingImpl, which observes no fields.
   */
  protected ItemUserProfilePincodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView primaryText, AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  /**
   * Implementations store the activity and request a rebind. The value is read when the row is
   * clicked, not when it is set.
   */
  public abstract void setView(@Nullable UserProfileActivity View);

  /**
   * Returns the last value passed to setView, or null before any call.
   */
  @Nullable
  public UserProfileActivity getView() {
    return mView;
  }

  /**
   * With a null root the row is inflated detached, and attachToRoot has no effect.
   */
  @NonNull
  public static ItemUserProfilePincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserProfilePincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserProfilePincodeBinding>inflateInternal(inflater, R.layout.item_user_profile_pincode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserProfilePincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserProfilePincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserProfilePincodeBinding>inflateInternal(inflater, R.layout.item_user_profile_pincode, null, false, component);
  }

  /**
   * view must be the root of an item_user_profile_pincode layout, or the cast in the two-argument
   * bind fails.
   */
  public static ItemUserProfilePincodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserProfilePincodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemUserProfilePincodeBinding)bind(component, view, R.layout.item_user_profile_pincode);
  }
}
