/*
 * Abstract holder for the five views of the fragment_path_selection layout plus a bindable
 * PathSelectionFragment variable whose setter subclasses supply. The static inflate overloads
 * create the view tree through ViewDataBinding.inflateInternal, while bind attaches to a view that
 * is already inflated. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones that do the work. Callers use the public final view fields instead of
 * looking views up by id.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPathSelectionBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.branevia.iris.dynamicforms.ui.fragment.PathSelectionFragment mView;

    @NonNull
    public final com.google.android.material.button.MaterialButton backButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton nextButton;
    @NonNull
    public final android.widget.TextView pathSubtitle;
    @NonNull
    public final android.widget.RelativeLayout rootContainer;
    @NonNull
    public final android.widget.TextView selectDocumentsTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the views are stored as given, with
     * no null checks.
     */
    protected FragmentPathSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton backButton,
        com.google.android.material.button.MaterialButton nextButton, android.widget.TextView pathLabel,
        android.widget.RelativeLayout rootContainer, android.widget.TextView selectDocumentsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        // The parameter named pathLabel is the view stored as pathSubtitle; the subclass passes
        // the view mapped from R.id.pathSubtitle.
        this.pathSubtitle = pathLabel;
        this.rootContainer = rootContainer;
        this.selectDocumentsTitle = selectDocumentsTitle;
    }
    public abstract void setView(@Nullable com.branevia.iris.dynamicforms.ui.fragment.PathSelectionFragment View);
    @Nullable
    public com.branevia.iris.dynamicforms.ui.fragment.PathSelectionFragment getView() {
        // Returns null until setView has stored a fragment.
        return mView;
    }

    @NonNull
    public static FragmentPathSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPathSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params to the inflated view and, when attachToRoot is true, becomes
        // its parent.
        return ViewDataBinding.<FragmentPathSelectionBinding>inflateInternal(inflater, com.branevia.iris.dynamicforms.R.layout.fragment_path_selection, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPathSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPathSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and false, so the returned view has no parent and the caller
        // must add it to one.
        return ViewDataBinding.<FragmentPathSelectionBinding>inflateInternal(inflater, com.branevia.iris.dynamicforms.R.layout.fragment_path_selection, null, false, component);
    }
    public static FragmentPathSelectionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPathSelectionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast only holds when the view was inflated from fragment_path_selection, the layout
        // id passed to bind.
        return (FragmentPathSelectionBinding)bind(component, view, com.branevia.iris.dynamicforms.R.layout.fragment_path_selection);
    }
}
