/*
 * Gives typed, final access to the nine id'd views of fragment_credentials and a getter for its
 * CredentialsFragment variable, whose setter the concrete subclass supplies. Instances come either
 * from the inflate overloads, all of which reach ViewDataBinding.inflateInternal with this
 * layout's id, or from bind on a root already inflated from it. The registered mapper picks the
 * concrete class, and that class's constructor hands the views to this one.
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
import com.branevia.iris.dynamicforms.ui.fragment.CredentialsFragment;

/**
 * Holds the views of the fragment_credentials layout and the fragment variable. The sign-in
 * button gets its listener from the fragment; the forgot-password and switch-accounts buttons call
 * the fragment through the subclasses' click callbacks.
 */
public abstract class FragmentCredentialsBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final, set once by the constructor from the subclass's lookup,
   * so references held by callers stay valid for the life of the binding.
   */
  @NonNull
  public final TextInputEditText emailInputEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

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

  /**
   * Set only through the subclass's setView; getView returns whatever was last set, or null before
   * any call.
   */
  @Bindable
  protected CredentialsFragment mView;

  /**
   * Parameters follow alphabetical field order rather than layout order, so any change here needs
   * the matching change in the subclass constructor that passes the looked-up views.
   */
  protected FragmentCredentialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailInputEditText, TextInputLayout emailInputLayout,
      MaterialButton forgotPasswordButton, MaterialTextView instanceLabel,
      AppCompatImageView irisLogo, TextInputEditText passwordInputEditText,
      TextInputLayout passwordInputLayout, MaterialButton signInButton,
      MaterialButton switchAccountsButton) {
    // The super call must come before the field assignments; the local field count it receives
    // sizes the binding's observed-field slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInputEditText = emailInputEditText;
    this.emailInputLayout = emailInputLayout;
    this.forgotPasswordButton = forgotPasswordButton;
    this.instanceLabel = instanceLabel;
    this.irisLogo = irisLogo;
    this.passwordInputEditText = passwordInputEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.signInButton = signInButton;
    this.switchAccountsButton = switchAccountsButton;
  }

  /**
   * Abstract so each concrete binding decides how a new fragment is stored and whether it triggers
   * a rebind.
   */
  public abstract void setView(@Nullable CredentialsFragment view);

  @Nullable
  public CredentialsFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is resolved at call time and is null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCredentialsBinding>inflateInternal(inflater, R.layout.fragment_credentials, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root comes back detached, and the caller must attach
    // binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCredentialsBinding>inflateInternal(inflater, R.layout.fragment_credentials, null, false, component);
  }

  @NonNull
  public static FragmentCredentialsBinding bind(@NonNull View view) {
    // Expects the root of an inflated fragment_credentials, since the result of the inner bind is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentCredentialsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCredentialsBinding)bind(component, view, R.layout.fragment_credentials);
  }
}
