/*
 * Declares the typed view handles and the four bindable variables for the user profile screen
 * layout, plus the static entry points that inflate or attach that layout. Each inflate or bind
 * overload without a component argument fetches DataBindingUtil's default component and delegates
 * to the matching @Deprecated overload, which works on R.layout.activity_user_profile. The
 * presenter, view, auth data and user data variables are written through the abstract setters, and
 * the getters here only read them back. The view fields are final and are assigned once in the
 * constructor.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory;
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User;
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.UserProfilePresenter;
import com.branevia.iris.dynamicforms.ui.activity.UserProfileActivity;

public abstract class ActivityUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appVersion;

  @NonNull
  public final FrameLayout avatarView;

  @NonNull
  public final MaterialCardView changeAvatarView;

  /**
   * Each of these is a binding object rather than a plain view: downloadDataLayout, the three name
   * and phone rows and pincodeLayout each wrap an included item layout, so their views and
   * variables are reached through these objects.
   */
  @NonNull
  public final ItemUserProfileDownloadDataBinding downloadDataLayout;

  @NonNull
  public final ItemUserProfileDefaultBinding firstNameLayout;

  @NonNull
  public final AppCompatTextView instanceName;

  @NonNull
  public final ItemUserProfileDefaultBinding lastNameLayout;

  @NonNull
  public final Button logout;

  @NonNull
  public final ItemUserProfileDefaultBinding mobilePhoneLayout;

  @NonNull
  public final ItemUserProfilePincodeBinding pincodeLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final AppCompatTextView userFullName;

  @NonNull
  public final RelativeLayout userProfileHeader;

  @NonNull
  public final NestedScrollView userSettingsList;

  @NonNull
  public final AppCompatTextView username;

  /**
   * The bindable variables are null until their setter runs, and every getter below returns them
   * unchanged, so callers must handle null.
   */
  @Bindable
  protected UserProfilePresenter mPresenter;

  @Bindable
  protected UserProfileActivity mView;

  @Bindable
  protected AuthorizationHistory mAuthData;

  @Bindable
  protected User mUserData;

  /**
   * Receives every view handle in one call and keeps each in a final field; _localFieldCount goes
   * unchanged to the ViewDataBinding constructor.
   */
  protected ActivityUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appVersion, FrameLayout avatarView, MaterialCardView changeAvatarView,
      ItemUserProfileDownloadDataBinding downloadDataLayout,
      ItemUserProfileDefaultBinding firstNameLayout, AppCompatTextView instanceName,
      ItemUserProfileDefaultBinding lastNameLayout, Button logout,
      ItemUserProfileDefaultBinding mobilePhoneLayout, ItemUserProfilePincodeBinding pincodeLayout,
      MaterialButton saveButton, AppCompatTextView userFullName, RelativeLayout userProfileHeader,
      NestedScrollView userSettingsList, AppCompatTextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.avatarView = avatarView;
    this.changeAvatarView = changeAvatarView;
    this.downloadDataLayout = downloadDataLayout;
    this.firstNameLayout = firstNameLayout;
    this.instanceName = instanceName;
    this.lastNameLayout = lastNameLayout;
    this.logout = logout;
    this.mobilePhoneLayout = mobilePhoneLayout;
    this.pincodeLayout = pincodeLayout;
    this.saveButton = saveButton;
    this.userFullName = userFullName;
    this.userProfileHeader = userProfileHeader;
    this.userSettingsList = userSettingsList;
    this.username = username;
  }

  /**
   * Abstract so the concrete binding can also mark the presenter dirty and schedule a rebind when
   * it stores the value.
   */
  public abstract void setPresenter(@Nullable UserProfilePresenter presenter);

  @Nullable
  public UserProfilePresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setView(@Nullable UserProfileActivity view);

  @Nullable
  public UserProfileActivity getView() {
    return mView;
  }

  public abstract void setAuthData(@Nullable AuthorizationHistory authData);

  @Nullable
  public AuthorizationHistory getAuthData() {
    return mAuthData;
  }

  public abstract void setUserData(@Nullable User userData);

  @Nullable
  public User getUserData() {
    return mUserData;
  }

  /**
   * Inflates against a parent; with attachToRoot true the new hierarchy is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout by id and returns the binding created for it, typed by the generic call.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: delegates with a null root and attachToRoot false, so the caller must
    // attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding for R.layout.activity_user_profile.
    return (ActivityUserProfileBinding)bind(component, view, R.layout.activity_user_profile);
  }
}
