/*
 * Exposes the five id'd views of fragment_check_pin_code as final fields, plus getters for its
 * presenter and fragment variables. Instances come from the inflate overloads, which reach
 * ViewDataBinding.inflateInternal with this layout's id and the default or given component, or
 * from bind on an already inflated root. The mapper then builds the concrete subclass, whose
 * constructor supplies the views, so the fields cannot change after construction.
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
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.CheckPinCodePresenter;
import com.branevia.iris.dynamicforms.ui.fragment.CheckPinCodeFragment;

/**
 * Base binding for fragment_check_pin_code. The variables are a presenter and the owning fragment,
 * and the subclass implements their setters.
 */
public abstract class FragmentCheckPinCodeBinding extends ViewDataBinding {
  /**
   * labelPinRequired and pinInputLayout are found by id only; the other three views also carry
   * bindings in the subclass.
   */
  @NonNull
  public final MaterialTextView labelPinRequired;

  @NonNull
  public final TextInputEditText pinInputEditText;

  @NonNull
  public final TextInputLayout pinInputLayout;

  @NonNull
  public final MaterialButton proceedPinButton;

  @NonNull
  public final MaterialButton resetPinButton;

  /**
   * The presenter's pinCode is bound both ways to the input field; its checkPinCode runs on the
   * proceed button and its resetPinCode on the reset button.
   */
  @Bindable
  protected CheckPinCodePresenter mPresenter;

  /**
   * Kept for getView; the subclass's setView stores it without raising a flag, and no binding
   * expression reads it.
   */
  @Bindable
  protected CheckPinCodeFragment mView;

  /**
   * Parameters come in alphabetical field order; the subclass maps its slot indices onto them, so
   * a reorder here breaks that mapping.
   */
  protected FragmentCheckPinCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView labelPinRequired, TextInputEditText pinInputEditText,
      TextInputLayout pinInputLayout, MaterialButton proceedPinButton,
      MaterialButton resetPinButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelPinRequired = labelPinRequired;
    this.pinInputEditText = pinInputEditText;
    this.pinInputLayout = pinInputLayout;
    this.proceedPinButton = proceedPinButton;
    this.resetPinButton = resetPinButton;
  }

  /**
   * The subclass's version also marks the presenter dirty, notifies property 13 and requests a
   * rebind, so the input text is refreshed from the new presenter.
   */
  public abstract void setPresenter(@Nullable CheckPinCodePresenter Presenter);

  @Nullable
  public CheckPinCodePresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Returns nothing bound; whatever is passed is only stored and read back by getView, null before
   * the first call.
   */
  public abstract void setView(@Nullable CheckPinCodeFragment View);

  @Nullable
  public CheckPinCodeFragment getView() {
    return mView;
  }

  /**
   * When attachToRoot is true the inflated root is added to root; otherwise root only supplies
   * layout parameters and the root comes back detached.
   */
  @NonNull
  public static FragmentCheckPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckPinCodeBinding>inflateInternal(inflater, R.layout.fragment_check_pin_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root comes back detached, and the caller must attach
    // binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckPinCodeBinding>inflateInternal(inflater, R.layout.fragment_check_pin_code, null, false, component);
  }

  public static FragmentCheckPinCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckPinCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_check_pin_code layout.
    return (FragmentCheckPinCodeBinding)bind(component, view, R.layout.fragment_check_pin_code);
  }
}
