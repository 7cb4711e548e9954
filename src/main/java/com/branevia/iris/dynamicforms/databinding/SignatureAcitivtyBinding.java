/*
 * Declares the binding for the signature screen layout signature_acitivty. It exposes the app bar,
 * toolbar and SignaturePad as public fields and holds a bindable SignatureActivity set through the
 * abstract setView. The static inflate and bind methods build or attach the binding with the
 * default data-binding component, and the deprecated overloads accept one explicitly.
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

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.appbar.AppBarLayout;
import com.branevia.iris.dynamicforms.ui.activity.SignatureActivity;

public abstract class SignatureAcitivtyBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final SignaturePad valueView;
    @Bindable
    protected SignatureActivity mView;

    /**
     * Only stores the views it is given, so the subclass decides which inflated view becomes
     * appbar, toolbar and valueView.
     */
    protected SignatureAcitivtyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, androidx.appcompat.widget.Toolbar toolbar, SignaturePad valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.toolbar = toolbar;
        this.valueView = valueView;
    }

    public abstract void setView(@Nullable SignatureActivity View);

    @Nullable
    public SignatureActivity getView() {
        return mView;
    }

    @NonNull
    public static SignatureAcitivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated screen is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignatureAcitivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SignatureAcitivtyBinding>inflateInternal( inflater, com.branevia.iris.dynamicforms.R.layout.signature_acitivty, root, attachToRoot, component);
    }
    @NonNull
    public static SignatureAcitivtyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null root and false, leaving the inflated screen unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignatureAcitivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SignatureAcitivtyBinding>inflateInternal( inflater, com.branevia.iris.dynamicforms.R.layout.signature_acitivty, null, false, component);
    }
    @NonNull
    public static SignatureAcitivtyBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from signature_acitivty instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignatureAcitivtyBinding bind(@NonNull View view, @Nullable Object component) {
        return (SignatureAcitivtyBinding)bind(component, view, com.branevia.iris.dynamicforms.R.layout.signature_acitivty);
    }
}
