package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.AuthHistory;
import com.branevia.iris.dynamicforms.ui.fragment.WelcomeFragment;

/**
 * Base binding for welcome_fragment: the saved-logins list, the add-login button, and the
 * presenter and fragment variables. The subclasses take the views from their bindings array.
 */
public abstract class WelcomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addLogin;

  @NonNull
  public final TextView chooseInstanceTitle;

  @NonNull
  public final AppCompatImageView irisLogo;

  @NonNull
  public final RecyclerView loginHistoryRV;

  @NonNull
  public final ConstraintLayout logoContainer;

  @NonNull
  public final TextView mottoTextView;

  @Bindable
  protected AuthHistory mPresenter;

  /**
   * Read when the add-login button is clicked.
   */
  @Bindable
  protected WelcomeFragment mView;

  protected WelcomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addLogin, TextView chooseInstanceTitle, AppCompatImageView irisLogo,
      RecyclerView loginHistoryRV, ConstraintLayout logoContainer, TextView mottoTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLogin = addLogin;
    this.chooseInstanceTitle = chooseInstanceTitle;
    this.irisLogo = irisLogo;
    this.loginHistoryRV = loginHistoryRV;
    this.logoContainer = logoContainer;
    this.mottoTextView = mottoTextView;
  }

  public abstract void setPresenter(@Nullable AuthHistory presenter);

  @Nullable
  public AuthHistory getPresenter() {
    return mPresenter;
  }

  public abstract void setView(@Nullable WelcomeFragment view);

  @Nullable
  public WelcomeFragment getView() {
    return mView;
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelcomeFragmentBinding>inflateInternal(inflater, R.layout.welcome_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelcomeFragmentBinding>inflateInternal(inflater, R.layout.welcome_fragment, null, false, component);
  }

  public static WelcomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static WelcomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated welcome_fragment layout (either variant).
    return (WelcomeFragmentBinding)bind(component, view, R.layout.welcome_fragment);
  }
}
