/*
 * Gives typed access to the input fields and button of the fragment_reset_pin_code layout and
 * holds two bound variables, a ResetPinCodePresenter and a ResetPinCodeFragment. The constructor
 * stores the five views once. Subclasses implement setting either variable, while the getters here
 * return the stored values. The static inflate and bind overloads all end in a ViewDataBinding
 * call carrying R.layout.fragment_reset_pin_code, using DataBindingUtil.getDefaultComponent() when
 * no component is given.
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
import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.ResetPinCodePresenter;
import com.branevia.iris.dynamicforms.ui.fragment.ResetPinCodeFragment;

public abstract class FragmentResetPinCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText passwordInputEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextInputEditText pinInputEditText;

  @NonNull
  public final TextInputLayout pinInputLayout;

  @NonNull
  public final MaterialButton proceedPinButton;

  /**
   * The subclass shown reads and writes the text of both input fields through this presenter; it
   * is null until setPresenter stores one.
   */
  @Bindable
  protected ResetPinCodePresenter mPresenter;

  /**
   * Null until setView stores a fragment; getView returns it unchanged.
   */
  @Bindable
  protected ResetPinCodeFragment mView;

  /**
   * The five view arguments fill the final fields; _localFieldCount goes straight to the base
   * class.
   */
  protected FragmentResetPinCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText passwordInputEditText, TextInputLayout passwordInputLayout,
      TextInputEditText pinInputEditText, TextInputLayout pinInputLayout,
      MaterialButton proceedPinButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordInputEditText = passwordInputEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.pinInputEditText = pinInputEditText;
    this.pinInputLayout = pinInputLayout;
    this.proceedPinButton = proceedPinButton;
  }

  /**
   * Implemented per layout so that storing a presenter can also flag a rebind that refreshes the
   * fields from it.
   */
  public abstract void setPresenter(@Nullable ResetPinCodePresenter presenter);

  @Nullable
  public ResetPinCodePresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Implemented per layout; the subclass shown only stores the fragment.
   */
  public abstract void setView(@Nullable ResetPinCodeFragment view);

  @Nullable
  public ResetPinCodeFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentResetPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentResetPinCodeBinding>inflateInternal(inflater, R.layout.fragment_reset_pin_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached to any container.
    return ViewDataBinding.<FragmentResetPinCodeBinding>inflateInternal(inflater, R.layout.fragment_reset_pin_code, null, false, component);
  }

  @NonNull
  public static FragmentResetPinCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPinCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be the root of a fragment_reset_pin_code hierarchy for the cast to this
    // type to hold.
    return (FragmentResetPinCodeBinding)bind(component, view, R.layout.fragment_reset_pin_code);
  }
}
