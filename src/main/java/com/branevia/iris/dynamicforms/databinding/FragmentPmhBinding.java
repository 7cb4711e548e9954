/*
 * Abstract holder for the fragment_pmh layout: four public view fields and two bindable variables,
 * a PmhPresenter and a PmhFragment, whose setters subclasses implement. The static inflate and
 * bind overloads create or attach the binding for R.layout.fragment_pmh. The short forms fill in
 * DataBindingUtil's default component. Each getter returns what its setter last stored, which is
 * null until a setter is called.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPmhBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.branevia.iris.dynamicforms.mvp.presentation.presenter.PmhPresenter mPresenter;
    @Bindable
    protected com.branevia.iris.dynamicforms.ui.fragment.PmhFragment mView;

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonDefaultLogin;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonPmhLogin;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView chooseInstanceTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView irisLogo;

    /**
     * The views arrive in the order the subclass resolves them and are stored without checks;
     * _localFieldCount is passed straight to ViewDataBinding.
     */
    protected FragmentPmhBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton buttonDefaultLogin,
        com.google.android.material.button.MaterialButton buttonPmhLogin,
        com.google.android.material.textview.MaterialTextView chooseInstanceTitle,
        androidx.appcompat.widget.AppCompatImageView irisLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDefaultLogin = buttonDefaultLogin;
        this.buttonPmhLogin = buttonPmhLogin;
        this.chooseInstanceTitle = chooseInstanceTitle;
        this.irisLogo = irisLogo;
    }
    public abstract void setPresenter(@Nullable com.branevia.iris.dynamicforms.mvp.presentation.presenter.PmhPresenter Presenter);
    @Nullable
    public com.branevia.iris.dynamicforms.mvp.presentation.presenter.PmhPresenter getPresenter() {
        return mPresenter;
    }
    public abstract void setView(@Nullable com.branevia.iris.dynamicforms.ui.fragment.PmhFragment View);
    @Nullable
    public com.branevia.iris.dynamicforms.ui.fragment.PmhFragment getView() {
        return mView;
    }

    @NonNull
    public static FragmentPmhBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and lets the four-argument overload inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPmhBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives the inflated view its layout params and, when attachToRoot is true, becomes
        // its parent.
        return ViewDataBinding.<FragmentPmhBinding>inflateInternal(inflater, com.branevia.iris.dynamicforms.R.layout.fragment_pmh, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPmhBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPmhBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the view is returned without a parent for the caller to
        // attach.
        return ViewDataBinding.<FragmentPmhBinding>inflateInternal(inflater, com.branevia.iris.dynamicforms.R.layout.fragment_pmh, null, false, component);
    }
    public static FragmentPmhBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPmhBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from fragment_pmh.
        return (FragmentPmhBinding)bind(component, view, com.branevia.iris.dynamicforms.R.layout.fragment_pmh);
    }
}
