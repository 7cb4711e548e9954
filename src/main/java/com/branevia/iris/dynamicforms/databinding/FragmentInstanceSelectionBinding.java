/*
 * Holds typed references to the views of the instance selection layout and to the two values bound
 * to it, a SettingsPresenter and the InstanceSelectionFragment. The views are the dropdown
 * selector and its layout, the URL prefix and suffix texts, the enter-URL, scan-QR and
 * switch-accounts buttons, and the surrounding containers, logo and labels. All inflate and bind
 * methods resolve to the same layout resource, and the variants without a component argument pass
 * the default binding component. The presenter and fragment setters are abstract and left to a
 * subclass, while the getters return whatever that subclass last stored.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.SettingsPresenter;
import com.branevia.iris.dynamicforms.ui.fragment.InstanceSelectionFragment;

public abstract class FragmentInstanceSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewSelector;

  @NonNull
  public final TextView chooseInstanceTitle;

  @NonNull
  public final TextInputLayout dropDownMenuLayoutSelector;

  @NonNull
  public final MaterialButton enterUrlSelector;

  @NonNull
  public final RelativeLayout instanceContainer;

  @NonNull
  public final AppCompatImageView irisLogo;

  @NonNull
  public final MaterialTextView orTextViewSelector;

  @NonNull
  public final MaterialButton scanQRSelector;

  @NonNull
  public final LinearLayoutCompat selectorContainer;

  @NonNull
  public final MaterialButton switchAccountsButton;

  @NonNull
  public final TextView urlPrefix;

  @NonNull
  public final TextView urlSuffix;

  /**
   * Kept apart from mView; each getter returns its own field, which stays null until the matching
   * setter stores a value.
   */
  @Bindable
  protected SettingsPresenter mPresenter;

  @Bindable
  protected InstanceSelectionFragment mView;

  protected FragmentInstanceSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      AppCompatAutoCompleteTextView autoCompleteTextViewSelector, TextView chooseInstanceTitle,
      TextInputLayout dropDownMenuLayoutSelector, MaterialButton enterUrlSelector,
      RelativeLayout instanceContainer, AppCompatImageView irisLogo,
      MaterialTextView orTextViewSelector, MaterialButton scanQRSelector,
      LinearLayoutCompat selectorContainer, MaterialButton switchAccountsButton,
      TextView urlPrefix, TextView urlSuffix) {
    // The twelve views arrive in the order the fields are declared and are kept in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextViewSelector = autoCompleteTextViewSelector;
    this.chooseInstanceTitle = chooseInstanceTitle;
    this.dropDownMenuLayoutSelector = dropDownMenuLayoutSelector;
    this.enterUrlSelector = enterUrlSelector;
    this.instanceContainer = instanceContainer;
    this.irisLogo = irisLogo;
    this.orTextViewSelector = orTextViewSelector;
    this.scanQRSelector = scanQRSelector;
    this.selectorContainer = selectorContainer;
    this.switchAccountsButton = switchAccountsButton;
    this.urlPrefix = urlPrefix;
    this.urlSuffix = urlSuffix;
  }

  /**
   * Only a subclass can write the protected mPresenter, so getPresenter reflects whatever its
   * implementation of this method stores.
   */
  public abstract void setPresenter(@Nullable SettingsPresenter presenter);

  public abstract void setView(@Nullable InstanceSelectionFragment view);

  @Nullable
  public InstanceSelectionFragment getView() {
    return mView;
  }

  @Nullable
  public SettingsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentInstanceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this matches the four-argument overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstanceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentInstanceSelectionBinding>inflateInternal(inflater, R.layout.fragment_instance_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstanceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstanceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentInstanceSelectionBinding>inflateInternal(inflater, R.layout.fragment_instance_selection, null, false, component);
  }

  public static FragmentInstanceSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstanceSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree using this layout's resource id and casts the result to this
    // type.
    return (FragmentInstanceSelectionBinding)bind(component, view, R.layout.fragment_instance_selection);
  }
}
