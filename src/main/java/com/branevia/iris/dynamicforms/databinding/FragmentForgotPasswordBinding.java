/*
 * Holds typed references to the views of the forgot-password layout, namely the e-mail input field
 * and its layout, the two labels and the reset button. It also holds the ForgotPasswordFragment
 * bound to that layout. The static inflate and bind methods all resolve to the same layout
 * resource, and those without a component argument use the default binding component. A concrete
 * subclass implements setView and handles the reset button's click.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.ui.fragment.ForgotPasswordFragment;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailInputEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final MaterialTextView forgotPasswordLabel;

  @NonNull
  public final MaterialTextView instanceLabel;

  @NonNull
  public final MaterialButton resetPasswordButton;

  /**
   * Returned by getView and null until setView has stored a fragment.
   */
  @Bindable
  protected ForgotPasswordFragment mView;

  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailInputEditText, TextInputLayout emailInputLayout,
      MaterialTextView forgotPasswordLabel, MaterialTextView instanceLabel,
      MaterialButton resetPasswordButton) {
    // Every view is kept in a final field, so the references stay fixed for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInputEditText = emailInputEditText;
    this.emailInputLayout = emailInputLayout;
    this.forgotPasswordLabel = forgotPasswordLabel;
    this.instanceLabel = instanceLabel;
    this.resetPasswordButton = resetPasswordButton;
  }

  public abstract void setView(@Nullable ForgotPasswordFragment view);

  @Nullable
  public ForgotPasswordFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this matches the four-argument overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree using this layout's resource id and casts the result to this
    // type.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
