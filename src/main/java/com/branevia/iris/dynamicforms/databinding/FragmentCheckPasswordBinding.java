/*
 * Base type for the password check screen: it holds four views as final fields plus two
 * references, a CheckPasswordPresenter and a CheckPasswordFragment, and its static inflate and
 * bind methods create or attach a binding for R.layout.fragment_check_password. The overloads
 * without a component pass DataBindingUtil's default component, so all creation goes through
 * ViewDataBinding.inflateInternal or bind. The subclass implements setPresenter and setView, while
 * the getters here just return the stored fields.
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
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.CheckPasswordPresenter;
import com.branevia.iris.dynamicforms.ui.fragment.CheckPasswordFragment;

public abstract class FragmentCheckPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView labelPinRequired;

  @NonNull
  public final TextInputEditText passInputEditText;

  @NonNull
  public final TextInputLayout passInputLayout;

  @NonNull
  public final MaterialButton proceedPinButton;

  /**
   * The presenter whose password fills passInputEditText and receives edits back, and whose
   * checkPassword runs when the proceed button is clicked; it is null until set.
   */
  @Bindable
  protected CheckPasswordPresenter mPresenter;

  /**
   * The fragment reference; the subclass stores it, but no binding expression reads it.
   */
  @Bindable
  protected CheckPasswordFragment mView;

  /**
   * Views arrive already resolved from the layout.
   */
  protected FragmentCheckPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView labelPinRequired, TextInputEditText passInputEditText,
      TextInputLayout passInputLayout, MaterialButton proceedPinButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelPinRequired = labelPinRequired;
    this.passInputEditText = passInputEditText;
    this.passInputLayout = passInputLayout;
    this.proceedPinButton = proceedPinButton;
  }

  public abstract void setPresenter(@Nullable CheckPasswordPresenter Presenter);

  /**
   * Returns the stored fragment, not a view of the layout; the layout root comes from getRoot.
   */
  @Nullable
  public CheckPasswordFragment getView() {
    return mView;
  }

  @Nullable
  public CheckPasswordPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setView(@Nullable CheckPasswordFragment View);

  /**
   * When attachToRoot is false, root only supplies layout parameters and the screen is not added
   * to it.
   */
  @NonNull
  public static FragmentCheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckPasswordBinding>inflateInternal(inflater, R.layout.fragment_check_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckPasswordBinding>inflateInternal(inflater, R.layout.fragment_check_password, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout.
   */
  public static FragmentCheckPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCheckPasswordBinding)bind(component, view, R.layout.fragment_check_password);
  }
}
