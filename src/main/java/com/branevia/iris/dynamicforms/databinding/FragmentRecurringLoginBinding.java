/*
 * Gives typed access to the views of the fragment_recurring_login layout and holds the
 * RecurringLoginFragment the layout is bound to. The constructor fills the nine public view fields
 * once, from whatever concrete binding the layout produces. Storing the fragment is left to each
 * subclass so it can mark its own dirty state. Every static inflate and bind overload ends in a
 * ViewDataBinding call that carries R.layout.fragment_recurring_login, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.ui.fragment.RecurringLoginFragment;

public abstract class FragmentRecurringLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView emailLabel;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  @NonNull
  public final MaterialTextView instanceLabel;

  @NonNull
  public final AppCompatImageView irisLogo;

  @NonNull
  public final TextInputEditText passwordInputEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final MaterialButton switchAccountsButton;

  @NonNull
  public final MaterialTextView userFullName;

  /**
   * The bound fragment; stays null until a subclass setView stores one, and getView returns it as
   * is.
   */
  @Bindable
  protected RecurringLoginFragment mView;

  /**
   * _localFieldCount tells the base class how many observable fields to track; both subclasses
   * shown pass 0.
   */
  protected FragmentRecurringLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView emailLabel, MaterialButton forgotPasswordButton,
      MaterialTextView instanceLabel, AppCompatImageView irisLogo,
      TextInputEditText passwordInputEditText, TextInputLayout passwordInputLayout,
      MaterialButton signInButton, MaterialButton switchAccountsButton,
      MaterialTextView userFullName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLabel = emailLabel;
    this.forgotPasswordButton = forgotPasswordButton;
    this.instanceLabel = instanceLabel;
    this.irisLogo = irisLogo;
    this.passwordInputEditText = passwordInputEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.signInButton = signInButton;
    this.switchAccountsButton = switchAccountsButton;
    this.userFullName = userFullName;
  }

  /**
   * Each layout variant implements this so that storing the fragment can also flag its own dirty
   * bits and request a rebind.
   */
  public abstract void setView(@Nullable RecurringLoginFragment view);

  @Nullable
  public RecurringLoginFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentRecurringLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecurringLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentRecurringLoginBinding>inflateInternal(inflater, R.layout.fragment_recurring_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecurringLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecurringLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentRecurringLoginBinding>inflateInternal(inflater, R.layout.fragment_recurring_login, null, false, component);
  }

  @NonNull
  public static FragmentRecurringLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecurringLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already inflated fragment_recurring_login hierarchy, because the
    // result is cast to this type.
    return (FragmentRecurringLoginBinding)bind(component, view, R.layout.fragment_recurring_login);
  }
}
